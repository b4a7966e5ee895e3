/*
 * Pairs a notification with its payload, which may be absent.
 */
package com.renlavik.android.logbook.model.dto.entity.notification

data class NotificationRelation(
    val notification: NotificationEntity,
    var payLoad: PayLoadEntity?
)
