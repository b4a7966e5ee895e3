/*
 * Formats x-axis labels for offsets in seconds, picking a style from the two thresholds and the
 * optional start and end times. The checks run in order, so a threshold match always wins over
 * relative or unit labels.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter
import app.background.ColorBindingAdapter
import dateformats.DateFormats
import org.joda.time.DateTime
import java.text.DecimalFormat
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Axis label formatter for values in seconds. Values at or beyond the thresholds show the
 * start or end time; with a range above 300 s other values are shown relative to the start
 * time, otherwise as seconds or minutes.
 */
class XAxisFormatter(
    val lowerThreshold: Float,
    val upperThreshold: Float,
    val startDate: DateTime?,
    val endDate: DateTime?
) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // Floor never exceeds ceil, so this matches whenever floor(value) is at or below
        // lowerThreshold, e.g. 0.7 with a threshold of 0.
        if (startDate != null && (ceil(value.toDouble()).toFloat() <= lowerThreshold || floor(value.toDouble()).toFloat() <= lowerThreshold)) {
            return startDate.toString(DateFormats.timeShort) ?: ""
        }
        // Likewise this matches whenever ceil(value) reaches upperThreshold, e.g. 99.2 with a
        // threshold of 100.
        if (endDate != null && (ceil(value.toDouble()).toFloat() >= upperThreshold || floor(value.toDouble()).toFloat() >= upperThreshold)) {
            return endDate.toString(DateFormats.timeShort) ?: ""
        }
        if (startDate != null && upperThreshold > 300) {
            val date = startDate.plusSeconds(value.roundToInt())
            val hour = DecimalFormat("#00").format(date.hourOfDay.toLong())
            val minute = DecimalFormat("#00").format(date.minuteOfHour.toLong())
            val second = DecimalFormat("#00").format(date.secondOfMinute.toLong())
            // With a start of 10:15:30, value 45 lands at 10:16:15 and shows "16", while value 10
            // lands at 10:15:40 and shows "'40"; only a different hour adds the "hour:" prefix.
            return if (date.minuteOfHour != startDate.minuteOfHour) {
                if (date.hourOfDay != startDate.hourOfDay) {
                    "$hour:$minute"
                } else {
                    minute
                }
            } else {
                "'$second"
            }
        } else if (upperThreshold <= 300) {
            return DecimalFormat("#").format(value.toDouble()) + "s"
        } else if (!(value < 60)) {
            // The "#" pattern rounds half-even, so 90 s gives 1.5 and shows "2", and 150 s gives
            // 2.5 and also shows "2".
            val minute = DecimalFormat("#").format(value / 60.0f)
            return ColorBindingAdapter.withUnit(minute, "min").toString()
        } else {
            return DecimalFormat("#").format(value.toDouble()) + "s"
        }
    }
}
