package com.renlavik.android.logbook.ui.splash

import android.os.Looper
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

/** J01: a stored token is refreshed at the server and the splash opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun storedTokenRefreshesAndOpensMain() {
        val server = backend()
        try {
            val token = signUp("user_name=Ann&email=ann@example.com&password=Secret123").get("token").asString
            val app = RuntimeEnvironment.getApplication()
            val prefs = app.getSharedPreferences(app.packageName + "_preferences", 0)
            prefs.edit().putString("token", token).commit()

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (shadowOf(splash).peekNextStartedActivity() == null) Thread.sleep(50)
            }
            assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }
}
