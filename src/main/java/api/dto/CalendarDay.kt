package api.dto

import app.dive.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

/**
 * The activities logged on one calendar day.
 */
data class CalendarDay(
    @SerializedName("activities")
    val activities: List<ActivityEntity>? = null
)
