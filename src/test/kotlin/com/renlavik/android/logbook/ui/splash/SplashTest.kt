package com.renlavik.android.logbook.ui.splash

import android.os.Looper
import com.google.gson.JsonParser
import com.renlavik.android.logbook.ui.main.MainActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** J01: a stored token is refreshed at the server and the splash opens MainActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun storedTokenRefreshesAndOpensMain() {
        // the port is shared with other runs on this machine: wait for it
        val server = (1..240).firstNotNullOfOrNull { runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }.getOrElse { Thread.sleep(500); null } }!!
        BackendServer.installTrust()
        try {
            val c = URL("https://localhost:8443/api/v1/users/signup").openConnection() as HttpsURLConnection
            c.doOutput = true
            c.outputStream.use { it.write("user_name=Ann&email=ann@example.com&password=Secret123".toByteArray()) }
            val token = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
                .getAsJsonObject("data").get("token").asString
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
