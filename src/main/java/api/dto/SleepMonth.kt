package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Health figures: the sleep of each night of a month.
 */
data class SleepMonth(
    @SerializedName("items")
    val items: List<Item>? = null
) {
    /** One entry of the list. */
    data class Item(
        @SerializedName("day")
        val day: Int? = null,
        @SerializedName("date")
        val date: String? = null,
        @SerializedName("value")
        val value: Int? = null,
        @SerializedName("duration")
        val duration: Int? = null,
        @SerializedName("start_time")
        val startTime: String? = null,
        @SerializedName("end_time")
        val endTime: String? = null
    )
}
