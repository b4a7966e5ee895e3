/*
 * Shows one bar of a sleep-day chart. The FilterParams in the entry's data carries the awake,
 * asleep and deep durations in minutes (in its minute, millisecond and second fields), plus a
 * start time in minutes after midnight in day. The durations become one comma-joined state line,
 * and the start time is printed as a clock time on today's date.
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

class SleepDayMarkerView(
    context: ViewComponentManager.FragmentContextWrapper?,
) : MarkerView(context!!, R.layout.view_marker_sleep_day) {

    private val stateValue: TextView? = findViewById(R.id.tv_state_value)
    private val timeView: TextView? = findViewById(R.id.tv_time)

    override fun refreshContent(e: Entry?, highlights: Highlight?) {
        val filter = e?.data as? FilterParams
        val deep = filter?.second ?: 0
        val asleep = filter?.millisecond ?: 0
        filter?.offset ?: 0
        val awake = filter?.minute ?: 0

        // Parts are added in the order awake, asleep, deep; each is skipped when zero, and they
        // are joined by a comma with no space. For example, awake 0, asleep 30 and deep 15 give
        // the asleep part, then ",", then the deep part, while all zeros leave the text empty.
        // Each count both picks the plural form and fills in the number.
        var state = if (awake != 0) {
            "%s %s".format(
                context.getString(R.string.lbl_sleep_awake),
                resources.getQuantityString(
                    R.plurals.lbl_common_date_minutes,
                    awake,
                    awake,
                ),
            )
        } else {
            ""
        }
        if (asleep != 0) {
            state = "%s%s%s %s".format(
                state,
                if (state == "") "" else ",",
                context.getString(R.string.lbl_sleep_asleep),
                resources.getQuantityString(
                    R.plurals.lbl_common_date_minutes,
                    asleep,
                    asleep,
                ),
            )
        }
        if (deep != 0) {
            state = "%s%s%s %s".format(
                state,
                if (state != "") "," else "",
                context.getString(R.string.lbl_sleep_deep),
                resources.getQuantityString(
                    R.plurals.lbl_common_date_minutes,
                    deep,
                    deep,
                ),
            )
        }
        stateValue?.text = state

        // day counts minutes after midnight, e.g. 90 lands at 1:30 in the morning; a missing
        // filter gives midnight.
        val time = filter?.day ?: 0
        timeView?.let { tv ->
            // today at 00:00, then moved forward by the given minutes
            val now = DateTime()
            val startOfHour = now.withHourOfDay(0)
            // Seconds and milliseconds keep the values from the current time; only hour and minute
            // are reset.
            val date = startOfHour.withMinuteOfHour(0)
                .plusMinutes(time)
            val outputTime = date.toString(DateFormats.hourMinute)

            tv.text = outputTime
        }
        // This is called last, so the base class measures the marker with the new text.
        super.refreshContent(e, highlights)
    }
}
