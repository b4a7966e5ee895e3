/*
 * Seeds a user's step/calorie track and sleep track on the backend as little-endian binary bodies.
 * It then opens Goals from Summary and walks its buttons and tabs, checking after each tap the
 * values that the adapter lists. A second test taps a calories row just after switching to a sleep
 * chart with no bars and expects the highlight cleared. A third test formats a week label
 * directly.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import android.os.Looper
import com.google.gson.JsonObject
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.main.summary.SummaryFragment
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.LocalDate
import java.time.ZoneOffset
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession

/** Summary -> goals lists the steps, calories and sleep that the server holds, by day, week and month. */
@RunWith(RobolectricTestRunner::class)
class GoalsTest {

    @Test
    fun chartsShowServerFigures() {
        val server = backend()
        try {
            val data = signUp("user_name=Ann&email=ann@example.com&password=Secret123")
            val token = data.get("token").asString
            // this week's Monday (in the app's week, month and day views after stepping back to it)
            val today = LocalDate.now(ZoneOffset.UTC)
            // dayOfWeek.value runs from 1 on Monday to 7 on Sunday, so a Wednesday steps back 2
            // days. The epoch day times 86400 gives the start of Monday, UTC, in seconds.
            val monday = today.minusDays(today.dayOfWeek.value - 1L).toEpochDay() * 86400
            // minute 600: 1234 steps, 56 calories; minutes 60-179 in deep sleep
            call("devices/addDayTracks", track(monday, 600, 1234, 56), token)
            // Each of the 120 minutes becomes a pair (minute, 2), so the body carries 240 shorts
            // after the start value.
            call("devices/addSleepTracks", track(monday, *(60 until 180).flatMap { listOf(it, 2) }.toIntArray()), token)
            val goals = openGoals(data)
            val b = goals.binding!!
            // On a Monday this taps zero times.
            repeat(today.dayOfWeek.value - 1) { b.btn2.performClick(); idle() }
            val want = listOf("[56]", "[1234]", "[1234]", "[1234]", "[2]", "[60, 60]")
            // Before the adapter exists this gives the string "null", which matches no expected
            // value, so waiting goes on.
            val shown = { goals.adapter?.items?.map { it.value }.toString() }
            idleUntil { shown() == want[0] }
            val seen = mutableListOf(shown())
            // the month's steps read as the week's: a tap's own load runs (idle) before its figures are awaited
            for (tap in listOf({ b.btn7.performClick() }, { b.tabLayout.getTabAt(1)!!.select() }, { b.tabLayout.getTabAt(2)!!.select() },
                    { b.btn6.performClick() }, { b.tabLayout.getTabAt(0)!!.select() })) {
                // want[seen.size] is the next expected figure: seen starts with one entry, so the
                // first tap awaits want[1]. Because want[1] to want[3] are all "[1234]", the idle
                // must run first, or the previous figures would already satisfy the wait.
                tap(); idle(); idleUntil { shown() == want[seen.size] }; seen += shown()
            }
            assertEquals(want, seen)
        } finally {
            server.stop()
        }
    }

    /** A calories row tapped right after switching to a sleep chart with fewer bars clears the highlight, no crash. */
    @Test
    fun staleRowTapOnShorterSleepChart() {
        val server = backend()
        try {
            val data = signUp("user_name=Ann&email=ann@example.com&password=Secret123")
            call("devices/addDayTracks", track(LocalDate.now(ZoneOffset.UTC).toEpochDay() * 86400, 600, 1234, 56), data.get("token").asString)
            val goals = openGoals(data)
            val b = goals.binding!!
            val shown = { goals.adapter?.items?.map { it.value }.toString() }
            idleUntil { shown() == "[56]" }
            b.btn6.performClick(); idle(); idleUntil { shown() == "[]" } // sleep: no bars
            b.btnSave.performClick(); idle(); idleUntil { shown() == "[56]" } // calories again
            // There is no idle here, so the adapter still lists the calories row when that row is
            // tapped.
            b.btn6.performClick() // sleep, while the calories row is still listed
            b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            assertEquals(null, b.chart2.highlighted)
        } finally {
            server.stop()
        }
    }

    /** Stores the signed-up session, starts the app and opens Goals from the Summary tab as a user does. */
    private fun openGoals(data: JsonObject): GoalsFragment {
        storeSession(data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        (host.childFragmentManager.primaryNavigationFragment as SummaryFragment).binding!!.buttonThree.performClick()
        idle()
        return host.childFragmentManager.primaryNavigationFragment as GoalsFragment
    }

    /** The week label of a Sunday is that Sunday's week (9 June 2024 is a Sunday). */
    @Test
    fun weekLabelOfSundayStartsThatSunday() {
        // The expected label runs from the given Sunday through the Saturday six days later.
        assertEquals("June 09-15, 2024", DateRangeFormatter(1).apply(org.joda.time.DateTime(2024, 6, 9, 12, 0)))
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * Layout: the start value as a 4-byte Int, then one 2-byte short per value, all little-endian.
     * For example, track(monday, 600, 1234, 56) is 4 + 2 * 3 = 10 bytes. The Long start value is
     * narrowed to Int.
     */
    private fun track(day: Long, vararg v: Int) = ByteBuffer.allocate(4 + 2 * v.size).order(ByteOrder.LITTLE_ENDIAN)
        .putInt(day.toInt()).apply { v.forEach { putShort(it.toShort()) } }.array()
}
