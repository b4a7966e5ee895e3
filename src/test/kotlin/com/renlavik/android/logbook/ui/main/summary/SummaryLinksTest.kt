/*
 * Signs a new user up on a local backend, starts MainActivity with that session and waits until
 * the Summary view model reports loading done and the refresh spinner has stopped. It then taps
 * three Summary links in turn, records the navigation destination each one reaches and pops back
 * before the next. Last, it taps the website button and checks that a view intent was started. The
 * server is stopped in a finally block, so a failed assertion still releases it.
 */
package com.renlavik.android.logbook.ui.main.summary

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession

/** Once loaded the Summary tab stops refreshing; its links open all devices, pairing (no watch), the activity log and the maker's website. */
@RunWith(RobolectricTestRunner::class)
class SummaryLinksTest {

    @Test
    fun linksOpenTheirScreens() {
        val server = backend()
        try {
            storeSession(signUp("user_name=Bo&email=bo@example.com&password=Secret123"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            // Looked up anew on every call rather than kept, so each step works on whichever
            // SummaryFragment is primary at that moment, including after popBackStack brings
            // Summary back.
            fun summary() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as SummaryFragment)
            idleUntil { (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as? SummaryFragment)?.viewModel?.loadingEvent?.value == false }
            assertEquals(false, summary().viewModel!!.loadingEvent.value)
            assertFalse(summary().binding!!.refreshLayout.isRefreshing)
            val opened = listOf<(SummaryFragment) -> View>({ it.binding!!.buttonTwo }, { it.binding!!.buttonOne }, { it.binding!!.textFour }).map { view ->
                view(summary()).performClick(); idle()
                // also yields the destination id before popping, so each list entry is the screen
                // that was reached, and Summary is showing again for the next getter.
                nav.currentDestination!!.id.also { nav.popBackStack(); idle() }
            }
            assertEquals(listOf(R.id.allDeviceFragment, R.id.pairDeviceFragment, R.id.activitiesFragment), opened)
            summary().binding!!.buttonSix.performClick(); idle()
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        } finally {
            server.stop()
        }
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }
}
