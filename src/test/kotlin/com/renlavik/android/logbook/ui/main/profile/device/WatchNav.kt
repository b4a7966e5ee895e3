/*
 * Drives the app's device screens the way a user would, for the Robolectric tests of this package.
 * pair signs a user up on the local backend, installs a Watch on WatchRadio, grants permissions,
 * starts the app through start and connects the watch from the pairing screen; open goes on from
 * there to the watch dashboard and taps one of its items. The object keeps watch, host, token, uid
 * and answer between calls, so pair or open must run before screen, get or those fields are used.
 * Every wait goes through idleUntil, so the app's Bluetooth request and other started-for-result
 * screens are answered while time runs.
 */
package com.renlavik.android.logbook.ui.main.profile.device

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.YourDeviceBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.ui.main.profile.user.tickUntil
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.watch.Watch
import stubs.watch.WatchRadio

/** Not a test: a signed-in app start, the watch stand-in paired on the pairing screen, then a tap on the watch dashboard's item. */
object WatchNav {
    /**
     * Set by pair and read by tests afterwards; reading any of these four before pair throws
     * UninitializedPropertyAccessException.
     */
    lateinit var watch: Watch
    lateinit var host: NavHostFragment
    lateinit var token: String
    lateinit var uid: String
    /** What the user answers to a screen the app starts for a result (other than Bluetooth's, which is allowed). */
    var answer: (Intent) -> Pair<Int, Intent?>? = { null }

    /**
     * Each tick pops at most one activity that the app started for a result. A Bluetooth enable
     * request gets RESULT_OK and anything else goes to answer, so done can turn true once the app
     * has its result. The isInitialized and activity checks let this run before start has set
     * host, or while the host has no activity.
     */
    fun idleUntil(done: () -> Boolean) = tickUntil {
        // the user allows Bluetooth when the app asks
        if (::host.isInitialized && host.activity != null) shadowOf(host.requireActivity()).apply {
            // Reading the next started activity takes it off the queue, so one that answer returns
            // null for is dropped and never seen again.
            val ask = nextStartedActivityForResult
            if (ask?.intent?.action == BluetoothAdapter.ACTION_REQUEST_ENABLE) receiveResult(ask.intent, Activity.RESULT_OK, null)
            else if (ask != null) answer(ask.intent)?.let { receiveResult(ask.intent, it.first, it.second) }
        }
        // The condition is checked after the answers, so a result delivered on this tick counts.
        done()
    }

    /**
     * Blocking GET on the local backend with the raw token as the Authorization header; body!!
     * throws if the response carries no body.
     */
    fun get(path: String): String = OkHttpClient().newCall(Request.Builder().url("https://localhost:8443/api/v1/$path")
        .header("Authorization", token).build()).execute().body!!.string()

    /** A screen's private member (its binding), as the screen holds it. */
    @Suppress("UNCHECKED_CAST")
    fun <T> field(o: Any, name: String): T = o.javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(o) as T

    /**
     * The primary navigation fragment of the host's child manager, which is the destination on
     * screen; null before anything is shown.
     */
    fun screen(): Fragment? = host.childFragmentManager.primaryNavigationFragment

    /** Row [i] of a list as drawn on the screen (scrolled to first, as a user would). */
    fun row(list: RecyclerView, i: Int): View {
        // RecyclerView only binds rows it lays out, so the row is scrolled into place and waited
        // for before its holder is read.
        list.scrollToPosition(i)
        idleUntil { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Signs in, starts the app and pairs the watch stand-in on the pairing screen; the main activity's controller. */
    fun pair(prep: (Watch) -> Unit = {}): ActivityController<out Activity> {
        // The object outlives a single test, so a lambda left in answer by an earlier test is
        // cleared first.
        answer = { null } // an earlier test's answers stay in this object
        backend()
        val user = signUp("email=w@example.com&password=Secret123&user_name=W")
        token = user["token"].asString
        uid = user["user"].asJsonObject["user_id"].asString
        // The session is stored before start, so the launcher opens the signed-in activity.
        storeSession(user)
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
        // prep runs on the watch before the app starts, so the app's first reads already see the
        // state a test set, such as watchface = 3.
        watch = WatchRadio.install(Watch("M2-STANDIN", "C0:FF:EE:00:00:01")).also(prep)
        shadowOf(app).grantPermissions("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.READ_CALL_LOG", "android.permission.READ_CONTACTS")
        // start fills host, which the navigate call below and the idleUntil answers both need.
        val main = start()
        host.navController.navigate(R.id.action_summaryFragment_to_pairDeviceFragment)
        // A lambda, not a value: the fragment, binding and row are looked up again on every tick
        // and stay null until the button is shown.
        val connect = { row((screen() as? PairDeviceFragment)?.binding?.recyclerView, 0, R.id.btn_device_connect) }
        idleUntil { connect() != null }
        connect()!!.performClick()
        // Pairing counts as done once the stored device address equals the watch's and the pairing
        // screen has closed; both must hold before pair returns.
        idleUntil { prefs.getString("last.ble.device", "") == watch.address && screen() !is PairDeviceFragment }
        return main
    }

    /** The view [id] of a list's row at [position], once the row shows on the screen. */
    fun row(list: RecyclerView?, position: Int, id: Int): View? =
        list?.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<View>(id)?.takeIf { it.isShown }

    /** The launcher activity as a phone starts it, then the activity it opens (MainActivity when signed in). */
    fun start(): ActivityController<out Activity> = launch().also {
        // The NavHostFragment is read from the activity the controller holds; screen, open and
        // idleUntil all go through it.
        host = (it.get() as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    /**
     * item picks the dashboard entry to tap from the screen's binding, e.g. { it.itemTides }.
     */
    fun open(prep: (Watch) -> Unit = {}, item: (YourDeviceBinding) -> View): Fragment {
        pair(prep)
        host.navController.navigate(R.id.action_summaryFragment_to_yourDeviceFragment)
        idleUntil { screen() is YourDeviceFragment }
        val dash = screen()!!
        // The dashboard's binding is private, so it is read by reflection; field only searches the
        // class's own declared fields.
        val b = field<YourDeviceBinding>(dash, "binding")
        item(b).performClick()
        // The tap opens another screen; waiting for the dashboard to leave makes the returned
        // fragment the new one.
        idleUntil { screen() !is YourDeviceFragment }
        // When no fragment is on screen, the error carries the current destination to show where
        // navigation ended.
        return screen() ?: error(host.navController.currentDestination.toString())
    }
}
