/*
 * Creates activities on the backend, opens each one from the Activities log through DetailJourney,
 * and checks which detail fragment shows and what it displays. DetailJourney signs a fresh user
 * up, keeps the token for its own post calls, starts the app and navigates. open taps a row and
 * waits for the chart fragment inside the detail's own NavHostFragment; back returns to the log.
 * Displayed values are compared through texts, which flattens a view tree into bracketed TextView
 * strings, so a title and its value read as "[Dive number][12]".
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.RenriRexBinding
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailFragment
import format.StatsFormatter
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** A dive and a run stored on the server open their own detail screens from the log; back leaves; the run shows the server's log, the dive its figures. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    @Test
    fun detailRoutesEachKindToItsScreen() {
        val main = DetailJourney.signedIn()
        // The new dive's id comes back as fenvetix_id inside the response object.
        val dive = DetailJourney.post("divelogs/new", """{"dive_type":"scuba","max_depth":"23.4","dive_duration":2400,"log_number":12,"air_in":200,"air_out":50,"cylinder_size":12,"entry_position":{"latitude":25.1,"longitude":121.5}}""")
            .get("fenvetix_id").asString
        // With the defaults, run() stores a run (sport 0) of 1800 s and 5000 m.
        val run = DetailJourney.run()
        val indoorRun = DetailJourney.run(sport = 6)
        val scuba = DetailJourney.open(main, dive)
        assertTrue(scuba is RenriRexFragment)
        // The dive's own figures show under their titles: depth, time, number, air used and left.
        val shown = DetailJourney.until { DetailJourney.texts(scuba.requireView()).takeIf { "[23.4 m]" in it && "[Dive number][12]" in it } }
        // Air left: 50 of 200 bar is 25%.
        for (text in listOf("[Max depth]", "[Dive time][" + StatsFormatter.formatDuration(2400) + "]", "[Dive number][12]", "[45.0 bar/min]", "[25%]"))
            assertTrue(shown, text in shown)
        DetailJourney.back(main, scuba)
        val detail = DetailJourney.open(main, run) as RunDetailFragment
        // the stored 5000 m shows in km, as the row does
        val figures = DetailJourney.until { DetailJourney.texts(detail.requireView()).takeIf { "[Distance]" in it && "km]" in it } }
        // The stored 5000 m is shown as "5.00 km".
        assertTrue(figures, "[5.00 km]" in figures)
        // the indoor run is listed under the log's default filter (run; the server dropped it) and shows its distance likewise
        DetailJourney.back(main, detail)
        val indoor = DetailJourney.open(main, indoorRun)
        assertTrue(indoor is ZalmeRexDetailFragment)
        val indoorFigures = DetailJourney.until { DetailJourney.texts(indoor.requireView()).takeIf { "km]" in it } }
        assertTrue(indoorFigures, "[5.00 km]" in indoorFigures)
        // the dive's GPS block offers a dive site at its entry point.
        DetailJourney.back(main, indoor)
        val again = DetailJourney.open(main, dive)
        // The close button on the dive's toolbar leads to addAppPelsaLinFragment.
        DataBindingUtil.getBinding<RenriRexBinding>(again.requireView())!!.toolbar.closeButton.performClick()
        DetailJourney.until { R.id.addAppPelsaLinFragment.takeIf { it == DetailJourney.host(main).navController.currentDestination!!.id } }
    }

    /** A dive whose exit point lies south of the equator shows that exit point on its GPS block's first row. */
    @Test
    fun diveShowsSouthernExitPoint() {
        val main = DetailJourney.signedIn()
        val dive = DetailJourney.post("divelogs/new", """{"dive_type":"scuba","max_depth":"18.0","dive_duration":2400,"log_number":3,"entry_position":{"latitude":-8.27,"longitude":115.59},"exit_position":{"latitude":-8.28,"longitude":115.6}}""")
            .get("fenvetix_id").asString
        val scuba = DetailJourney.open(main, dive)
        // Coordinates show with five decimals, so -8.27 becomes "-8.27000".
        val shown = DetailJourney.until { DetailJourney.texts(scuba.requireView()).takeIf { "[-8.27000, 115.59000]" in it } }
        // The exit point -8.28, 115.6 reads "[-8.28000, 115.60000]".
        assertTrue(shown, "[-8.28000, 115.60000]" in shown)
    }

    /** A pool swim and a ski day show their figures (the ski day's distance in km in its row and detail); the pool's back icon leads back to the log, the ski day's Edit to the editor. */
    @Test
    fun poolAndSkiShowTheirValues() {
        val main = DetailJourney.signedIn()
        val pool = DetailJourney.run(sport = 3)
        val ski = DetailJourney.run(sport = 5)
        // 1800 s is the duration run() stores for every sport.
        val duration = "[Duration][" + StatsFormatter.formatDuration(1800) + "]"
        val swim = DetailJourney.open(main, pool)
        assertTrue(swim is SwimIndoorDetailFragment)
        DetailJourney.until { DetailJourney.texts(swim.requireView()).takeIf { duration in it && "[Distance]" in it } }
        DetailJourney.back(main, swim)
        // the ski day's stored 5000 m shows as the km its row and detail are labelled with
        val rows = DetailJourney.until { DetailJourney.texts(main.window.decorView).takeIf { "[km]" in it } }
        assertTrue(rows, "[5.00][km]" in rows)
        val day = DetailJourney.open(main, ski)
        assertTrue(day is NorroTraFragment)
        val shown = DetailJourney.until { DetailJourney.texts(day.requireView()).takeIf { duration in it && "[Max speed]" in it } }
        assertTrue(shown, "[5.00 km]" in shown)
        // its Edit button opens the editor
        DataBindingUtil.getBinding<app.databinding.NorroTraBinding>(day.requireView())!!.actionButton7.apply { assertEquals("Edit", text) }.performClick()
        DetailJourney.until { R.id.activityEditFragment.takeIf { it == DetailJourney.host(main).navController.currentDestination!!.id } }
    }

    /** The ride's Laps button (its binding's handler was empty) shows its word and opens the lap table. */
    @Test
    fun bikeLapsButtonOpensLaps() {
        val main = DetailJourney.signedIn()
        // sport 2 gives a ride.
        val ride = DetailJourney.open(main, DetailJourney.run(sport = 2))
        val laps = DataBindingUtil.getBinding<app.databinding.EvtaVelBinding>(ride.requireView())!!.pauseButton
        assertEquals("Laps", laps.text)
        laps.performClick()
        // Waits for the lap table to become the main host's primary fragment.
        DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexFragment }
    }
}

/** Signs a new user up on the replacement server, stores the session as the login does and starts the app; opens details from the log. */
object DetailJourney {
    /**
     * Set by signedIn and sent by every post, so a test must call signedIn before post.
     */
    private var token = ""

    /**
     * Text bodies are turned into bytes and sent through the byte overload.
     */
    fun post(path: String, body: String, type: String = "application/json", method: String = "POST") = post(path, body.toByteArray(), type, method)

    /**
     * Sends synchronously and returns the "response" object of the JSON reply. use closes the
     * response, and a missing body or a reply that is not an object throws.
     */
    fun post(path: String, body: ByteArray, type: String, method: String = "POST"): JsonObject {
        val request = okhttp3.Request.Builder().url("https://localhost:8443/api/v1/$path").header("Authorization", "Bearer $token")
            .method(method, body.toRequestBody(type.toMediaType())).build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject.getAsJsonObject("response")
    }

    /** A 30-minute, 5 km activity of [sport] (0 run, 3 pool, 4 open water, 5 ski, 6 indoor run) as the watch uploads it, then [log] (JSON fields of its log) patched onto it; returns its id. */
    fun run(log: String? = null, sport: Int = 0): String {
        // 28 bytes, little-endian, the rest left zero: the sport at byte 0, the duration 1800 at
        // offset 8 and the distance 5000 at offset 12.
        val bytes = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN).put(0, sport.toByte()).putInt(8, 1800).putInt(12, 5000).array()
        val id = post("devices/addActivities", bytes, "application/octet-stream")
            .getAsJsonArray("activities")[0].asJsonObject.get("activity_id").asString
        // Sports 3 and 4 patch a swim log; all other sports patch a road log.
        log?.let { post("activities/" + (if (sport in 3..4) "swimlogs/" else "roadlogs/") + id, it, method = "PATCH") }
        return id
    }

    fun signedIn(): FragmentActivity {
        backend() // anew: another test class may have stopped the one an earlier test started
        // nanoTime makes each email unique, so repeated sign-ups within one run do not collide.
        val email = "diver${System.nanoTime()}@example.com"
        val me = signUp("email=$email&password=secret12&user_name=diver")
        token = me.get("token").asString
        storeSession(me, email)
        // settle lets the first screen load before the activity is returned.
        return launch().get().also { settle() } as FragmentActivity
    }

    /**
     * 30 rounds with 50 ms sleeps, about 1.5 s in all.
     */
    fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    fun <T> until(get: () -> T?): T {
        // Up to 200 tries 50 ms apart, about 10 s of sleep; the first non-null result is returned
        // at once.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(50) }
        // On time-out the message lists every shown dialog with its texts, so a dialog blocking
        // the wait shows up in the failure.
        error("timed out; dialogs: " + org.robolectric.shadows.ShadowDialog.getShownDialogs().joinToString { d -> d.javaClass.simpleName + texts(d.window!!.decorView) })
    }

    /**
     * Depth-first: a TextView gives its text in brackets, a ViewGroup gives its children's texts
     * in order, and any other view gives nothing.
     */
    fun texts(v: View): String = if (v is android.widget.TextView) "[" + v.text + "]" else if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""

    /** The detail's back icon leads back to the log. */
    fun back(main: FragmentActivity, detail: Fragment) {
        detail.requireView().findViewById<View>(R.id.btn_left_1).performClick()
        // Waits until the log is the current destination again.
        until { R.id.activitiesFragment.takeIf { it == host(main).navController.currentDestination!!.id } }
    }

    /**
     * The app's main NavHostFragment; its childFragmentManager holds the screens shown.
     */
    fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The Activities tab lists the log from the server; a tap on the activity's row opens its detail screen. */
    fun open(main: FragmentActivity, id: String): Fragment {
        main.findViewById<View>(R.id.btn_activities).performClick()
        // The log counts only once it is the host's primary navigation fragment.
        val log = until { host(main).childFragmentManager.primaryNavigationFragment as? ActivitiesFragment }
        // the row of [id], tapped as a user taps it
        val row = until { log.viewModel?.selectedActivities?.value?.indexOfFirst { it.source?.activityId == id }?.takeIf { it >= 0 } }
        com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.tapRow(log.binding!!.recyclerViewOne, row, R.id.iv_background)
        return until {
            // The detail fragment holds its own NavHostFragment, nav_host_activity_detail. The
            // chart fragment shown there is returned once its view exists.
            val detail = host(main).childFragmentManager.primaryNavigationFragment?.takeIf { it !is ActivitiesFragment }
            (detail?.childFragmentManager?.findFragmentById(R.id.nav_host_activity_detail) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is app.activitydetail.BaseChartFragment && it.view != null }
        }
    }
}
