package com.renlavik.android.logbook.ui.auth.welcome

import android.os.Looper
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** J02: the welcome screen's Facebook choice: cancelled stays put; a signed-in profile logs in at the server. */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {

    @Test
    fun facebookSignInOpensMain() {
        // the port is shared with other runs on this machine: wait for it
        val server = (1..240).firstNotNullOfOrNull { runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }.getOrElse { Thread.sleep(500); null } }!!
        BackendServer.installTrust()
        try {
            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            val facebook = (auth.findViewById<View>(R.id.btn_login).parent as ViewGroup).getChildAt(5)
            facebook.performClick()
            idle { true }
            assertNull(shadowOf(auth).peekNextStartedActivity())

            val token = AccessToken("fb-token", "app", "fb-1", listOf("email", "public_profile"), Date(System.currentTimeMillis() + 3600_000))
            LoginManager.getInstance().setNextLoginResult(token, JSONObject().put("id", "fb-1").put("email", "bo@example.com"))
            facebook.performClick()
            idle { shadowOf(auth).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
            assertEquals("bo@example.com", auth.getSharedPreferences(auth.packageName + "_preferences", 0).getString("user.email", ""))
        } finally {
            server.stop()
        }
    }

    private fun idle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }
}
