package com.renlavik.android.logbook.ui.main.profile.user

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.idle
import com.renlavik.android.logbook.ui.main.profile.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.BackendServer
import java.net.HttpURLConnection
import java.net.URL

/** Profile header -> the user's page shows the server's statistics, certifications and activities. */
@RunWith(RobolectricTestRunner::class)
class UserTest {
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun userPageShowsStatsCertificationsAndActivities() {
        val main = signedIn("Uli")
        val tok = Regex("\"token\":\"([^\"]+)").find(call("users/login", "email=Uli@example.com&password=secret123"))!!.groupValues[1]
        call("users/certificationDetail", "certification_id=5", tok)
        call("divelogs/new", """{"activity_type":"scuba","max_depth":18.5,"duration":2400}""", tok)
        main.findViewById<View>(R.id.btn_profile).performClick()
        idleUntil { (host(main).childFragmentManager.primaryNavigationFragment as? ProfileFragment)?.binding != null }
        (host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.userClickArea.performClick()
        val page = { host(main).childFragmentManager.primaryNavigationFragment as? UserFragment }
        idleUntil { page()?.run { viewModel?.userStatistics?.value != null && binding!!.activitiesList.adapter?.itemCount == 1 &&
            (binding!!.gearList.adapter as? app.adapter.CertificationAdapter)?.items?.any { it.name != null } == true } == true }
        val f = page()!!
        assertEquals("1", f.viewModel!!.userStatistics.value!!.totalDives)
        // each figure of the statistics pager shows under its title
        val stats = texts(f.requireView().findViewById(R.id.vp_user_statistics))
        assertEquals("1", stats[stats.indexOf("Total dives") + 1])
        assertEquals("Uli", f.binding!!.nameText.text.toString())
        assertEquals(listOf("Freediver Level 1"), (f.binding!!.gearList.adapter as app.adapter.CertificationAdapter).items!!.mapNotNull { it.name })
        assertEquals(1, f.binding!!.activitiesList.adapter!!.itemCount)
        // the button showing the privacy filter ("All posts") opens the privacy sheet
        f.binding!!.primaryButton.performClick()
        idle()
        assertEquals("Who can see this", org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
    }
}

fun settle() = repeat(8) { Thread.sleep(250); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }

/** A POST to the backend replacement (form, or JSON when [body] starts with '{'); returns the answer's text. */
fun call(path: String, body: String, token: String? = null, method: String = "POST"): String =
    call(path, body.toByteArray(), token, method, "application/json".takeIf { body.startsWith("{") })

/** The same with a body of bytes, sent as [type] when given. */
fun call(path: String, body: ByteArray, token: String? = null, method: String = "POST", type: String? = null): String {
    val c = URL("https://localhost:8443/api/v1/$path").openConnection() as HttpURLConnection
    c.requestMethod = method
    token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
    type?.let { c.setRequestProperty("Content-Type", it) }
    if (body.isNotEmpty()) { c.doOutput = true; c.outputStream.write(body) }
    return c.inputStream.bufferedReader().readText()
}

/** [signIn], after another test class may have stopped the server that signIn started once for this JVM. */
fun signedIn(name: String) = signIn(name.also { if (runCatching { java.net.Socket("localhost", 8443).close() }.isFailure) System.clearProperty("w4p.server") })

/** The backend replacement on the app's port, trusted by this JVM; waits while another run on this machine holds the port. */
fun backend(tries: Int = 600): BackendServer =
    (1..tries).firstNotNullOf { runCatching { BackendServer.start(BackendServer.DEFAULT_PORT) }.getOrElse { Thread.sleep(500); null } }
        .also { BackendServer.installTrust() }

/** Makes an account on the backend (the sign-up [form]); returns the answer's "data" (token, user). */
fun signUp(form: String): JsonObject = JsonParser.parseString(call("users/signup", form)).asJsonObject.getAsJsonObject("data")

/** Stores [data]'s token and user id (and [email] when given) as the app's login does. */
fun storeSession(data: JsonObject, email: String? = null) {
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", data.get("token").asString)
        .putString("user.id", data.getAsJsonObject("user").get("user_id").asString).putString("user.email", email).commit()
}

/** The launcher activity as a phone starts it, then each activity it starts until MainActivity (signed in); MainActivity's controller. */
fun launch(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    var i = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // what an earlier start of this test left asked (settings screens, Bluetooth requests) is not this start's
    while (shadowOf(app).nextStartedActivity != null) Unit
    while (true) {
        val a = Robolectric.buildActivity(Class.forName(i.component!!.className).asSubclass(Activity::class.java), i).setup()
        if (a.get().javaClass.simpleName == "MainActivity") return a.also { idle() }
        idleUntil { shadowOf(a.get()).peekNextStartedActivity() != null }
        i = shadowOf(a.get()).nextStartedActivity
    }
}

/** Runs the main looper until [done] (at most 30 s, however slow the machine). */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(50)
    }
}

/** Runs the main looper until [done], its clock 50 ms on a round (at most [rounds]), for the watch's timed exchanges. */
fun tickUntil(rounds: Int = 600, done: () -> Boolean) {
    var n = 0
    while (!done() && n++ < rounds) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20) }
}

/** The texts of [v] and the text views under it. */
fun texts(v: View): List<String> =
    if (v is TextView) listOf(v.text.toString())
    else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()
