/*
 * Shows a heart rate range and a time label for a SummaryStats entry. The format of the time label
 * is chosen by the dateType passed to setDateType.
 */
package app.logbook.marker

import android.annotation.SuppressLint
import android.widget.TextView
import app.model.SummaryStats
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import dateformats.DateFormats
import java.text.DecimalFormat
import org.joda.time.LocalDate

class HeartMarker(base: ViewComponentManager.FragmentContextWrapper) : MarkerView(base, R.layout.view_marker_heart) {
    private val heartValue: TextView? = findViewById(R.id.tv_heart_value)
    private val timeValue: TextView? = findViewById(R.id.tv_time)

    /**
     * 0 selects a ten-day range and 1 an hourly range; any other value, including null, selects a
     * single reformatted date.
     */
    private var dateType: Int? = 0

    fun setDateType(dateType: Int?) { this.dateType = dateType }

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, drawContext: Highlight?) {
        val weekStat = e?.data as? SummaryStats
        val zero = 0

        // When either bound is zero, a dash is shown instead of a range; otherwise depth and
        // height are joined, so 62 and 95 give "62-95".
        if (weekStat?.depth == zero || weekStat?.height == zero) {
            heartValue?.text = "-"
        } else {
            heartValue?.text = "${weekStat?.depth}-${weekStat?.height}"
        }

        val value = when (dateType) {
            // Ten-day range starting at the entry's date
            0 -> {
                // An empty or missing name shows a dash, so the parse below only receives
                // non-empty text.
                if (weekStat?.name.isNullOrEmpty()) "-" else {
                    val startDay = LocalDate.parse(weekStat?.name, DateFormats.isoDate)
                    val startDayStr = weekStat?.name
                    val endDay = startDay.plusDays(10).toString(DateFormats.isoDate)
                    "$startDayStr-$endDay"
                }
            }

            // One-hour range starting at the entry's hour
            1 -> {
                val timeStart = weekStat?.width ?: 0
                val df = DecimalFormat()
                df.minimumIntegerDigits = 2
                val timeStartText = df.format(timeStart)

                // The hour comes from width and is zero-padded to two digits; a width of 9 gives
                // "09:00-10:00" and a width of 23 gives "23:00-24:00".
                val timeEnd = df.format(timeStart + 1)
                "$timeStartText:00-$timeEnd:00"
            }

            else -> {
                try {
                    LocalDate.parse(weekStat?.name, DateFormats.isoDate)
                        .toString(DateFormats.shortMonthDayYear)
                } catch (ex: Exception) {
                    // Any parse failure falls back to the raw name, which may itself be null.
                    weekStat?.name
                }
            }
        }

        timeValue?.text = value
        super.refreshContent(e, drawContext)
    }
}
