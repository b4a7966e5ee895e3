package app.adapter

import com.renlavik.android.logbook.R

// Picks the indicator drawable for an activity type; a selected day always uses the selected drawable.
object CalendarIndicatorMapper : (String, Boolean?) -> Int {
    /**
     * The selected check comes first, so the selected drawable wins over any type, even "free" or
     * "scuba".
     */
    override fun invoke(type: String, selected: Boolean?): Int = when {
        selected == true -> R.drawable.ic_calendar_indicator_selected
        type == "free" -> R.drawable.ic_calendar_indicator_free
        type == "scuba" -> R.drawable.ic_calendar_indicator_scuba
        else -> R.drawable.ic_calendar_indicator_road
    }
}
