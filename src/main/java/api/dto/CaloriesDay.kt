package api.dto

import com.google.gson.annotations.SerializedName

/**
 * Health figures: calories burnt in each hour of a day.
 */
data class CaloriesDay(
    @SerializedName("items")
    val items: List<Item>? = null
) {
    /** One entry of the list. */
    data class Item(
        @SerializedName("hour")
        val hour: Int? = null,
        @SerializedName("calories")
        val calories: Int? = null
    )
}
