/*
 * Shared string keys for a notification Intent's extras; NOTIFICATION_LISTENER reuses
 * BluetoothNotificationService's constant, so the two always agree.
 */
package com.renlavik.android.logbook.service

/**
 * Extra keys of the notification Intent handed to SendMsgData.sendToWatch (the same keys
 * BluetoothNotificationService puts in its bundle), and the action of that Intent.
 */
const val NOTIFICATION_IDEN = "IDEN"
const val NOTIFICATION_TITLE = "TITLE"
const val NOTIFICATION_SUBTITLE = "SUBTITLE"
const val NOTIFICATION_MESSAGE = "MESSAGE"
const val NOTIFICATION_TIME = "TIME"
const val NOTIFICATION_CATEGORY = "CATEGORY"
const val NOTIFICATION_LISTENER = BluetoothNotificationService.OTHER_NOTIFICATIONS
