package api.dto

import app.dive.data.PageInfo
import app.dive.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's activities, newest first.
 */
data class ActivityListPage(
    @SerializedName("activities")
    val activities: List<ActivityEntity>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null,
    @SerializedName("items")
    val items: List<Item>? = null
) {
    /** One activity of the short list: its type, start day, start hour and minute, and length. */
    data class Item(
        @SerializedName("activity_id")
        val id: String? = null,
        @SerializedName("activity_type")
        val type: String? = null,
        @SerializedName("start_time")
        val startTime: Long? = null,
        @SerializedName("hour")
        val hour: Int? = null,
        @SerializedName("minute")
        val minute: Int? = null,
        @SerializedName("seconds")
        val seconds: Int? = null
    )
}
