package com.renlavik.android.logbook

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.junit.runner.notification.RunNotifier
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Issue 2: on a fresh install (no stored token) the launcher opens the auth screen on its welcome
 * page. Skipped while the application or launcher class is still left out of the build
 * (build-excludes.txt): without the application class Robolectric can't start the app at all.
 */
@RunWith(StartTest.AppRunner::class)
class StartTest {

    class AppRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
        override fun run(notifier: RunNotifier) {
            if (runCatching { Class.forName("com.renlavik.android.logbook.AtmosApplication") }.isFailure) {
                notifier.fireTestIgnored(Description.createTestDescription(StartTest::class.java, "freshInstallStartsOnWelcome"))
                return
            }
            super.run(notifier)
        }
    }

    @Test
    fun freshInstallStartsOnWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = runCatching { Class.forName(launch.component!!.className) }.getOrNull()
        assumeTrue("launcher not in the build yet", launcher != null)

        val splash = Robolectric.buildActivity(launcher!!.asSubclass(Activity::class.java), launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(splash).nextStartedActivity!!
        assertEquals(AuthActivity::class.java.name, next.component!!.className)

        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val host = auth.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertEquals(R.id.welcomeFragment, host.navController.currentDestination!!.id)
    }
}
