/*
 * Shows one night of a sleep chart from the FilterParams in the entry's data. hourLabel holds the
 * bed time, minuteLabel the wake time, monthName an ISO date, and year the total sleep in minutes.
 * Each is formatted into its own text view before the base class lays out the marker.
 */
package app.logbook.marker

import android.widget.TextView
import app.model.FilterParams
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import dateformats.DateFormats
import org.joda.time.DateTime

class SleepMarkerView(
    context: ViewComponentManager.FragmentContextWrapper?,
) : MarkerView(context!!, R.layout.view_marker_sleep) {

    private val bedTimeValue: TextView? = findViewById(R.id.tv_bed_time_value)
    private val wakeTimeValue: TextView? = findViewById(R.id.tv_wake_time_value)
    private val dateView: TextView? = findViewById(R.id.tv_date)
    private val timeView: TextView? = findViewById(R.id.tv_time)

    override fun refreshContent(e: Entry?, highlights: Highlight?) {
        val filter = e?.data as? FilterParams

        // Both times at "00:00" count as missing and both show "--:--"; a single "00:00" is still
        // shown.
        bedTimeValue?.text = if (filter?.hourLabel == "00:00" && filter.minuteLabel == "00:00") "--:--" else filter?.hourLabel ?: "--:--"
        wakeTimeValue?.text = if (filter?.minuteLabel == "00:00" && filter.hourLabel == "00:00") "--:--" else filter?.minuteLabel ?: "--:--"
        // Any parse failure, including a missing date, falls back to the raw monthName, which may
        // be null.
        val date = try {
            DateTime.parse(filter?.monthName, DateFormats.isoDate)
                .toString(DateFormats.shortMonthDayYear)
        } catch (exception: Exception) {
            filter?.monthName
        }
        dateView?.text = date

        // year holds total minutes, e.g. 445 splits into 7 hours and 25 minutes.
        val hours = (filter?.year ?: 0) / 60
        val minutes = (filter?.year ?: 0).mod(60)

        // The hour and minute plural strings are joined with no space between them.
        timeView?.text = "%s %s%s".format(
            context.getString(R.string.lbl_common_sleep),
            resources.getQuantityString(
                R.plurals.lbl_common_date_hour,
                hours,
                hours,
            ),
            resources.getQuantityString(
                R.plurals.lbl_common_date_minutes,
                minutes,
                minutes,
            ),
        )
        super.refreshContent(e, highlights)
    }
}
