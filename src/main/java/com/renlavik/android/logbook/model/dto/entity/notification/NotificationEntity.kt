/*
 * Holds a notification in nullable backing fields and exposes it through the Notification
 * interface. newInstance copies a NotificationResponse field by field, converting createDatetime
 * with toFloat(). The getters replace null text with an empty string, a null argument list with an
 * empty list and a null read flag with 0, so createDatetime is the only property callers can see
 * as null.
 */
package com.renlavik.android.logbook.model.dto.entity.notification

import com.renlavik.android.logbook.model.dto.response.notification.NotificationResponse
import com.renlavik.android.logbook.model.vo.Notification

data class NotificationEntity(
    var _notificationId: String,
    var _userId: String,
    var _notificationType: String? = null,
    var _notificationBody: String? = null,
    var _locKey: String? = null,
    var _locArgs: List<String>? = null,
    var _createDatetime: Float? = null,
    var _readFlag: Int? = 0
) : Notification {

    companion object {
        fun newInstance(response: NotificationResponse) = NotificationEntity(
            _notificationId = response.notificationId,
            _userId = response.userId,
            _notificationType = response.notificationType,
            _notificationBody = response.notificationBody,
            _locKey = response.locKey,
            _locArgs = response.locArgs,
            _createDatetime = response.createDatetime.toFloat(),
            _readFlag = response.readFlag
        )
    }

    override val notificationId: String
        get() = _notificationId

    override val userId: String
        get() = _userId

    override val notificationType: String
        get() = _notificationType ?: ""

    override val notificationBody: String
        get() = _notificationBody ?: ""

    override val locKey: String
        get() = _locKey ?: ""

    override val locArgs: List<String>
        get() = _locArgs ?: emptyList()

    override val createDatetime: Float?
        get() = _createDatetime

    /**
     * The flag defaults to 0 in the constructor and again here, so an unset or nulled flag both
     * read as 0.
     */
    override val readFlag: Int
        get() = _readFlag ?: 0
}
