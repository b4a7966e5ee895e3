/*
 * Enum mapping privacy server strings to display string resources.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class PrivacyType(val serverValue: String, @StringRes val displayStringRes: Int) {
    PUBLIC("public", R.string.lbl_privacy_public),
    PRIVATE("private", R.string.lbl_privacy_private);

    fun getDisplayString(context: Context): String {
        return context.getString(displayStringRes)
    }

    companion object {
        /**
         * Matching is exact and case-sensitive, so a value such as "Public" or any other unknown
         * string falls back to PRIVATE rather than throwing.
         */
        fun getPrivacyTypeValue(value: String): PrivacyType {
            values().forEach {
                if (it.serverValue == value) {
                    return it
                }
            }
            return PRIVATE
        }
    }
}
