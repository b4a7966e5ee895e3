/*
 * Enum of genders with server integers and display string resources.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class UserGender(val value: Int, @StringRes val stringRes: Int) {

    NotSpecified(0, R.string.lbl_common_gender),
    Male(1, R.string.lbl_common_gender_male),
    Female(2, R.string.lbl_common_gender_female),
    Other(3, R.string.lbl_common_gender_other);

    fun getDisplayString(context: Context): String {
        return context.getString(stringRes)
    }

    companion object {
        /**
         * Unknown integers fall back to NotSpecified. parseUserGender in UserKt is the nullable
         * variant.
         */
        fun getUserGenderByValue(value: Int): UserGender {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return NotSpecified
        }
    }
}
