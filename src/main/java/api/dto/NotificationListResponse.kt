package api.dto

import app.dive.data.Notification2
import app.dive.data.PageInfo
import com.google.gson.annotations.SerializedName

/**
 * One page of the user's notifications, newest first.
 */
data class NotificationListResponse(
    @SerializedName("notifications")
    val notifications: List<Notification2>? = null,
    @SerializedName("page_info")
    val pageInfo: PageInfo? = null
)
