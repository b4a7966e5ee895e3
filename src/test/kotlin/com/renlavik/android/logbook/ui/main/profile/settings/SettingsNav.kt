/*
 * A test helper that starts the app signed in on the Settings screen. It makes sure the backend
 * runs once per JVM, signs up a new user over HTTPS, writes the token, user ID and email into the
 * app's preferences and launches the main activity. It then taps Profile and its Settings row and
 * follows the given navigation actions, idling the main looper after each step.
 */
package com.renlavik.android.logbook.ui.main.profile.settings

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.device.PreferencesStore
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/** Not a test: signs up on the backend replacement, stores the session as the app's signup does, starts the app and walks on. */
object SettingsNav {
    /**
     * Posts a form to the backend's API on localhost:8443, with a bearer header when a token is
     * given, and returns the status code and body; use closes the response.
     */
    fun post(path: String, form: String, auth: String? = null): Pair<Int, String> {
        val b = Request.Builder().url("https://localhost:8443/api/v1/$path")
            .post(form.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
        auth?.let { b.header("Authorization", "Bearer $it") }
        return OkHttpClient().newCall(b.build()).execute().use { it.code to it.body!!.string() }
    }

    /** The app started as a signed-in user, on Settings (the Profile screen's settings destination), then on [actions]' pages. */
    fun start(email: String, vararg actions: Int): Pair<FragmentActivity, Fragment> {
        // once per JVM; the port may be held a while by another build's tests on this machine
        if (System.getProperty("settings.server") == null) runCatching { backend(200) }.onSuccess { System.setProperty("settings.server", "1") }
        // A failed backend start is ignored and leaves the property unset, so a later call tries
        // again. Trust is installed before the signup request is sent.
        BackendServer.installTrust()
        // Only the body is used; a failed signup shows up as a missing field below.
        val body = post("users/signup", "email=$email&password=secret12&register_platform=log").second
        // Takes the first string value with that name from the signup JSON; !! throws if it is
        // absent.
        fun field(n: String) = Regex("\"$n\":\"([^\"]+)").find(body)!!.groupValues[1]
        val app = RuntimeEnvironment.getApplication()
        // Written before launch, so the app starts with this session.
        PreferencesStore(app.getSharedPreferences(app.packageName + "_preferences", 0)).apply {
            setAccessToken(field("token")); setUserId(field("user_id")); setEmail(email)
        }
        val main = launch().get() as FragmentActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // the Profile tab, then its Settings row
        main.findViewById<android.view.View>(R.id.btn_profile).performClick(); idle()
        (host.childFragmentManager.primaryNavigationFragment as com.renlavik.android.logbook.ui.main.profile.ProfileFragment).binding!!.fifthMenuItem.performClick(); idle()
        // Each action ID is navigated in the order given, starting from Settings.
        for (id in actions) { host.navController.navigate(id); idle() }
        return main to host.childFragmentManager.primaryNavigationFragment!!
    }

    /**
     * Three rounds of a 300 ms sleep followed by a main-looper run give background work time to
     * post its results to the main thread.
     */
    fun idle() = repeat(3) { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }
}
