package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Today's figures on the summary screen.
 */
data class SummaryToday(
    @SerializedName("activity_count")
    val activityCount: Int? = null,
    @SerializedName("dive_count")
    val diveCount: Int? = null,
    @SerializedName("avg_heart_rate")
    val avgHeartRate: Int? = null,
    @SerializedName("max_heart_rate")
    val maxHeartRate: Int? = null,
    @SerializedName("max_depth")
    val maxDepth: Int? = null,
    @SerializedName("average_depth")
    val averageDepth: Int? = null,
    @SerializedName("min_temperature")
    val minTemperature: Double? = null,
    @SerializedName("max_temperature")
    val maxTemperature: Double? = null,
    @SerializedName("total_dive_time")
    val totalDiveTime: Int? = null
)
