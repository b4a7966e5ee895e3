/*
 * Enum of current strengths. Each entry pairs a server integer with a display string resource and
 * can serve wherever an Optional title is expected.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class CurrentType(val serverValue: Int, @StringRes val displayStringRes: Int) : Optional {
    NotSelected(0, R.string.lbl_common_default),
    NoCurrent(1, R.string.lbl_fenvetix_current_type_no_current),
    Small(2, R.string.lbl_fenvetix_current_type_small),
    Medium(3, R.string.lbl_fenvetix_current_type_medium),
    Strong(4, R.string.lbl_fenvetix_current_type_strong);

    /**
     * Optional's title reuses the same resource that getDisplayString resolves.
     */
    override val optionalTitleRes: Int
        get() = displayStringRes

    fun getDisplayString(context: Context): String {
        return context.getString(displayStringRes)
    }

    companion object {
        /**
         * Scans the entries for an exact serverValue match. Any unknown value, such as 7, falls
         * back to NotSelected instead of throwing.
         */
        fun getCurrentTypeByValue(value: Int): CurrentType {
            values().forEach {
                if (it.serverValue == value) {
                    return it
                }
            }
            return NotSelected
        }
    }
}
