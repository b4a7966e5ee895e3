/*
 * Provides pairedService, shared by the service tests, and checks that a notification posted on
 * the phone is sent to the watch. The notification is handed to onNotificationPosted directly. The
 * test waits for six frames whose first two bytes are 0x16 and 0x05, joins bytes 4 to 67 of each
 * into one buffer, and reads the package, title and text at fixed offsets.
 */
package com.renlavik.android.logbook.service

import android.app.Notification
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Not a test: signed in, notification access granted, the app started from its launcher and the watch
 * stand-in paired on the pairing screen; then the service as MainActivity started it.
 */
fun pairedService(): BluetoothNotificationService {
    val app = RuntimeEnvironment.getApplication()
    // Grants notification access by listing this service's flattened component name under
    // enabled_notification_listeners.
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, BluetoothNotificationService::class.java).flattenToString())
    WatchNav.pair()
    // the start request MainActivity sent, delivered as the system would
    var start = shadowOf(app).nextStartedService
    // Skips every other started-service intent; start!! fails if no
    // ACTION_START_FOREGROUND_SERVICE request was found.
    while (start != null && start.action != "ACTION_START_FOREGROUND_SERVICE") start = shadowOf(app).nextStartedService
    // create followed by startCommand with flags 0 and start id 1 runs the service's lifecycle on
    // the intent MainActivity sent.
    return Robolectric.buildService(BluetoothNotificationService::class.java, start!!).create().startCommand(0, 1).get()
}

/** A notification posted on the phone reaches the paired watch as its message frames. */
@RunWith(RobolectricTestRunner::class)
class BluetoothNotificationServiceTest {
    @Test
    fun postedNotificationReachesTheWatch() {
        val service = pairedService()
        // 99 is the foreground notification id; the broadcast receiver test reads the notice by
        // the same id.
        assertEquals(99, shadowOf(service).lastForegroundNotificationId)
        val watch = WatchNav.watch
        // Frames from pairing are dropped, so the count and first() below see only this
        // notification's frames.
        watch.received.clear()
        val notification = Notification.Builder(service, "chat").setContentTitle("Ann").setContentText("Dive at nine?").build()
        service.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
            Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()))
        // 0x16 + (0x05 shl 8) = 1302, the SendMsgData code; six such frames give 6 × 64 = 384
        // payload bytes once joined below.
        idleUntil { watch.received.count { it[0] == 0x16.toByte() && it[1] == 0x05.toByte() } == 6 }
        // SendMsgInfo (1303), then SendMsgData (1302) blocks: title at 32, message at 128 (M2)
        assertEquals(1303, (watch.received.first()[0].toInt() and 0xFF) + (watch.received.first()[1].toInt() shl 8))
        // Bytes 4 to 67 of each data frame are its 64-byte payload, joined in the order the frames
        // were received.
        val data = watch.received.filter { it[0] == 0x16.toByte() && it[1] == 0x05.toByte() }
            .flatMap { it.copyOfRange(4, 68).toList() }.toByteArray()
        // Each length is the exact length of the expected ASCII text, so padding after it is never
        // read.
        assertEquals("com.example.chat", String(data, 0, 16))
        assertEquals("Ann", String(data, 32, 3))
        assertEquals("Dive at nine?", String(data, 128, 13))
    }
}
