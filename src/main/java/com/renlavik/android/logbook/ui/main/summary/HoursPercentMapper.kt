/*
 * Gives seconds as a whole percentage of a total counted in hours, capped at 100; a null or zero
 * total yields 100, and null or zero seconds yield 0.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import kotlin.math.roundToInt

class HoursPercentMapper(private val total: Int?) : Function<Int?, Int?> {

    /**
     * @param hours the hours in seconds
     * @return a percentage [0, 100]
     */
    override fun apply(hours: Int?): Int? {
        return if (total ?: 0 == 0) {
            100
        } else if (hours ?: 0 == 0) {
            0
        } else {
            // Hours become seconds here: for example, 5400 s against a 3 h total is 5400 / 10800 =
            // 0.5, so 50.
            val percent = (hours ?: 0) / ((total ?: 0) * 60f * 60f)
            if (percent >= 1) {
                100
            } else (percent * 100).roundToInt()
        }
    }
}
