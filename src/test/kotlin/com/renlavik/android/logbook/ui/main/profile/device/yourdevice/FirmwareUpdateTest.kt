package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.adapter.DeviceListAdapter
import app.databinding.YourDeviceBinding
import com.renlavik.android.logbook.R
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
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.watch.Watch
import stubs.watch.WatchRadio
import java.time.Duration

/** J44: the dashboard's update finds the server's newer firmware, writes its files to the watch's boot loader and stores the version. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    private fun idleUntil(done: () -> Boolean) {
        var rounds = 0
        while (!done() && rounds++ < 1200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    @Test
    fun updatesTheWatchFirmware() {
        val server = BackendServer.start(BackendServer.DEFAULT_PORT)
        BackendServer.installTrust()
        try {
            val app = RuntimeEnvironment.getApplication()
            val body = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "api/v1/users/signup").post(
                FormBody.Builder().add("email", "ann@example.com").add("password", "Secret123").add("user_name", "Ann").build()
            ).build()).execute().body!!.string()
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            prefs.edit().putString("token", Regex("\"token\":\"([^\"]+)").find(body)!!.groupValues[1])
                .putString("user.id", Regex("\"user_id\":\"([^\"]+)").find(body)!!.groupValues[1]).commit()
            val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
            idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
            val next = shadowOf(splash).nextStartedActivity!!
            val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get() as FragmentActivity
            shadowOf(Looper.getMainLooper()).idle()
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val current = { host.childFragmentManager.primaryNavigationFragment }
            host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
            idleUntil { (current() as? PairDeviceFragment)?.viewModel?.deviceRows?.value?.firstOrNull()?.action != null }
            ((current() as PairDeviceFragment).binding!!.recyclerView.adapter as DeviceListAdapter).onPositionClick!!(0)
            idleUntil { current() !is PairDeviceFragment }

            host.navController.navigate(R.id.action_summaryFragment_to_yourDeviceFragment)
            val dash = { current() as? YourDeviceFragment }
            idleUntil { dash()?.viewModel?.currentDevice?.value != null }
            assertEquals("1100", dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion)
            // "Update" on the dashboard, then "Update" in the new-version dialog
            (YourDeviceFragment::class.java.getDeclaredField("binding").also { it.isAccessible = true }.get(dash()) as YourDeviceBinding)
                .itemUpdate.performClick()
            idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_right) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
            idleUntil { dash()!!.viewModel!!.firmwareUpdateSuccessEvent.value != null || dash()!!.viewModel!!.firmwareUpdateFailEvent.value != null }
            assertEquals(null, dash()!!.viewModel!!.firmwareUpdateFailEvent.value)
            idleUntil { dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion == "1200" }
            assertEquals("1200", dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion)
            // the watch went through its boot loader (BootFile), took the files (SetFileRequest) and restarted (ResetDevice)
            val ids = watch.received.map { (it[0].toInt() and 0xff) + (it[1].toInt() and 0xff) * 256 }
            assertEquals(listOf(true, true, true), listOf(1400 in ids, 1401 in ids, ids.last() == 9000))
        } finally {
            server.stop()
        }
    }
}
