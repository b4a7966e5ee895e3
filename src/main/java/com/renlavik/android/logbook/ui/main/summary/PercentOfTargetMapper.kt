/*
 * Gives a distance as a whole percentage of the target, capped at 100; a null or zero target
 * yields 100, and a null or zero distance yields 0.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import kotlin.math.roundToInt

class PercentOfTargetMapper(private val total: Int?) : Function<Int?, Int?> {

    /**
     * @param distance the distance
     * @return a percentage [0, 100]
     */
    override fun apply(distance: Int?): Int? {
        return if (total ?: 0 == 0) {
            100
        } else if (distance ?: 0 == 0) {
            0
        } else {
            // For example, 7 of 10 gives 0.7, so 70, while 12 of 10 passes 1 and gives 100.
            val percent = (distance ?: 0) / (total ?: 0).toFloat()
            if (percent >= 1) {
                100
            } else (percent * 100).roundToInt()
        }
    }
}
