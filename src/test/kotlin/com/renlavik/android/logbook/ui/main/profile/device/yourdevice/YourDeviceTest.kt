package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsFragment
import org.robolectric.shadows.ShadowDialog
import java.time.Year
import app.databinding.YourDeviceBinding
import okhttp3.OkHttpClient
import okhttp3.Request
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** After pairing from the screens, the dashboard's manual sync brings a dive log from the watch to the server; its battery and date show; Settings and unpair. */
@RunWith(RobolectricTestRunner::class)
class YourDeviceTest {

    @Test
    fun manualSyncReachesTheServer() {
        val server = backend()
        try {
            val app = RuntimeEnvironment.getApplication()
            val user = signUp("email=ann@example.com&password=Secret123&user_name=Ann")
            val token = user["token"].asString
            storeSession(user)
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
            watch.write(Watch.HEADER_ADDR, ByteArray(Watch.HEADER_RECORD).also { it[0] = 1 })
            // two logs: this scuba log in slot 0, the stand-in's sample free dive in slot 1
            watch.write(Watch.LOG_BASE, java.nio.ByteBuffer.allocate(64).order(java.nio.ByteOrder.LITTLE_ENDIAN)
                .put(0, 1).putInt(4, 1_700_000_000).putInt(8, 600).putShort(12, 1850).array())
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")

            val main = launch().get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
            val screen = { host.childFragmentManager.primaryNavigationFragment as? PairDeviceFragment }
            val connect = { WatchNav.row(screen()?.binding?.recyclerView, 0, R.id.btn_device_connect) }
            tickUntil { connect() != null }
            connect()!!.performClick()
            // paired, the screen closes itself
            tickUntil { prefs.getString("last.ble.device", "") == watch.address && screen() == null }
            host.navController.navigate(R.id.action_summaryFragment_to_yourDeviceFragment)
            val dash = { host.childFragmentManager.primaryNavigationFragment as? YourDeviceFragment }
            // the dashboard primary, its view (and binding) made
            tickUntil { dash()?.viewModel != null && dash()?.view != null }
            // "Sync dive logs" on the dashboard, then Bluetooth is switched on
            while (shadowOf(main).nextStartedActivityForResult != null) Unit
            val b = { WatchNav.field<YourDeviceBinding>(dash()!!, "binding") }
            b().itemSyncFenveTix.performClick()
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            // a second tap while the sync runs leaves it running (still loading)
            tickUntil { dash()!!.viewModel!!.isLoading.value == true }
            b().itemSyncFenveTix.performClick()
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(true, dash()!!.viewModel!!.isLoading.value)
            tickUntil { dash()!!.viewModel!!.downloadLogSuccessEvent.value != null }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("2 dive logs downloaded from the watch", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
            val list = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v1/activities/short")
                .header("Authorization", token).build()).execute().body!!.string()
            assertEquals(list, true, list.contains("\"max_depth\":18.5"))

            // the watch's battery as the sync read it, and the day it was registered (this year, not 1970)
            assertEquals("Battery ${watch.battery}%", b().root.findViewById<TextView>(R.id.tv_battery).text.toString())
            assertEquals(true, b().tvDate.text.startsWith(Year.now().toString()))
            // "Settings" opens the app's settings
            b().itemSettings.performClick()
            tickUntil { host.childFragmentManager.primaryNavigationFragment is SettingsFragment }
            host.navController.popBackStack()
            tickUntil { dash()?.view != null }
            // a long press on the watch's header, then OK: the watch is unpaired and the dashboard closes, and the
            // server drops it (as pairing registered it, name-serial)
            val listed = { server.devices(user["user"].asJsonObject["user_id"].asString).contains("${watch.name}-${watch.serial}") }
            assertEquals(true, listed())
            b().viewHeader.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
            tickUntil { dash() == null }
            assertEquals("", prefs.getString("last.ble.device", "") ?: "")
            assertEquals(false, listed())
        } finally {
            server.stop()
        }
    }

    /** The dashboard shows the battery the watch tells as it opens on the connected watch, not "Battery 0%". */
    @Test
    fun dashboardShowsTheWatchBattery() {
        WatchNav.pair { it.battery = 47 }
        WatchNav.host.navController.navigate(R.id.action_summaryFragment_to_yourDeviceFragment)
        val battery = { WatchNav.screen()?.view?.findViewById<TextView>(R.id.tv_battery)?.text?.toString().orEmpty() }
        WatchNav.idleUntil { battery().isNotEmpty() }
        assertEquals("Battery 47%", battery())
    }
}
