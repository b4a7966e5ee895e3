package com.renlavik.android.logbook.ui.main.summary

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.MainActivity
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** J07: once loaded the Summary tab stops refreshing; its links open all devices, pairing (no watch), the activity log and the maker's website. */
@RunWith(RobolectricTestRunner::class)
class SummaryLinksTest {

    @Test
    fun linksOpenTheirScreens() {
        val server = startServer()
        BackendServer.installTrust()
        try {
            val c = URL("https://localhost:8443/api/v1/users/signup").openConnection() as HttpsURLConnection
            c.doOutput = true
            c.outputStream.use { it.write("user_name=Bo&email=bo@example.com&password=Secret123".toByteArray()) }
            val data = JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject.getAsJsonObject("data")
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", data.get("token").asString)
                .putString("user.id", data.getAsJsonObject("user").get("user_id").asString).commit()
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            idle()
            val nav = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            fun summary() = (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as SummaryFragment)
            assertEquals(false, summary().viewModel!!.loadingEvent.value)
            assertFalse(summary().binding!!.refreshLayout.isRefreshing)
            val opened = listOf<(SummaryFragment) -> View>({ it.binding!!.buttonTwo }, { it.binding!!.buttonOne }, { it.binding!!.textFour }).map { view ->
                view(summary()).performClick(); idle()
                nav.currentDestination!!.id.also { nav.popBackStack(); idle() }
            }
            assertEquals(listOf(R.id.allDeviceFragment, R.id.pairDeviceFragment, R.id.activitiesFragment), opened)
            summary().binding!!.buttonSix.performClick(); idle()
            assertEquals(Intent.ACTION_VIEW, shadowOf(main).nextStartedActivity.action)
        } finally {
            server.stop()
        }
    }

    private fun idle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    private fun startServer(): BackendServer = runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }
        .getOrElse { Thread.sleep(500); startServer() }
}
