package api.dto

import app.dive.data.DailyHeartRate
import com.google.gson.annotations.SerializedName

/**
 * Health figures: the lowest and highest heart rate of each day of a month.
 */
data class HeartRateMonth(
    @SerializedName("items")
    val items: List<DailyHeartRate>? = null,
    @SerializedName("avg_hr")
    val avgHr: Int? = null,
    @SerializedName("min_hr")
    val minHr: Int? = null,
    @SerializedName("max_hr")
    val maxHr: Int? = null
)
