/*
 * Starts MainActivity over a session stored straight from a backend sign-up, skipping the login
 * screen, then checks its tab bar and its error toast. Navigation is observed through the
 * NavController of nav_host_fragment. Each tap or navigate is followed by settle, so queued
 * main-looper work and background replies land before the current destination is read.
 */
package com.renlavik.android.logbook.ui.main

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.renlavik.android.logbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession

/** Logged in, MainActivity opens on Summary and its tabs switch screens; unlabeled screens hide the tabs; its errors show. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Test
    fun tabsSwitchScreens() {
        val server = backend()
        try {
            // signUp sends the form-encoded fields, and storeSession saves the reply so
            // MainActivity starts logged in.
            storeSession(signUp("user_name=Ann&email=ann@example.com&password=Secret123"))
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get() as FragmentActivity
            val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
            settle()
            assertEquals(R.id.summaryFragment, nav.currentDestination!!.id)
            // The list ends on Summary because the action used afterwards starts from
            // summaryFragment. NavController throws if the current destination has no such action.
            for ((tab, dest) in listOf(R.id.btn_feed to R.id.feedFragment, R.id.btn_activities to R.id.activitiesFragment,
                    R.id.btn_summary to R.id.summaryFragment)) {
                main.findViewById<View>(tab).performClick()
                settle()
                assertEquals(dest, nav.currentDestination!!.id)
                // On every tabbed screen the tab bar, checked through btn_feed, stays visible.
                assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_feed).visibility)
            }
            nav.navigate(R.id.action_summaryFragment_to_heartFragment)
            settle()
            assertEquals(View.GONE, main.findViewById<View>(R.id.btn_feed).visibility)
        } finally {
            server.stop()
        }
    }

    /** An error of the main view model shows: the server refuses the push registration of a session it doesn't know. */
    @Test
    fun refusedRegistrationShowsError() {
        val server = backend()
        try {
            // The stored token is replaced by one the server does not know.
            storeSession(signUp("user_name=Ann&email=ann@example.com&password=Secret123").apply { addProperty("token", "refused") })
            Robolectric.buildActivity(MainActivity::class.java).setup()
            idleUntil { ShadowToast.getLatestToast() != null }
            assertEquals("Invalid token", ShadowToast.getTextOfLatestToast())
        } finally {
            server.stop()
        }
    }

    /**
     * Twenty rounds of idling the main looper, with a 20 ms sleep after each (about 400 ms in
     * all), give background threads time to post their results before the next assertion.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
