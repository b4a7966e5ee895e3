/*
 * Registers the notification channel for BLE push messages as soon as the singleton is built,
 * because the init block calls createNotificationChannel. Anything that injects this class
 * therefore has the channel in place. The companion keeps the channel id, group id and foreground
 * id as shared constants.
 */
package com.renlavik.android.logbook.manager

import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {

        const val NOTIFICATION_CHANNEL_BLE_PUSH = "notify.channel.ble"
        const val NOTIFICATION_GROUP_BLE_PUSH = "notify.group.ble"

        const val BLE_PUSH_FOREGROUND_ID = 99
    }

    private val notificationManager = NotificationManagerCompat.from(context)

    init {
        createNotificationChannel()
    }


    /**
     * Notification channels exist only from Android 8.0 (API 26), so on older versions the method
     * returns without touching the manager.
     */
    private fun createNotificationChannel() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        // Registering the same channel id again keeps the one existing channel rather than adding
        // a second, so running this on each construction does not duplicate it.
        val channelBlePush = NotificationChannel(
            NOTIFICATION_CHANNEL_BLE_PUSH,
            context.getString(R.string.notification_channel_ble_push_channel),
            IMPORTANCE_DEFAULT
        ).apply {
            // Notifications posted on this channel show no badge on the launcher icon.
            setShowBadge(false)
        }

        notificationManager.createNotificationChannel(channelBlePush)

    }
}
