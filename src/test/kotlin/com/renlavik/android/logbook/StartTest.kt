/*
 * Starts the app the way the launcher would and follows the first hop. The launch intent's
 * activity is resolved by class name and set up, and the activity it starts must be AuthActivity.
 * That intent then builds AuthActivity, whose NavHostFragment must rest on the welcome
 * destination. The looper is idled after each setup so posted work such as the splash's start
 * request and the first navigation runs.
 */
package com.renlavik.android.logbook

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.renlavik.android.logbook.ui.auth.AuthActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * On a fresh install (no stored token) the launcher opens the auth screen on its welcome
 * page.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun freshInstallStartsOnWelcome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class comes from the launch intent, so the test follows whatever activity is
        // declared as the launcher.
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity pops the started intent; !! fails the test if the launcher started
        // nothing.
        val next = shadowOf(splash).nextStartedActivity!!
        assertEquals(AuthActivity::class.java.name, next.component!!.className)

        val auth = Robolectric.buildActivity(AuthActivity::class.java, next).setup().get() as FragmentActivity
        shadowOf(Looper.getMainLooper()).idle()
        val host = auth.supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        assertEquals(R.id.welcomeFragment, host.navController.currentDestination!!.id)
    }
}
