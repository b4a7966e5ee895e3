package com.renlavik.android.logbook.ui.main.feed

import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/** Issue 10, J25: a signed-in user opens the Feed tab, sees a public post from the server and likes it. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @Test
    fun feedShowsPublicPostAndLikes() {
        val main = signedInMain()
        main.findViewById<android.view.View>(R.id.btn_feed).performClick()
        settle(main)
        val list = (frag(main) as FeedFragment).binding!!.feedList
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_like).performClick()
        settle(main)
        assertEquals("1", call("GET", "api/v1/feeds/publicActivities", null)
            .getAsJsonArray("activities")[0].asJsonObject["like_count"].asString)
        assertEquals(1, (list.adapter as app.adapter.ActivityFeedAdapter).items!![0].likeCount)
    }
}

private var token = ""

/** Starts the backend, signs up a user with one public dive, stores its token as the app does and starts the app. */
internal fun signedInMain(): FragmentActivity {
    // other test runs on this machine may hold the port for a while: wait for it
    for (i in 0..1200) if (runCatching { stubs.server.BackendServer.start(8443) }.isSuccess) break else Thread.sleep(100)
    stubs.server.BackendServer.installTrust()
    val user = call("POST", "api/v1/users/signup", "email=u${System.nanoTime()}@x.io&password=secret1&user_name=Ann")
    token = user["token"].asString
    call("POST", "api/v1/divelogs/new", """{"dive_type":"scuba","title":"Reef","poi":{"poi_id":"p1","poi_name":"Blue Hole"}}""")
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putString("token", token)
        .putString("user.id", user["user"].asJsonObject["user_id"].asString).commit()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val splash = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
    var next: android.content.Intent? = null
    for (i in 0..100) { shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(splash).nextStartedActivity ?: run { Thread.sleep(100); null }; if (next != null) break }
    return settle(Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next!!).setup().get() as FragmentActivity)
}

internal fun <A : Activity> settle(a: A): A {
    repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    shadowOf(Looper.getMainLooper()).idle()
    return a
}

internal fun host(a: FragmentActivity) = a.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
internal fun frag(a: FragmentActivity) = host(a).childFragmentManager.primaryNavigationFragment!!

internal fun call(method: String, path: String, body: String?): com.google.gson.JsonObject {
    val c = URL("https://localhost:8443/$path").openConnection() as HttpsURLConnection
    c.sslSocketFactory = javax.net.ssl.SSLContext.getInstance("TLS").apply {
        init(null, javax.net.ssl.TrustManagerFactory.getInstance("PKIX").apply { init(java.security.KeyStore.getInstance("PKCS12")
            .apply { load(stubs.server.Tls.trustStore().toFile().inputStream(), "changeit".toCharArray()) }) }.trustManagers, null) }.socketFactory
    c.requestMethod = method
    c.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        c.doOutput = true
        c.setRequestProperty("Content-Type", if (body.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(body.toByteArray()) }
    }
    return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject["response"].asJsonObject
}
