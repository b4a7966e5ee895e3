/*
 * Writes a token into the app's default shared preferences, starts SplashActivity and reports the
 * class of the first activity it starts. A token issued by a real sign-up leads to MainActivity. A
 * made-up one that the server refuses leads to AuthActivity and leaves no token stored.
 */
package com.renlavik.android.logbook.ui.splash

import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil

/** A stored token is refreshed at the server and the splash opens MainActivity; a refused one opens AuthActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun storedTokenRefreshesAndOpensMain() {
        val server = backend()
        try {
            val token = signUp("user_name=Ann&email=ann@example.com&password=Secret123").get("token").asString
            assertEquals(MainActivity::class.java.name, opened(token))
        } finally {
            server.stop()
        }
    }

    /** A token that the server refuses to refresh signs out: the splash opens AuthActivity with no stored token. */
    @Test
    fun refusedTokenOpensAuth() {
        val server = backend()
        try {
            assertEquals(AuthActivity::class.java.name, opened("refused"))
            // The default is the empty string, so this passes whether the token was removed or
            // overwritten with an empty one.
            assertEquals("", prefs().getString("token", ""))
        } finally {
            server.stop()
        }
    }

    /**
     * packageName + "_preferences" in private mode 0 is the file that the default shared
     * preferences use.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().let { it.getSharedPreferences(it.packageName + "_preferences", 0) }

    /** Stores [token] as the session and starts the splash; the activity it opens. */
    private fun opened(token: String): String {
        // commit writes synchronously, so the token is stored before the splash reads it.
        prefs().edit().putString("token", token).commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // peek left the intent queued, so nextStartedActivity here still returns it.
        return shadowOf(splash).nextStartedActivity.component!!.className
    }
}
