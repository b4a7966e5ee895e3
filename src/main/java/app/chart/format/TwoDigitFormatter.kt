/*
 * Labels an axis value as a rounded integer padded to at least two digits, so 7.6 becomes "08".
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import kotlin.math.roundToInt

class TwoDigitFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float):String {
        return DecimalFormat("00").format(value.roundToInt().toLong())
    }
}
