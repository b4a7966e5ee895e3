package com.renlavik.android.logbook.model.dto.response.notification

import com.google.gson.annotations.SerializedName

/**
 * The count of notifications the user has not read.
 */
data class NotificationUnreadCountResponse(
    @SerializedName("unread_count") val unreadCount: Int = 0
)
