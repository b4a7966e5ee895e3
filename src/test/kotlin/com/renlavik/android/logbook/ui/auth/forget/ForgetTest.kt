package com.renlavik.android.logbook.ui.auth.forget

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.AuthActivity
import com.renlavik.android.logbook.view.AtmosField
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

/** J05: Welcome -> Login -> Forget; an empty e-mail is refused, a known one gets the server's reset answer. */
@RunWith(RobolectricTestRunner::class)
class ForgetTest {

    @Test
    fun requestsAPasswordReset() {
        // the port is shared with other runs on this machine: wait for it
        val server = (1..240).firstNotNullOfOrNull { runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }.getOrElse { Thread.sleep(500); null } }!!
        BackendServer.installTrust()
        try {
            val c = URL("https://localhost:8443/api/v1/users/signup").openConnection() as HttpsURLConnection
            c.doOutput = true
            c.outputStream.use { it.write("user_name=Ann&email=ann@example.com&password=Secret123".toByteArray()) }
            assertEquals(200, c.responseCode)

            val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
            auth.findViewById<View>(R.id.btn_login).performClick()
            idle { true }
            (auth.findViewById<View>(R.id.tv_title).parent as ViewGroup).getChildAt(4).performClick()
            idle { true }
            val page = auth.findViewById<View>(R.id.tv_reminder).parent as ViewGroup
            page.getChildAt(4).performClick()
            idle { true }
            assertEquals(auth.getString(R.string.msg_common_email_format_invalid), (page.getChildAt(2) as AtmosField).error)

            page.getChildAt(2).findViewById<EditText>(R.id.et_input_field).setText("ann@example.com")
            page.getChildAt(4).performClick()
            idle { ShadowDialog.getLatestDialog() != null }
            val reminder = auth.getString(R.string.msg_forget_password_check_email_reminder)
            assertTrue(texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(reminder))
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

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
}
