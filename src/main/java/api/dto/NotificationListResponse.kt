package api.dto

import app.dive.data.NotificationItem
import app.dive.data.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's notifications, newest first.
 */
data class NotificationListResponse(
    @SerializedName("notifications")
    val notifications: List<NotificationItem>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
