/*
 * Runs a firmware update through the real screens against the local backend and an installed watch
 * radio. It signs up, stores the session, pairs from the pair-device screen, opens the dashboard,
 * starts the update and confirms its dialog. The dashboard's view model carries the outcome: its
 * success and fail events, and the current device's firmware version, which must move from 1100 to
 * 1200. Last, the messages the watch received are checked for the boot-loader, file and reset
 * commands. The backend is stopped in finally so a failed assertion does not leave it running.
 */
package com.renlavik.android.logbook.ui.main.profile.device.yourdevice

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import app.databinding.YourDeviceBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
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
import org.robolectric.shadows.ShadowDialog
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** The dashboard's update finds the server's newer firmware, writes its files to the watch's boot loader and stores the version. */
@RunWith(RobolectricTestRunner::class)
class FirmwareUpdateTest {

    @Test
    fun updatesTheWatchFirmware() {
        val server = backend()
        try {
            val app = RuntimeEnvironment.getApplication()
            val user = signUp("email=ann@example.com&password=Secret123&user_name=Ann")
            storeSession(user)
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
            // The Bluetooth and location permissions are granted before launch, so the app finds
            // them already held when pairing starts.
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

            val main = launch().get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            // The host's primary navigation fragment is the screen shown now; the lambda rereads
            // it after each navigation.
            val current = { host.childFragmentManager.primaryNavigationFragment }
            host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
            // Stays null until the pair screen exists and its list shows a first device row with a
            // connect button.
            val connect = { WatchNav.row((current() as? PairDeviceFragment)?.binding?.recyclerView, 0, R.id.btn_device_connect) }
            tickUntil(1200) { connect() != null }
            connect()!!.performClick()
            // Pairing is done once the pair screen has closed itself.
            tickUntil(1200) { current() !is PairDeviceFragment }

            host.navController.navigate(R.id.action_summaryFragment_to_yourDeviceFragment)
            val dash = { current() as? YourDeviceFragment }
            // The dashboard is ready once its view model holds a current device; the version
            // before the update is then 1100.
            tickUntil(1200) { dash()?.viewModel?.currentDevice?.value != null }
            assertEquals("1100", dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion)
            // "Update" on the dashboard, then "Update" in the new-version dialog
            (YourDeviceFragment::class.java.getDeclaredField("binding").also { it.isAccessible = true }.get(dash()) as YourDeviceBinding)
                .itemUpdate.performClick()
            // Waits until the new-version dialog exists with its right-hand button.
            tickUntil(1200) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_right) != null }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
            // Waits for either outcome, so a failure ends the wait early and is reported by the
            // next assertion instead of running the wait to its end.
            tickUntil(1200) { dash()!!.viewModel!!.firmwareUpdateSuccessEvent.value != null || dash()!!.viewModel!!.firmwareUpdateFailEvent.value != null }
            assertEquals(null, dash()!!.viewModel!!.firmwareUpdateFailEvent.value)
            // The stored version may change after the success event, so it gets its own wait.
            tickUntil(1200) { dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion == "1200" }
            assertEquals("1200", dash()!!.viewModel!!.currentDevice.value!!.firmwareVersion)
            // the watch went through its boot loader (BootFile), took the files (SetFileRequest) and restarted (ResetDevice)
            val ids = watch.received.map { (it[0].toInt() and 0xff) + (it[1].toInt() and 0xff) * 256 }
            // Each message's command ID is its first two bytes read little-endian; for example,
            // bytes 120 and 5 give 120 + 5 * 256 = 1400. The reset must be the very last message.
            assertEquals(listOf(true, true, true), listOf(1400 in ids, 1401 in ids, ids.last() == 9000))
        } finally {
            // Runs whether or not the assertions passed.
            server.stop()
        }
    }
}
