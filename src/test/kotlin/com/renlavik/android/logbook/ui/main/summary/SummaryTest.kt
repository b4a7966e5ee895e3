package com.renlavik.android.logbook.ui.main.summary

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** J07: the Summary tab shows today's heart rate that the server holds for the user. */
@RunWith(RobolectricTestRunner::class)
class SummaryTest {

    @Test
    fun todayShowsServerHeartRate() {
        val server = startServer()
        BackendServer.installTrust()
        try {
            val data = JsonParser.parseString(post("users/signup", null, "user_name=Ann&email=ann@example.com&password=Secret123".toByteArray()))
                .asJsonObject.getAsJsonObject("data")
            val token = data.get("token").asString
            // heart-rate track for today: day 0, minute 600 at 123 bpm
            post("devices/addHeartrateTracks", token, byteArrayOf(0, 0, 0, 0, 0x58, 2, 123, 0))
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", token)
                .putString("user.id", data.getAsJsonObject("user").get("user_id").asString).commit()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
            assertTrue(texts(main.findViewById(R.id.si_heart_rate_max)).toString(), "123" in texts(main.findViewById(R.id.si_heart_rate_max)))
        } finally {
            server.stop()
        }
    }

    private fun post(path: String, token: String?, body: ByteArray): String {
        val c = URL("https://localhost:8443/api/v1/$path").openConnection() as HttpsURLConnection
        c.doOutput = true
        if (token != null) c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body) }
        return c.inputStream.reader().readText()
    }

    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    // Waits while another test holds the app's port.
    private fun startServer(): BackendServer = runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }
        .getOrElse { Thread.sleep(500); startServer() }
}
