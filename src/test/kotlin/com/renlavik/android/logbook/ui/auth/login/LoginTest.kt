package com.renlavik.android.logbook.ui.auth.login

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.ui.main.MainActivity
import com.renlavik.android.logbook.ui.splash.SplashActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** J03: Welcome -> Login; empty fields, a wrong password (the server's message) and a good one (MainActivity). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @Test
    fun logsInAgainstTheServer() {
        // the port is shared with other runs on this machine: wait for it
        val server = (1..240).firstNotNullOfOrNull { runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }.getOrElse { Thread.sleep(500); null } }!!
        BackendServer.installTrust()
        try {
            val c = URL("https://localhost:8443/api/v1/users/signup").openConnection() as HttpsURLConnection
            c.doOutput = true
            c.outputStream.use { it.write("user_name=Ann&email=ann@example.com&password=Secret123".toByteArray()) }
            assertEquals(200, c.responseCode)

            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val auth = Robolectric.buildActivity(AuthActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get() as FragmentActivity
            auth.findViewById<android.view.View>(R.id.btn_login).performClick()
            idle { true }
            val fields = auth.findViewById<TextView>(R.id.tv_title).parent as android.view.ViewGroup
            val submit = fields.getChildAt(5)
            submit.performClick()
            idle { true }
            assertEquals(auth.getString(R.string.msg_common_email_format_invalid), (fields.getChildAt(1) as com.renlavik.android.logbook.view.AtmosField).error)

            fields.getChildAt(1).findViewById<EditText>(R.id.et_input_field).setText("ann@example.com")
            fields.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("Wrong1234")
            submit.performClick()
            idle { ShadowDialog.getLatestDialog() != null }
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).any { it.startsWith("Incorrect password") })

            fields.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("Secret123")
            submit.performClick()
            idle { shadowOf(auth).peekNextStartedActivity() != null }
            assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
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

    private fun texts(v: android.view.View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
}
