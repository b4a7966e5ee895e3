package com.renlavik.android.logbook.model.dto.response.notification

import com.google.gson.annotations.SerializedName

/**
 * One notification as the server lists it, with the payload it points at.
 */
data class NotificationResponse(
    @SerializedName("notification_id") val notificationId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("notification_type") val notificationType: String? = null,
    @SerializedName("notification_body") val notificationBody: String? = null,
    @SerializedName("loc_key") val locKey: String? = null,
    @SerializedName("loc_args") val locArgs: List<String>? = null,
    @SerializedName("create_datetime") val createDatetime: Number = 0,
    @SerializedName("read_flag") val readFlag: Int? = 0,
    @SerializedName("payload") val payLoad: PayLoadResponse = PayLoadResponse()
)
