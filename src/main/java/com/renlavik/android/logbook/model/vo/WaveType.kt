/*
 * Lists wave-size choices, each pairing an integer server code with a label resource that doubles
 * as its Optional title. The companion turns a stored code back into an entry, and
 * getDisplayString resolves the label through a Context.
 */
package com.renlavik.android.logbook.model.vo

import android.content.Context
import androidx.annotation.StringRes

import com.renlavik.android.logbook.R

enum class WaveType(
    val serverValue: Int,
    @StringRes val displayStringRes: Int
) : Optional {
    NotSelected(0, R.string.lbl_common_default),
    NoWave(1, R.string.lbl_fenvetix_wave_type_no_wave),
    Small(2, R.string.lbl_fenvetix_wave_type_small),
    Medium(3, R.string.lbl_fenvetix_wave_type_medium),
    High(4, R.string.lbl_fenvetix_wave_type_high);

    override val optionalTitleRes: Int
        get() = displayStringRes

    companion object {
        /**
         * Scans the entries in order; unknown codes such as 9 fall back to NotSelected, the entry
         * for code 0.
         */
        fun getWaveTypeByValue(value: Int): WaveType {
            for (waveType in values()) {
                if (waveType.serverValue == value) {
                    return waveType
                }
            }
            return NotSelected
        }
    }

    fun getDisplayString(context: Context): String {
        return context.getString(displayStringRes)
    }
}
