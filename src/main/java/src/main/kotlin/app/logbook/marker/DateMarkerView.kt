package app.logbook.marker

import android.widget.TextView
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import chartdata.ChartEntry
import charthighlight.DrawContext
import app.model.FilterParams
import kotlin.jvm.internal.a0_2
import dates.BirthDate
import dateformats.DateFormats
import java.text.DecimalFormat

class DateMarkerView(context: ViewComponentManager.FragmentContextWrapper) :
    ChartMarkerView(context, R.layout.view_marker_calories) {

    /**
     * 0 selects the hourly label; any other value, including null, formats the entry's date.
     */
    var dateType: Int? = 0

    val caloriesValueView: TextView? = findViewById<TextView>(R.id.tv_calories_value)
    val timeView: TextView? = findViewById<TextView>(R.id.tv_time)

    override fun refreshContent(e: ChartEntry, highlight: DrawContext?) {
        super.refreshContent(e, highlight)

        val filterParam = e.data as? FilterParams
        val itemCalories = e.getY()
        // Only a year of exactly 0 shows "-"; a missing payload still shows the value.
        if (filterParam?.year != 0) {
            caloriesValueView?.text = a0_2.G(itemCalories).toString()
        } else {
            caloriesValueView?.text = "-"
        }

        val formattedDateTime = if (dateType == 0) {
            // Two-digit hour range; for example, day 9 gives "09:00-10:00".
            val day = filterParam?.day ?: 0
            val decimalFormat = DecimalFormat()
            decimalFormat.minimumIntegerDigits = 2
            decimalFormat.format(day) + ":00" + "-" + decimalFormat.format(
                day + 1
            ) + ":00"
        } else {
            val itemCalenderDate = filterParam?.date
            // If the date fails to parse, the raw string is shown instead.
            try {
                BirthDate.parse(
                    itemCalenderDate,
                    DateFormats.isoDate
                ).format(DateFormats.shortMonthDayYear)
            } catch (e: Exception) {
                filterParam?.date
            }
        }
        timeView?.text = formattedDateTime
    }
}
