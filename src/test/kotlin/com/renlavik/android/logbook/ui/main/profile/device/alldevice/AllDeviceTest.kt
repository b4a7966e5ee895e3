/*
 * Pairs two stub watches, ALPHA and BRAVO, through the app's pairing screen and checks the All
 * devices list. It switches the current watch, unpairs a watch, and checks that the forget sheet
 * survives a rotation. `start` sets up the backend, a signed-up session, both watches on the stub
 * radio and granted permissions before the activity launches. Screens are reached through the nav
 * host's actions, and each step polls with `tickUntil` until the view model or view holds what is
 * expected. The preference "last.ble.device" shows which watch the app paired or made current.
 * Each test that calls `start` stops the backend in `finally`, even if an assertion fails.
 */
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** Two watches paired from the screens; the list makes the first one active again and unpairs the second. */
@RunWith(RobolectricTestRunner::class)
class AllDeviceTest {
    /**
     * Set by `start` and stopped in each test's `finally`.
     */
    private lateinit var server: BackendServer
    /**
     * The signed-up user's id, used to ask the server which devices it lists.
     */
    private lateinit var uid: String
    private lateinit var main: FragmentActivity
    private lateinit var host: NavHostFragment
    private lateinit var watches: List<Watch>
    /**
     * The app's default preferences, read afresh on each access; they hold "last.ble.device".
     */
    private val prefs get() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }
    /**
     * The screen the nav host currently shows.
     */
    private fun current() = host.childFragmentManager.primaryNavigationFragment
    /**
     * Null whenever another screen is shown.
     */
    private fun screen() = current() as? AllDeviceFragment
    // the rows' own views
    private fun rows() = screen()?.view?.findViewById<ViewGroup>(R.id.cl_content)?.getChildAt(0) as? RecyclerView
    /**
     * The row of `watch`, found by MAC address; it is looked up on each call because pairing can
     * reorder rows, and it gives -1 if the watch is not listed.
     */
    private fun row(watch: Watch) = screen()!!.viewModel!!.deviceItems.value!!.indexOfFirst { it.destination.macAddress == watch.address }

    /** Signs up, puts watches ALPHA and BRAVO on the air and starts the app. */
    private fun start() {
        // Starts the stub backend that the app and the server checks talk to.
        server = backend()
        val app = RuntimeEnvironment.getApplication()
        // A form-encoded sign-up; its reply carries the user and the session.
        val user = signUp("email=ann@example.com&password=Secret123&user_name=Ann")
        uid = user["user"].asJsonObject["user_id"].asString
        // Stores the session so the app starts signed in.
        storeSession(user)
        // Two watches with different addresses, so the list's rows can be told apart by MAC.
        watches = listOf(WatchRadio.install(Watch("M1-ALPHA", "C0:FF:EE:00:00:0A")),
            WatchRadio.install(Watch("M1-BRAVO", "C0:FF:EE:00:00:0B")))
        // Granting these up front keeps scanning and connecting from waiting on permission
        // prompts.
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        main = launch().get() as FragmentActivity
        // Navigation actions and screen lookups all go through this host.
        host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /** "Connect" on row [row] of the open pairing screen; it closes itself once the watch is paired. */
    private fun pair(row: Int) {
        // This is null until the pairing list shows a Connect button on that row.
        val connect = { WatchNav.row((current() as? PairDeviceFragment)?.binding?.recyclerView, row, R.id.btn_device_connect) }
        // Waits until both watches are found, so row indices match the order the watches were
        // installed in.
        tickUntil { (current() as? PairDeviceFragment)?.viewModel?.deviceRows?.value?.size == 2 && connect() != null }
        connect()!!.performClick()
        // Pairing is complete once the pairing screen leaves.
        tickUntil { current() !is PairDeviceFragment }
        // `row` is also used as an index into `watches`, so this relies on the list keeping
        // install order.
        assertEquals(watches[row].address, prefs.getString("last.ble.device", ""))
    }

    /** "Set as current" on the row of [watch], then Bluetooth is switched on. */
    private fun setAsCurrent(watch: Watch) {
        // Drains earlier started-for-result activities, so the next one taken is the one this
        // click starts.
        while (shadowOf(main).nextStartedActivityForResult != null) Unit
        // Waits until the row of `watch` shows its "Set as current" button.
        tickUntil { WatchNav.row(rows(), row(watch), R.id.btn_device_set_as_current) != null }
        WatchNav.row(rows(), row(watch), R.id.btn_device_set_as_current)!!.performClick()
        // Answers the started activity with RESULT_OK, as if the user allowed it.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
    }

    /** Long press on the row of [watch], "forget", then OK; the list closes. */
    private fun forget(watch: Watch) {
        // A long press on the row opens its sheet.
        WatchNav.row(rows(), row(watch), R.id.cl_container)!!.performLongClick()
        // Lets the sheet's dialog fragment attach before its button is used.
        shadowOf(Looper.getMainLooper()).idle()
        (screen()!!.childFragmentManager.fragments.last() as DialogFragment).requireView().findViewById<View>(R.id.btn_negative).performClick()
        // Lets the confirmation dialog show.
        shadowOf(Looper.getMainLooper()).idle()
        // The right button confirms the forget.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        // Waits until the All devices list has closed.
        tickUntil { current() !is AllDeviceFragment }
    }

    /** ALPHA paired from the Summary tab, then BRAVO from All devices' "Pair a new watch"; back on All devices. */
    private fun pairTheSecondFromTheList() {
        // Sets up the app; each test in this file builds its state from scratch.
        start()
        host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
        // Pairs ALPHA, the first installed watch, from the Summary screen.
        pair(0)
        host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
        // With one watch paired, row 1 holds the "Pair a new watch" button.
        tickUntil { WatchNav.row(rows(), 1, R.id.btn_pair) != null }
        WatchNav.row(rows(), 1, R.id.btn_pair)!!.performClick()
        // Pairs BRAVO, the second installed watch.
        pair(1)
        // Waits until both watches are listed.
        tickUntil { screen()?.viewModel?.deviceItems?.value?.size == 2 }
    }

    @Test
    fun makesAWatchActiveAndUnpairsAnother() {
        // `finally` stops the backend even if an assertion fails.
        try {
            start()
            // Pairs each watch in turn from the Summary screen, ALPHA then BRAVO.
            for (row in watches.indices) {
                host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
                pair(row)
            }

            host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
            // Both paired watches must be listed before the list is used.
            tickUntil { screen()?.viewModel?.deviceItems?.value?.size == 2 }
            // with watches paired the "no watch" panel is not shown
            assertFalse(screen()!!.requireView().findViewById<View>(R.id.nsv).isShown)
            // Makes ALPHA the current watch through its row.
            setAsCurrent(watches[0])
            // ALPHA's row turns visible once it is the current watch.
            tickUntil { screen()!!.viewModel!!.deviceItems.value!![row(watches[0])].visible }
            // The stored device is ALPHA again after BRAVO was paired last.
            assertEquals(watches[0].address, prefs.getString("last.ble.device", ""))

            // Unpairing BRAVO closes the list, so it is opened again.
            forget(watches[1])
            host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
            tickUntil { screen()?.viewModel?.deviceItems?.value?.size == 1 }
            // ALPHA is the one watch left.
            assertEquals(watches[0].address, screen()!!.viewModel!!.deviceItems.value!!.single().destination.macAddress)
        } finally {
            server.stop()
        }
    }

    /** BRAVO, paired from the list, moves ALPHA's row down; "Set as current" on that row connects ALPHA. */
    @Test
    fun setAsCurrentActsOnTheRowAsItStands() {
        try {
            // BRAVO was paired from the list, so ALPHA's row has moved down.
            pairTheSecondFromTheList()
            // `row` looks ALPHA up again, so the tap lands on its current row and not its old
            // index.
            setAsCurrent(watches[0])
            // Waits until ALPHA is the stored device.
            tickUntil { prefs.getString("last.ble.device", "") == watches[0].address }
            assertEquals(watches[0].address, prefs.getString("last.ble.device", ""))
        } finally {
            server.stop()
        }
    }

    /** Forgetting BRAVO tells the server BRAVO as pairing registered it (name-serial): only ALPHA stays listed. */
    @Test
    fun forgettingAWatchDropsItOnTheServer() {
        try {
            pairTheSecondFromTheList()
            // Asks whether the server lists each watch by its name and serial joined with a
            // hyphen.
            val listed = { watches.map { server.devices(uid).contains("${it.name}-${it.serial}") } }
            // Pairing has registered both watches on the server.
            assertEquals(listOf(true, true), listed())
            forget(watches[1])
            // After the forget, only BRAVO is gone from the server.
            assertEquals(listOf(true, false), listed())
        } finally {
            server.stop()
        }
    }

    /** A watch's "forget" sheet, open as the phone turns, shows again on the screen made anew. */
    @Test
    fun forgetSheetOutlivesARotation() {
        // Uses the shared `WatchNav` setup, which pairs a watch and returns the activity's
        // controller.
        val controller = WatchNav.pair()
        WatchNav.host.navController.navigate(R.id.action_summaryFragment_to_allDeviceFragment)
        // The list is found again on each call, because the screen is rebuilt during the test.
        val list = { WatchNav.screen()?.view?.findViewById<ViewGroup>(R.id.cl_content)?.getChildAt(0) as? RecyclerView }
        // Waits until the first row exists.
        WatchNav.idleUntil { WatchNav.row(list(), 0, R.id.cl_container) != null }
        // A long press opens that row's forget sheet.
        WatchNav.row(list(), 0, R.id.cl_container)!!.performLongClick()
        // Lets the sheet attach before the activity is recreated.
        shadowOf(Looper.getMainLooper()).idle()
        // Recreates the activity, as a rotation would.
        controller.recreate()
        // The old activity's nav host is gone, so `WatchNav.host` is pointed at the new one.
        WatchNav.host = (controller.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Waits until the rebuilt nav host shows the All devices screen again.
        WatchNav.idleUntil { WatchNav.screen() is AllDeviceFragment }
        // The sheet must be among the new screen's child fragments.
        assertTrue(WatchNav.screen()!!.childFragmentManager.fragments.any { it is app.dialogs.ConfirmDialog })
    }
}
