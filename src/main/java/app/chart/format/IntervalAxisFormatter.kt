/*
 * Labels an axis by integer-dividing the rounded value by 6 and hiding results of zero or below.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.roundToInt

class IntervalAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // For example, 13.4 rounds to 13 and 13 / 6 gives 2, while any value below 5.5 gives 0.
        val x = value.roundToInt() / 6
        return if(x > 0) x.toString() else ""
    }
}
