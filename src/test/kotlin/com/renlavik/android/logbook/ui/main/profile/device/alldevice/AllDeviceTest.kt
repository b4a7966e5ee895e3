package com.renlavik.android.logbook.ui.main.profile.device.alldevice

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** J42: two watches paired from the screens; the list makes the first one active again and unpairs the second. */
@RunWith(RobolectricTestRunner::class)
class AllDeviceTest {

    @Test
    fun makesAWatchActiveAndUnpairsAnother() {
        val server = backend()
        try {
            val app = RuntimeEnvironment.getApplication()
            val user = signUp("email=ann@example.com&password=Secret123&user_name=Ann")
            storeSession(user)
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            val watches = listOf(WatchRadio.install(Watch("M1-ALPHA", "C0:FF:EE:00:00:0A")),
                WatchRadio.install(Watch("M1-BRAVO", "C0:FF:EE:00:00:0B")))
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")

            val main = launch().get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val current = { host.childFragmentManager.primaryNavigationFragment }
            for ((row, watch) in watches.withIndex()) {
                host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
                val connect = { WatchNav.row((current() as? PairDeviceFragment)?.binding?.recyclerView, row, R.id.btn_device_connect) }
                tickUntil { (current() as? PairDeviceFragment)?.viewModel?.deviceRows?.value?.size == 2 && connect() != null }
                connect()!!.performClick()
                tickUntil { current() !is PairDeviceFragment }
                assertEquals(watch.address, prefs.getString("last.ble.device", ""))
            }

            host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
            val screen = { current() as? AllDeviceFragment }
            tickUntil { screen()?.viewModel?.deviceItems?.value?.size == 2 }
            // with watches paired the "no watch" panel is not shown
            assertFalse(screen()!!.requireView().findViewById<View>(R.id.nsv).isShown)
            // the rows' own views: "set as current" on the first watch, then Bluetooth is switched on
            val rows = { screen()!!.requireView().findViewById<ViewGroup>(R.id.cl_content).getChildAt(0) as RecyclerView }
            while (shadowOf(main).nextStartedActivityForResult != null) Unit
            val row = { watch: Watch -> screen()!!.viewModel!!.deviceItems.value!!.indexOfFirst { it.destination.macAddress == watch.address } }
            tickUntil { WatchNav.row(rows(), row(watches[0]), R.id.btn_device_set_as_current) != null }
            WatchNav.row(rows(), row(watches[0]), R.id.btn_device_set_as_current)!!.performClick()
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
            tickUntil { screen()!!.viewModel!!.deviceItems.value!![row(watches[0])].visible }
            assertEquals(watches[0].address, prefs.getString("last.ble.device", ""))

            // long press on the second watch, "forget", then confirm
            WatchNav.row(rows(), row(watches[1]), R.id.cl_container)!!.performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            (screen()!!.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.btn_negative).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
            tickUntil { current() !is AllDeviceFragment }
            host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
            tickUntil { screen()?.viewModel?.deviceItems?.value?.size == 1 }
            assertEquals(watches[0].address, screen()!!.viewModel!!.deviceItems.value!!.single().destination.macAddress)
        } finally {
            server.stop()
        }
    }
}
