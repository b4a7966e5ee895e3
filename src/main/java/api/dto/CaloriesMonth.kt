package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Health figures: calories burnt on each day of a month.
 */
data class CaloriesMonth(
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
        val value: Int? = null
    )
}
