package api.dto

import app.dive.data.MonthlyCount
import com.google.gson.annotations.SerializedName

/**
 * How many activities were logged on each day of a calendar month.
 */
data class CalendarMonth(
    @SerializedName("counts")
    val counts: List<MonthlyCount>? = null
)
