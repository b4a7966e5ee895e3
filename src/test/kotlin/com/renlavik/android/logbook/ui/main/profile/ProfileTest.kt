/*
 * Checks the Profile tab after a real sign-in through the app's screens, and holds helpers that
 * other tests use. signIn makes sure the backend is running and trusted, and signs the user up. It
 * then launches the launcher activity, follows it to the auth activity, and logs in through
 * LoginViewModel. It returns the main activity that the login starts. idle drains the main looper
 * after each step, host finds the navigation host, and start builds the activity that an intent
 * names.
 */
package com.renlavik.android.logbook.ui.main.profile

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ProfileBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.auth.login.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call

/** The Profile tab shows the signed-in user and opens notifications, dive sites and settings. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Koin's global context outlives a test in the same JVM, so stopping it lets the next test
     * start Koin again.
     */
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun profileTabShowsUserAndOpensLinks() {
        val main = signIn("Ann")
        // The token is pulled from the raw login JSON with a regex; !! fails if the answer has
        // none.
        val token = Regex("\"token\":\"([^\"]+)").find(call("users/login", "email=Ann@example.com&password=secret123"))!!.groupValues[1]
        // A certification is recorded for the user so that the profile's subtitle has a
        // certification name to show.
        call("users/certificationDetail", "certification_id=5", token)
        main.findViewById<android.view.View>(R.id.btn_profile).performClick()
        idle()
        val nav = host(main).navController
        assertEquals(R.id.profileFragment, nav.currentDestination!!.id)
        // A var, because the profile fragment is looked up again after each popBackStack.
        var profile = host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment
        assertEquals("Ann", profile.binding!!.headerText.text.toString())
        // the certification line, from the catalogue the profile fetches
        com.renlavik.android.logbook.ui.main.profile.user.tickUntil { profile.binding!!.userSubtitleText.text.isNotEmpty() }
        assertEquals("Freediving Federation Freediver Level 1", profile.binding!!.userSubtitleText.text.toString())
        // Each binding property is paired with the destination its click must reach, and the test
        // returns to the profile after each one.
        for ((item, dest) in listOf(ProfileBinding::notificationsMenuItem to R.id.notificationFragment,
            ProfileBinding::secondMenuItem to R.id.myPelsaLinFragment, ProfileBinding::fifthMenuItem to R.id.settingsFragment)) {
            item.get(profile.binding!!).performClick()
            idle()
            assertEquals(dest, nav.currentDestination!!.id)
            nav.popBackStack()
            idle()
            profile = host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment
        }
    }
}

/**
 * Runs every task queued on the main looper, including posted ones, before returning.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Defaults to the main navigation host's id; the auth activity passes its own container id.
 */
fun host(a: FragmentActivity, id: Int = R.id.nav_host_fragment) = a.supportFragmentManager.findFragmentById(id) as NavHostFragment

/** Makes an account on the backend replacement, then signs in through the app's login screen; returns MainActivity. */
fun signIn(first: String): FragmentActivity {
    // one server per JVM; waits while another build's test holds the port
    while (System.getProperty("w4p.server") == null) runCatching { backend() }.onSuccess { System.setProperty("w4p.server", "up") }
    // Trust is installed before the first HTTPS call to the backend.
    stubs.server.BackendServer.installTrust()
    call("users/signup", "user_name=$first&email=$first@example.com&password=secret123")
    val app = RuntimeEnvironment.getApplication()
    // The launch intent names the app's launcher activity, which is built by class name.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
    idle()
    // The launcher starts the next activity itself; nextStartedActivity takes that intent, and
    // start builds it.
    val auth = start(shadowOf(splash).nextStartedActivity)
    auth.findViewById<android.view.View>(R.id.btn_login).performClick()
    idle()
    val login: Fragment = host(auth, R.id.fragment_container).childFragmentManager.primaryNavigationFragment!!
    // ViewModelProvider on the login fragment returns the same LoginViewModel the screen uses, so
    // setting its fields is what the form would do.
    val vm = ViewModelProvider(login).get(LoginViewModel::class.java)
    vm.email.value = "$first@example.com"
    vm.password.value = "secret123"
    // login is a suspend function, so runBlocking waits for it before the looper drains.
    runBlocking { vm.login() }
    idle()
    // The intent that a successful login started is built as the main activity and returned.
    return start(shadowOf(auth).nextStartedActivity)
}

/**
 * Builds the activity class the intent names, takes it through setup, and drains the looper before
 * returning it.
 */
fun start(i: android.content.Intent): FragmentActivity =
    Robolectric.buildActivity(Class.forName(i.component!!.className).asSubclass(FragmentActivity::class.java), i).setup().get().also { idle() }
