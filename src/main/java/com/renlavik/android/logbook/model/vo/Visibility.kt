/*
 * Lists water-visibility choices, each pairing an integer server code with a string resource for
 * its label. As an Optional, its title resource is that same label, and the companion maps a
 * server code back to an entry.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class Visibility(
    val serverValue: Int,
    @StringRes val displayStringRes: Int,
) : Optional {
    NotSelected(0, R.string.lbl_common_default),
    VeryClear(1, R.string.lbl_fenvetix_visibility_type_very_clear),
    Clear(2, R.string.lbl_fenvetix_visibility_type_clear),
    Soso(3, R.string.lbl_fenvetix_visibility_type_soso),
    Bad(4, R.string.lbl_fenvetix_visibility_type_bad);

    override val optionalTitleRes: Int
        get() = displayStringRes

    companion object {
        /**
         * Scans the entries in order; a code with no match, such as 7 or -1, falls back to
         * NotSelected, which is also what code 0 gives.
         */
        fun getVisibilityByValue(value: Int): Visibility {
            for (visibility in values()) {
                if (visibility.serverValue == value) {
                    return visibility
                }
            }
            return NotSelected
        }
    }

    /**
     * Resolves the label through the given Context, so the text follows that context's locale.
     */
    fun getDisplayString(context: Context): String {
        return context.getString(displayStringRes)
    }
}
