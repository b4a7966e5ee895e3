package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import app.background.ConnectionSpecUtils
import format.StatsFormatter

/**
 * Axis label formatter that shows "00'00" for [zeroValue] and formats all other values as text.
 */
class YAxisFormatter(val zeroValue: Float?) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Exact float equality is used. A null zeroValue means every value is formatted as text.
        return if (zeroValue != null && value == zeroValue) {
            "00'00"
        } else {
            // The value is parsed from its string form, such as "12.5".
            StatsFormatter.formatPreciseDuration(false, ConnectionSpecUtils.parseNumber(value.toString()).toInt())
        }
    }
}
