/*
 * Fills a calories chart marker with the entry's rounded y value and a time label. When the
 * entry's data is a HealthChartEntryData, it supplies the zero check, plus either the hour for an
 * hourly range or the date for a daily label. dateType chooses between the two.
 */
package app.logbook.marker

import android.widget.TextView
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.model.internal.HealthChartEntryData
import dateformats.DateFormats
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.joda.time.DateTime

class DateMarkerView(context: ViewComponentManager.FragmentContextWrapper) :
    MarkerView(context, R.layout.view_marker_calories) {

    /**
     * Any value other than 0, including null, selects the date label.
     */
    var dateType: Int? = 0

    val caloriesValueView: TextView? = findViewById<TextView>(R.id.tv_calories_value)
    val timeView: TextView? = findViewById<TextView>(R.id.tv_time)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val filterParam = e.data as? HealthChartEntryData
        // The displayed number comes from the entry's y, rounded; for example 152.6 shows "153".
        val itemCalories = e.y
        // Only a value of exactly 0 shows "-"; a missing payload still shows the bar's value.
        if (filterParam?.value != 0) {
            caloriesValueView?.text = itemCalories.roundToInt().toString()
        } else {
            caloriesValueView?.text = "-"
        }

        val formattedDateTime = if (dateType == 0) {
            // Two-digit hour range; for example, hour 9 gives "09:00-10:00".
            val day = filterParam?.hour ?: 0
            val decimalFormat = DecimalFormat()
            decimalFormat.minimumIntegerDigits = 2
            // A missing hour falls back to 0, and hour 23 gives "23:00-24:00".
            decimalFormat.format(day) + ":00" + "-" + decimalFormat.format(
                day + 1
            ) + ":00"
        } else {
            val itemCalenderDate = filterParam?.date
            try {
                DateTime.parse(
                    itemCalenderDate,
                    DateFormats.isoDate
                ).toString(DateFormats.shortMonthDayYear)
            } catch (e: Exception) {
                filterParam?.date
            }
        }
        timeView?.text = formattedDateTime
        super.refreshContent(e, highlight)
    }
}
