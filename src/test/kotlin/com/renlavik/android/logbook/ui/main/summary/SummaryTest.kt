/*
 * Seeds the backend with one heart-rate sample and two dives for a new user, starts MainActivity
 * and checks that the Summary tab shows the sample's value, the dive count and the summed dive
 * minutes. The helper below is shared with the heart-rate history test, which passes its own
 * check.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import com.renlavik.android.logbook.ui.main.profile.user.texts

/** The Summary tab shows today's heart rate and dives that the server holds for the user. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    @Test
    fun todayShowsServerHeartRate() {
        withHeartRateToday { main ->
            assertTrue(texts(main.findViewById(R.id.si_heart_rate_max)).toString(), "123" in texts(main.findViewById(R.id.si_heart_rate_max)))
            // today's two dives: their count and minutes
            assertTrue(texts(main.findViewById(R.id.si_dive_count)).toString(), "2" in texts(main.findViewById(R.id.si_dive_count)))
            // 1800 s and 2700 s are 30 and 45 minutes, so the total shown is 30 + 45 = 75.
            assertEquals("75", main.findViewById<TextView>(R.id.tv_total_dive_time).text.toString())
        }
    }
}

/** Signs Ann up with today's heart rate on the server (minute 600 at 123 bpm) and two dives (30 and 45 min), starts MainActivity with her session and lets it load; then [check]. */
fun withHeartRateToday(check: (MainActivity) -> Unit) {
    val server = backend()
    try {
        val data = signUp("user_name=Ann&email=ann@example.com&password=Secret123")
        val token = data.get("token").asString
        // heart-rate track for today: day 0, minute 600 at 123 bpm
        call("devices/addHeartrateTracks", byteArrayOf(0, 0, 0, 0, 0x58, 2, 123, 0), token)
        call("divelogs/new", """{"max_depth":12.4,"dive_duration":1800}""", token)
        call("divelogs/new", """{"max_depth":30.2,"dive_duration":2700}""", token)
        // The session is stored only after the server holds the data, so the activity's first load
        // already sees it.
        storeSession(data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idleUntil { "123" in texts(main.findViewById(R.id.si_heart_rate_max)) }
        // check runs inside the try, before the server stops, so any screens it opens can still
        // load from the backend.
        check(main)
    } finally {
        server.stop()
    }
}
