/*
 * Turns chart axis values into labels. Mode 0 gives the rounded number. Any other mode gives an
 * uppercase short weekday name for indices 0 to 6, and an empty label for anything else.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import org.joda.time.DateTime
import kotlin.math.roundToInt

class DayOfWeekFormatter(val mode: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        if (mode == 0) {
            return value.roundToInt().toString()
        } else {
            // Axis index 0 is Sunday; day-of-week numbers run from Monday = 1 to Sunday = 7
            val label = when (value.roundToInt()) {
                0 -> DateTime().withDayOfWeek(7).toString("EEE")
                1 -> DateTime().withDayOfWeek(1).toString("EEE")
                2 -> DateTime().withDayOfWeek(2).toString("EEE")
                3 -> DateTime().withDayOfWeek(3).toString("EEE")
                4 -> DateTime().withDayOfWeek(4).toString("EEE")
                5 -> DateTime().withDayOfWeek(5).toString("EEE")
                6 -> DateTime().withDayOfWeek(6).toString("EEE")
                else -> return ""
            }
            // EEE uses the default locale, so 2.4 rounds to 2, maps to Joda day 2, and becomes
            // "TUE" in English.
            return label.uppercase()
        }
    }
}
