package api.dto

import app.dive.entity.Activity2
import com.google.gson.annotations.SerializedName

/**
 * The activities logged on one calendar day.
 */
data class CalendarDay(
    @SerializedName("activities")
    val activities: List<Activity2>? = null
)
