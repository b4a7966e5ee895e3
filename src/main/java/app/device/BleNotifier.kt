/*
 * Posts a single updatable notification that shows Bluetooth device state. Construction registers
 * the notification channel on Android O and later, then prepares one shared builder whose tap
 * opens MainActivity. Each showMessage call writes new text into that builder, builds it and posts
 * it under the same id, so each message replaces the one before it. The show helpers put the
 * device name in front of a localized state label.
 */
package app.device

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity

class BleNotifier(private val context: Context) {

    /**
     * Declared before the init block so it already exists when the channel is created there, since
     * Kotlin runs property initializers and init blocks in declaration order.
     */
    private val notificationHelper = NotificationManagerCompat.from(context)

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must equal the channel id given to the builder below, because on O and later a
            // notification is shown only in a channel registered under its id.
            val channelId = "notify.channel.ble"
            val channel = NotificationChannel(
                channelId,
                context.getString(R.string.notification_channel_ble_push_channel),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                setShowBadge(false)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationHelper.createNotificationChannel(channel)
            }
        }

    }
    private val notificationBuilder = run {
        // Android 12 (S) and later reject a PendingIntent that states neither mutability flag, so
        // FLAG_MUTABLE is added there.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        val requestId = 12
        val intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent = PendingIntent.getActivity(context, requestId, intent, flags)
        NotificationCompat.Builder(context, "notify.channel.ble")
            .apply {
                setSmallIcon(R.drawable.ic_atmos)
                setContentTitle(context.getString(R.string.app_name))
                setColor(ContextCompat.getColor(context, R.color.blue))
                setGroup("notify.group.ble")
                setContentIntent(pendingIntent)
                setCategory(NotificationCompat.CATEGORY_SERVICE)
                // Re-posting under the same id then changes the text without sounding or vibrating
                // again.
                setOnlyAlertOnce(true)
            }
    }

    /**
     * Id 99 is fixed, so each call replaces the previous notification, and the text set here stays
     * on the shared builder until the next call.
     */
    fun showMessage(message: String): Notification {
        val notification = notificationBuilder
            .apply {
                setContentText(message)
            }.build()
        notificationHelper.notify(99, notification)
        return notification
    }

    fun showConnected(deviceName: String): Notification {
        return showMessage(deviceName + ": " + context.getString(R.string.lbl_device_state_connected))
    }

    /**
     * Unlike the other helpers the name may be null, and Kotlin's String?.plus then prints it as
     * the text null, as in "null: " followed by the connecting label.
     */
    fun showConnecting(deviceName: String?): Notification {
        return showMessage(deviceName + ": " + context.getString(R.string.lbl_device_state_connecting))
    }

    fun showDisconnected(deviceName: String): Notification {
        return showMessage(deviceName + ": " + context.getString(R.string.lbl_device_state_disconnected))
    }
}
