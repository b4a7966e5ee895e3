/*
 * Logs in against the local backend after signing Ann up. SplashActivity is set up, and the intent
 * it starts opens AuthActivity, whose login page is reached through btn_login. Three submits
 * follow on the same button. Empty fields must give the e-mail format error, and a wrong password
 * must show a dialog whose text starts with the server's "Incorrect password" message. The right
 * password must start MainActivity.
 */
package com.renlavik.android.logbook.ui.auth.login

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.renlavik.android.logbook.ui.main.profile.settings.SettingsNav
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.idleUntil
import com.renlavik.android.logbook.ui.main.profile.user.texts

/** Welcome -> Login; empty fields, a wrong password (the server's message) and a good one (MainActivity). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logsInAgainstTheServer() {
        val server = backend()
        try {
            assertEquals(200, SettingsNav.post("users/signup", "user_name=Ann&email=ann@example.com&password=Secret123").first)

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            // AuthActivity is built from the exact intent the splash started.
            val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get() as FragmentActivity
            auth.findViewById<android.view.View>(R.id.btn_login).performClick()
            idleUntil { true }
            val fields = auth.findViewById<TextView>(R.id.tv_title).parent as android.view.ViewGroup
            // Children 1, 2 and 5 of the title's parent are the e-mail field, the password field
            // and submit; the indexes follow the layout order.
            val submit = fields.getChildAt(5)
            submit.performClick()
            idleUntil { true }
            assertEquals(auth.getString(R.string.msg_common_email_format_invalid), (fields.getChildAt(1) as com.renlavik.android.logbook.view.AtmosField).error)

            fields.getChildAt(1).findViewById<EditText>(R.id.et_input_field).setText("ann@example.com")
            fields.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("Wrong1234")
            submit.performClick()
            idleUntil { ShadowDialog.getLatestDialog() != null }
            // texts collects the dialog's strings; any one that starts with the server's message
            // passes.
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("Incorrect password") })

            // Only the password changes; the e-mail typed before is kept for this last submit.
            fields.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("Secret123")
            submit.performClick()
            // peek leaves the intent in place, so the next line can still pop it.
            idleUntil { shadowOf(auth).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        } finally {
            server.stop()
        }
    }
}
