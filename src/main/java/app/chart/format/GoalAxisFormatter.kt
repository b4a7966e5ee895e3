/*
 * Formats minute values as whole-hour labels.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

/**
 * Left-axis labels of the sleep goal chart's week and month views, whose values are minutes: each
 * is shown in whole hours, 480 as "8h".
 */
class GoalAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Rounds to the nearest hour: 450 minutes is 7.5 and shows "8h", while 420 shows "7h".
        return "${(value / 60f).roundToInt()}h"
    }
}
