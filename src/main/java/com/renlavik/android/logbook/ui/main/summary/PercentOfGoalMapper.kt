/*
 * Gives a leg as a whole percentage of the total, capped at 100; for example, 3 of 4 gives 75.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import kotlin.math.roundToInt

class PercentOfGoalMapper(total: Int?) : Function<Int?, Int?> {

    private val total: Int? = total

    /**
     * @param leg the leg size
     * @return a percentage [0, 100]
     */
    override fun apply(leg: Int?): Int? {
        // Only an exact zero takes these shortcuts: a null total reaches the division by 0f, where
        // a positive leg gives Infinity, and so 100.
        return if (total == 0) {
            100
        } else if (leg == 0) {
            0
        } else {
            val percent = (leg ?: 0) / (total ?: 0).toFloat()
            if (percent >= 1) {
                100
            } else (percent * 100).roundToInt()
        }
    }
}
