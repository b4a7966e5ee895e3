/*
 * Pairs a watch from the pairing screen without WatchNav.pair: signs up on the local backend,
 * stores the session, installs one Watch and grants only the Bluetooth and location permissions
 * before the launcher starts. The test navigates to the pairing screen, taps connect on the first
 * row and waits until the watch's address is stored as the last device. It waits with tickUntil
 * directly, so no started-for-result request is answered here.
 */
package com.renlavik.android.logbook.ui.main.profile.device.pairdevice

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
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

/** From the app's start, the pairing screen finds the watch stand-in; a tap connects and stores it. */
@RunWith(RobolectricTestRunner::class)
class PairDeviceTest {

    @Test
    fun pairsTheWatchFromTheScreen() {
        val server = backend()
        // The backend is stopped in finally, so it closes even when a wait or assertion fails.
        try {
            val app = RuntimeEnvironment.getApplication()
            val user = signUp("email=ann@example.com&password=Secret123&user_name=Ann")
            val token = user["token"].asString
            // Stored before launch, so the app opens signed in.
            storeSession(user)
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            val watch = WatchRadio.install(Watch("M1-STANDIN", "C0:FF:EE:00:00:01"))
            shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")

            val main = launch().get() as FragmentActivity
            val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
            val screen = { host.childFragmentManager.primaryNavigationFragment as? PairDeviceFragment }
            // the found watch's row shows (the list follows its panel's state); its connect button
            val connect = { WatchNav.row(screen()?.binding?.recyclerView, 0, R.id.btn_device_connect) }
            // connect is a lambda, so the fragment and its row are looked up again each tick until
            // the button shows.
            tickUntil { connect() != null }
            connect()!!.performClick()
            tickUntil { prefs.getString("last.ble.device", "") == watch.address }
            assertEquals(watch.address, prefs.getString("last.ble.device", ""))
        } finally {
            server.stop()
        }
    }
}
