/*
 * Drives the auth screen's Facebook button three times against the test backend. The first click
 * comes with no login result set, the second with a profile that has no id, and the third with a
 * full profile. Each click goes through LoginManager. The app's reply is read from what
 * AuthActivity starts and from what it writes to the default preferences. The backend is started
 * first and stopped at the end, whatever the assertions do.
 */
package com.renlavik.android.logbook.ui.auth.welcome

import android.view.View
import android.view.ViewGroup
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import java.util.Date
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil

/** The welcome screen's Facebook choice: cancelled stays put; a refused login shows the error; a signed-in profile logs in at the server and stores the session. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun facebookSignInOpensMain() {
        val server = backend()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            // The Facebook button is taken as the sixth child of the login button's parent, so
            // reordering that layout makes this click land on a different view.
            val facebook = (auth.findViewById<View>(R.id.btn_login).parent as ViewGroup).getChildAt(5)
            facebook.performClick()
            idleUntil { true }
            // peek leaves any started intent on the queue, so later checks still see it.
            assertNull(shadowOf(auth).peekNextStartedActivity())

            fun signIn(id: String) {
                // The token expires an hour (3 600 000 ms) from now, so it is still unexpired when
                // the app uses it.
                LoginManager.getInstance().setNextLoginResult(AccessToken("fb-token", "app", "fb-1", listOf("email", "public_profile"), Date(System.currentTimeMillis() + 3600_000)),
                    JSONObject().put("id", id).put("email", "bo@example.com"))
                facebook.performClick()
            }
            // a profile without an id: the server refuses, the error shows and Welcome stays
            signIn("")
            idleUntil { ShadowDialog.getLatestDialog() != null }
            assertNull(shadowOf(auth).peekNextStartedActivity())

            signIn("fb-1")
            idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
            // Unlike peek, nextStartedActivity takes the intent off the queue.
            assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
            // packageName + "_preferences" opened in private mode (0) is the file Android's
            // default shared preferences use.
            val prefs = auth.getSharedPreferences(auth.packageName + "_preferences", 0)
            assertEquals("bo@example.com", prefs.getString("user.email", ""))
            // The token and user id are made by the server, so the test checks only that they are
            // present.
            assertTrue(prefs.getString("token", "")!!.isNotEmpty() && prefs.getString("user.id", "")!!.isNotEmpty())
        } finally {
            // Stopped in finally, so a failed assertion still shuts the backend down.
            server.stop()
        }
    }
}
