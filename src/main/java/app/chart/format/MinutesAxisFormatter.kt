/*
 * Labels an axis value divided by 60 and rounded, so 150 becomes 2.5, which rounds up to 3.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class MinutesAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return (value / 60.0f).roundToInt().toString()
    }
}
