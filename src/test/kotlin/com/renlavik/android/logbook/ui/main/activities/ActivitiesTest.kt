/*
 * Logs a fresh user in through the shared helpers, opens the Activities tab and checks its list,
 * its calendar and a row tap, plus the calendar grid of one month. The companion's until, tapRow
 * and loggedIn are public and reused by other test classes. loggedIn prepares the backend, the
 * account, its dives and the stored session. until polls through idleUntil, and tapRow taps a row
 * the way a user does.
 */
package com.renlavik.android.logbook.ui.main.activities

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Activities tab lists the user's stored dives, shows the calendar and opens one. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    @Test
    fun browseListCalendarAndOpen() {
        val main = loggedIn("j12@example.com", """{"activity_type":"scuba","max_depth":18.5,"duration":2400}""")
        main.findViewById<android.view.View>(R.id.btn_activities).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The tab change may land only after a few looper passes, so the destination is polled
        // rather than read once.
        until { host(main).navController.currentDestination?.id?.takeIf { it == R.id.activitiesFragment } }
        val frag = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment } as? ActivitiesFragment }
        val vm = frag.viewModel!!
        until { vm.selectedActivities.value?.takeIf { it.isNotEmpty() } }
        // One stored dive gives exactly one row.
        assertEquals(1, frag.binding!!.recyclerViewOne.adapter!!.itemCount)
        // mCalendarNav is a field of the generated binding class, reached by casting to it.
        val nav = (frag.binding as app.databinding.ActivitiesBindingImpl).mCalendarNav
        // "Select" and "Add" carry words, so they are drawn and can be tapped
        listOf(R.id.btn_right_1, R.id.btn_right_3).forEach { assertTrue(nav.findViewById<android.view.View>(it).run { isShown && width > 0 }) }
        // btn_right_2 switches the screen to its calendar view.
        nav.findViewById<android.view.View>(R.id.btn_right_2).performClick()
        assertTrue(vm.isCalendarView.value!!)
        until { frag.binding!!.recyclerViewTwo.adapter!!.itemCount.takeIf { it > 0 } }
        val row = until { frag.binding!!.recyclerViewOne.findViewHolderForAdapterPosition(0) }.itemView
        // The background view spans the row's full height, so a tap anywhere on the row hits it.
        assertTrue(row.height > 0 && row.findViewById<android.view.View>(R.id.iv_background).height == row.height) // the whole row is its tap area
        tapRow(frag.binding!!.recyclerViewOne, 0, R.id.iv_background)
        // the tap navigates at once (the detail screen itself is ActivityDetailTest's)
        assertEquals(R.id.activityDetailFragment, host(main).navController.currentDestination!!.id)
    }

    /** The calendar of a month whose last day is a Sunday (May 2026) shows that day, in whole weeks. */
    @Test
    fun calendarShowsMonthsLastDay() {
        val main = loggedIn("j12c@example.com")
        main.findViewById<android.view.View>(R.id.btn_activities).performClick()
        val vm = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment } as? ActivitiesFragment }.viewModel!!
        // Any day of May 2026 selects that month.
        vm.selectedMonth.value = org.joda.time.DateTime(2026, 5, 10, 0, 0)
        val days = until { vm.calendarItems.value?.takeIf { c -> c.any { it.source.monthOfYear == 5 } } }.map { it.source }
        assertTrue(days.any { it.monthOfYear == 5 && it.dayOfMonth == 31 })
        // A grid of whole weeks holds a multiple of seven days.
        assertEquals(0, days.size % 7)
    }

    companion object {
        /**
         * Keeps the last value get returned inside idleUntil's condition and hands it back once it
         * is non-null. If idleUntil gives up while it is still null, the test fails with "timed
         * out".
         */
        fun <T> until(get: () -> T?): T { var v: T? = null; idleUntil { get().also { v = it } != null }; return v ?: error("timed out") }

        /** Scrolls the list's row [pos] into view as a user would and taps its [id] view. */
        fun tapRow(list: androidx.recyclerview.widget.RecyclerView, pos: Int, id: Int) {
            // A RecyclerView keeps view holders only for laid-out rows, so the row is scrolled in
            // before its holder is looked up.
            list.scrollToPosition(pos)
            until { list.findViewHolderForAdapterPosition(pos) }.itemView.findViewById<android.view.View>(id).performClick()
        }

        /** Signs a user up on the backend replacement, stores [dives] for it, logs the app in as the login screen does and starts the launcher. */
        fun loggedIn(email: String, vararg dives: String): FragmentActivity {
            // The backend is started on every call, and this helper does not stop it.
            backend()
            val user = signUp("email=$email&password=Passw0rd!")
            // Each dive JSON is posted with the new user's token before the app starts, so the
            // first list load already holds them.
            dives.forEach { call("divelogs/new", it, user["token"].asString) }
            storeSession(user, email)
            return launch().get() as FragmentActivity
        }
    }
}
