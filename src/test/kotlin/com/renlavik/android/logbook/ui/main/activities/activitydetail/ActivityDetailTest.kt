package com.renlavik.android.logbook.ui.main.activities.activitydetail

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel
import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexFragment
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

/** Issue 9, J19: a dive and a run stored on the server open their own detail screens from the log; back leaves; the run shows the server's log. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailTest {

    @Test
    fun detailRoutesEachKindToItsScreen() {
        val main = DetailJourney.signedIn()
        val dive = DetailJourney.post("divelogs/new", """{"activity_type":"scuba","max_depth":1830,"duration":2400}""")
            .get("fenvetix_id").asString
        val run = DetailJourney.run()
        val scuba = DetailJourney.open(main, dive)
        assertTrue(scuba is RenriRexFragment)
        scuba.requireView().findViewById<View>(R.id.btn_left_1).performClick()
        DetailJourney.until { R.id.activitiesFragment.takeIf { it == DetailJourney.host(main).navController.currentDestination!!.id } }
        val detail = DetailJourney.open(main, run) as RunDetailFragment
        val vm = detail.getViewModel() as RunDetailViewModel
        assertEquals("5000", DetailJourney.until { vm.distanceText.value?.takeIf { it != "-" } })
    }
}

/** Signs a new user up on the replacement server, stores the session as the login does and starts the app; opens details from the log. */
object DetailJourney {
    private var token = ""

    fun post(path: String, body: String, type: String = "application/json", method: String = "POST") = post(path, body.toByteArray(), type, method)

    fun post(path: String, body: ByteArray, type: String, method: String = "POST"): JsonObject {
        val request = okhttp3.Request.Builder().url("https://localhost:8443/api/v1/$path").header("Authorization", "Bearer $token")
            .method(method, body.toRequestBody(type.toMediaType())).build()
        return okhttp3.OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }.asJsonObject.getAsJsonObject("response")
    }

    /** A 30-minute, 5 km run as the watch uploads it, then [log] (JSON fields of a road log) patched onto it; returns its id. */
    fun run(log: String? = null): String {
        val bytes = ByteBuffer.allocate(28).order(ByteOrder.LITTLE_ENDIAN).putInt(8, 1800).putInt(12, 5000).array()
        val id = post("devices/addActivities", bytes, "application/octet-stream")
            .getAsJsonArray("activities")[0].asJsonObject.get("activity_id").asString
        log?.let { post("activities/roadlogs/$id", it, method = "PATCH") }
        return id
    }

    fun signedIn(): FragmentActivity {
        backend() // anew: another test class may have stopped the one an earlier test started
        val email = "diver${System.nanoTime()}@example.com"
        val me = signUp("email=$email&password=secret12&user_name=diver")
        token = me.get("token").asString
        storeSession(me, email)
        return launch().get().also { settle() } as FragmentActivity
    }

    fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    fun <T> until(get: () -> T?): T {
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); get()?.let { return it }; Thread.sleep(50) }
        error("timed out; dialogs: " + org.robolectric.shadows.ShadowDialog.getShownDialogs().joinToString { d -> d.javaClass.simpleName + texts(d.window!!.decorView) })
    }

    private fun texts(v: View): String = if (v is android.widget.TextView) "[" + v.text + "]" else if (v is android.view.ViewGroup) (0 until v.childCount).joinToString("") { texts(v.getChildAt(it)) } else ""

    fun host(main: FragmentActivity) = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The Activities tab lists the log from the server; a tap on the activity's row opens its detail screen. */
    fun open(main: FragmentActivity, id: String): Fragment {
        main.findViewById<View>(R.id.btn_activities).performClick()
        val log = until { host(main).childFragmentManager.primaryNavigationFragment as? ActivitiesFragment }
        val row = until { log.viewModel?.selectedActivities?.value?.firstOrNull { it.source?.activityId == id } }
        log.activityListAdapter!!.onItemClick!!(row)
        return until {
            val detail = host(main).childFragmentManager.primaryNavigationFragment?.takeIf { it !is ActivitiesFragment }
            (detail?.childFragmentManager?.findFragmentById(R.id.nav_host_activity_detail) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment?.takeIf { it is app.activitydetail.BaseChartFragment && it.view != null }
        }
    }
}
