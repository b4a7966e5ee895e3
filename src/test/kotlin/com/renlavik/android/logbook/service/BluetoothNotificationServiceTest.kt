package com.renlavik.android.logbook.service

import android.app.Activity
import android.app.Notification
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.adapter.DeviceListAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav.idleUntil
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav.screen
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer
import stubs.watch.Watch
import stubs.watch.WatchRadio

/**
 * Not a test: signed in, notification access granted, the app started from its launcher and the watch
 * stand-in paired on the pairing screen; then the service as MainActivity started it.
 */
fun pairedService(): BluetoothNotificationService {
    BackendServer.start(BackendServer.DEFAULT_PORT)
    BackendServer.installTrust()
    val app = RuntimeEnvironment.getApplication()
    val body = OkHttpClient().newCall(Request.Builder().url("https://localhost:8443/api/v1/users/signup").post(
        FormBody.Builder().add("email", "n@example.com").add("password", "Secret123").add("user_name", "N").build()
    ).build()).execute().body!!.string()
    val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
    prefs.edit().putString("token", Regex("\"token\":\"([^\"]+)").find(body)!!.groupValues[1])
        .putString("user.id", Regex("\"user_id\":\"([^\"]+)").find(body)!!.groupValues[1]).commit()
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, BluetoothNotificationService::class.java).flattenToString())
    WatchNav.watch = WatchRadio.install(Watch("M2-STANDIN", "C0:FF:EE:00:00:01"))
    shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
        "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
        "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
    idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
    val next = shadowOf(splash).nextStartedActivity!!
    val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get() as FragmentActivity
    shadowOf(android.os.Looper.getMainLooper()).idle()
    WatchNav.host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    WatchNav.host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
    idleUntil { (screen() as? PairDeviceFragment)?.viewModel?.deviceRows?.value?.firstOrNull()?.action != null }
    ((screen() as PairDeviceFragment).binding!!.recyclerView.adapter as DeviceListAdapter).onPositionClick!!(0)
    idleUntil { prefs.getString("last.ble.device", "") == WatchNav.watch.address && screen() !is PairDeviceFragment }
    // the start request MainActivity sent, delivered as the system would
    var start = shadowOf(app).nextStartedService
    while (start != null && start.action != "ACTION_START_FOREGROUND_SERVICE") start = shadowOf(app).nextStartedService
    return Robolectric.buildService(BluetoothNotificationService::class.java, start!!).create().startCommand(0, 1).get()
}

/** B1: a notification posted on the phone reaches the paired watch as its message frames. */
@RunWith(RobolectricTestRunner::class)
class BluetoothNotificationServiceTest {
    @Test
    fun postedNotificationReachesTheWatch() {
        val service = pairedService()
        assertEquals(99, shadowOf(service).lastForegroundNotificationId)
        val watch = WatchNav.watch
        watch.received.clear()
        val notification = Notification.Builder(service, "chat").setContentTitle("Ann").setContentText("Dive at nine?").build()
        service.onNotificationPosted(StatusBarNotification("com.example.chat", "com.example.chat", 7, null,
            Process.myUid(), 0, notification, Process.myUserHandle(), null, System.currentTimeMillis()))
        idleUntil { watch.received.count { it[0] == 0x16.toByte() && it[1] == 0x05.toByte() } == 6 }
        // SendMsgInfo (1303), then SendMsgData (1302) blocks: title at 32, message at 128 (M2)
        assertEquals(1303, (watch.received.first()[0].toInt() and 0xFF) + (watch.received.first()[1].toInt() shl 8))
        val data = watch.received.filter { it[0] == 0x16.toByte() && it[1] == 0x05.toByte() }
            .flatMap { it.copyOfRange(4, 68).toList() }.toByteArray()
        assertEquals("com.example.chat", String(data, 0, 16))
        assertEquals("Ann", String(data, 32, 3))
        assertEquals("Dive at nine?", String(data, 128, 13))
    }
}
