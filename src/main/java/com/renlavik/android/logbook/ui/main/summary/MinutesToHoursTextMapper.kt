/*
 * Formats a minute count as hours and minutes, with each number padded to two characters: 65 gives
 * " 1h 5m", and null gives "0h0m".
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function

class MinutesToHoursTextMapper : Function<Int?, String?> {

    override fun apply(input: Int?): String {
        return if (input != null) {
            val hours = input / 60
            val minutes = input % 60
            String.format("%2dh%2dm", hours, minutes)
        } else "0h0m"
    }
}
