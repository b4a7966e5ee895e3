package com.renlavik.android.logbook.model.dto.response.notification

import com.google.gson.annotations.SerializedName
import com.renlavik.android.logbook.model.dto.response.common.PageInfo

/**
 * One page of notifications and the cursor of the next page.
 */
data class NotificationWrapperResponse(
    @SerializedName("notifications") val notifications: List<NotificationResponse>? = null,
    @SerializedName("page_info") val pageInfo: PageInfo = PageInfo()
)
