/*
 * Picks the label unit once per chart from its largest value, then formats each axis value in that
 * unit.
 */
package app.chart.format

import android.content.Context
import com.github.mikephil.charting.formatter.ValueFormatter
import com.renlavik.android.logbook.R
import kotlin.math.roundToInt

/**
 * Left-axis labels of the sleep goal chart's day view, whose values are minutes of sleep per hour
 * slot. The unit follows the largest value of the chart: from [maxValue] 60 on the labels are
 * whole hours, below it minutes, each with the unit text of [context] (no unit without one).
 */
class ScaledGoalAxisFormatter(val context: Context?, val maxValue: Float) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // For example, with maxValue 90 a value of 45 shows 1 plus the hour unit, since 0.75
        // rounds up. With maxValue 50 the same 45 shows 45 plus the minute unit.
        return if (maxValue >= 60f) {
            "${(value / 60f).roundToInt()}${context?.getString(R.string.lbl_common_time_unit_hour) ?: ""}"
        } else {
            "${value.roundToInt()}${context?.getString(R.string.lbl_common_time_unit_minute) ?: ""}"
        }
    }
}
