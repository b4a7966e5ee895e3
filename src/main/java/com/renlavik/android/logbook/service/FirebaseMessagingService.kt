package com.renlavik.android.logbook.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import java.util.Date
import java.util.HashMap
import app.logging.Logger

class FirebaseMessagingService: com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * There are two scenarios when onMessageReceived is called:
     * 1. When a message is received and the app is in the foreground.
     * 2. When a message is received, the app is in the background, and the message contains both a notification and a data payload.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("Get FCM From: " + remoteMessage.from)

        // Check if message contains a data payload.
        Logger.log("Message data payload: " + remoteMessage.data)

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification?.title
            val body = remoteMessage.notification?.body

            val map: Map<String, String>? = remoteMessage.data
            val data = HashMap<String, String>()
            // Null values become empty strings, and missing keys fall back to empty below, so the
            // lookups never yield null.
            map?.keys?.forEach { key -> data[key] = map[key] ?: "" }
            val notificationType = data.getOrElse("notification_type") { "" }
            val targetUrl = data.getOrElse("target_url") { "" }
            // uri is null only when Uri.parse throws.
            val uri = try {
                Uri.parse(targetUrl)
            } catch (e: Exception) {
                null
            }

            // From Android 12 (S) on, a PendingIntent must declare its mutability.
            // FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent.
            val intentFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // 若 notificationType 為 SystemEvent 則 打開 重新導向網址
            val intent = if (notificationType == "SystemEvent" && uri != null) {
                Intent(Intent.ACTION_VIEW, uri)
            } else if (notificationType == "PromoteEvent" && uri != null) {
                Intent(Intent.ACTION_VIEW, uri)
            } else {
                // Any other type, or no uri, opens MainActivity with the whole data map. CLEAR_TOP
                // clears activities above an existing MainActivity.
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("KEY_NOTIFICATION_DATA", data)
            }

            // Milliseconds become whole seconds, e.g. 12,345,678 ms gives 12,345. Messages within
            // the same second share a request code, so the later extras overwrite the earlier
            // ones.
            val requestCode = (Date().time / 1000).toInt()
            val pending = PendingIntent.getActivity(this, requestCode, intent, intentFlag)
            // This channel id must match the channel created below. From Oreo on, a notification
            // posted to a channel that does not exist is not shown.
            val builder = NotificationCompat.Builder(this, "notify.channel.fcm")
                .setSmallIcon(R.drawable.ic_atmos)
                .setContentTitle(title)
                .setContentText(body)
                .setColor(ContextCompat.getColor(this, R.color.blue))
                .setGroup("notify.group.fcm")
                .setContentIntent(pending)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setAutoCancel(true)

            // Since android Oreo notification channel is needed.
            val notificationManagerCompat = NotificationManagerCompat.from(this)
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists only updates its name, so this can
                // run on every message.
                val channel = NotificationChannel("notify.channel.fcm", getString(R.string.notification_channel_fcm_push_channel), NotificationManager.IMPORTANCE_DEFAULT)
                channel.setShowBadge(false)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManagerCompat.createNotificationChannel(channel)
                }
            }

            // This is the same seconds value as requestCode, so a second notification within one
            // second replaces the first.
            val random = (Date().time / 1000).toInt()
            notificationManagerCompat.notify(random, builder.build())
        }
    }

    /**
     * Called if the FCM token is updated.
     */
    override fun onNewToken(token: String) {
        Logger.log("refresh token:$token")
    }
}
