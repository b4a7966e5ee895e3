/*
 * Read-only shape of one notification. Only createDatetime is nullable, and readFlag is an integer
 * rather than a boolean.
 */
package com.renlavik.android.logbook.model.vo

interface Notification {
    val notificationId: String
    val locKey: String
    val notificationBody: String
    val createDatetime: Number?
    val readFlag: Int
    val userId: String
    val notificationType: String
    val locArgs: List<String>
}
