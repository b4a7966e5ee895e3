package com.renlavik.android.logbook.ui.main.activities

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** Issue 8, J12: the Activities tab lists the user's stored dives, shows the calendar and opens one. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {

    @Test
    fun browseListCalendarAndOpen() {
        val main = loggedIn("j12@example.com", """{"activity_type":"scuba","max_depth":18.5,"duration":2400}""")
        main.findViewById<android.view.View>(R.id.btn_activities).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        until { host(main).navController.currentDestination?.id?.takeIf { it == R.id.activitiesFragment } }
        val frag = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment } as? ActivitiesFragment }
        val vm = frag.viewModel!!
        until { vm.selectedActivities.value?.takeIf { it.isNotEmpty() } }
        assertEquals(1, frag.binding!!.recyclerViewOne.adapter!!.itemCount)
        (frag.binding as app.databinding.ActivitiesBinding2).mCalendarNav.findViewById<android.view.View>(R.id.btn_right_2).performClick()
        assertTrue(vm.isCalendarView.value!!)
        until { frag.binding!!.recyclerViewTwo.adapter!!.itemCount.takeIf { it > 0 } }
        frag.activityListAdapter!!.onItemClick!!(vm.selectedActivities.value!![0])
        // the tap navigates at once (the detail screen itself is J19's)
        assertEquals(R.id.activityDetailFragment, host(main).navController.currentDestination!!.id)
    }

    companion object {
        fun host(a: FragmentActivity) = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

        fun <T> until(get: () -> T?): T {
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                Thread.sleep(50)
            }
            error("timed out")
        }

        private fun call(path: String, body: String, token: String?, json: Boolean) =
            (URL("https://localhost:8443/api/v1/$path").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                setRequestProperty("Content-Type", if (json) "application/json" else "application/x-www-form-urlencoded")
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                outputStream.use { it.write(body.toByteArray()) }
                JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject
            }

        /** Signs a user up on the backend replacement, stores [dives] for it, logs the app in as the login screen does and starts the launcher. */
        fun loggedIn(email: String, vararg dives: String): FragmentActivity {
            runCatching { stubs.server.BackendServer.start(8443) }
            stubs.server.BackendServer.installTrust()
            val user = call("users/signup", "email=$email&password=Passw0rd!", null, false)
            val token = user["token"].asString
            dives.forEach { call("divelogs/new", it, token, true) }
            val app = RuntimeEnvironment.getApplication()
            app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", token)
                .putString("user.id", user["user"].asJsonObject["user_id"].asString).putString("user.email", email).commit()
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            var a: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
            while (a.javaClass.simpleName != "MainActivity") {
                val next = until { shadowOf(a).nextStartedActivity }
                a = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
            shadowOf(Looper.getMainLooper()).idle()
            return a as FragmentActivity
        }
    }
}
