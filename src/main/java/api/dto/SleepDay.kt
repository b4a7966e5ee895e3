package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Health figures: the sleep stages in each hour of a night, in minutes.
 */
data class SleepDay(
    @SerializedName("items")
    val items: List<Item>? = null,
    @SerializedName("start_time")
    val startTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null,
    @SerializedName("sleep_hours")
    val sleepHours: Int? = null
) {
    /** One entry of the list. */
    data class Item(
        @SerializedName("hour")
        val hour: Int? = null,
        @SerializedName("awake")
        val awake: Int? = null,
        @SerializedName("deep_sleep")
        val deepSleep: Int? = null,
        @SerializedName("light_sleep")
        val lightSleep: Int? = null,
        @SerializedName("rem_sleep")
        val remSleep: Int? = null
    )
}
