package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Health figures: steps taken in each hour of a day.
 */
data class StepsDay(
    @SerializedName("items")
    val items: List<Item>? = null
) {
    /** One entry of the list. */
    data class Item(
        @SerializedName("hour")
        val hour: Int? = null,
        @SerializedName("steps")
        val steps: Int? = null
    )
}
