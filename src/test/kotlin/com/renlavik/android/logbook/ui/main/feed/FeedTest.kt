/*
 * Signs a user up with one public dive, opens the Feed tab, likes the post, and checks the like on
 * both the server and the adapter. The file also holds helpers that other feed tests use.
 * signedInMain fills the file-level token, and call reads it, so call must only run after
 * signedInMain. frag returns whatever the navigation host currently shows.
 */
package com.renlavik.android.logbook.ui.main.feed

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.profile.user.call as send
import com.renlavik.android.logbook.ui.main.profile.user.launch
import com.renlavik.android.logbook.ui.main.profile.user.settle
import com.renlavik.android.logbook.ui.main.profile.user.signUp
import com.renlavik.android.logbook.ui.main.profile.user.storeSession
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A signed-in user opens the Feed tab, sees a public post from the server and likes it. */
@RunWith(RobolectricTestRunner::class)
class FeedTest {

    @Test
    fun feedShowsPublicPostAndLikes() {
        val main = signedInMain()
        main.findViewById<android.view.View>(R.id.btn_feed).performClick()
        settle()
        val list = (frag(main) as FeedFragment).binding!!.feedList
        // The only row expected is the dive that signedInMain posted.
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btn_like).performClick()
        settle()
        // The server's like_count for the first public activity must read "1" after the tap.
        assertEquals("1", call("GET", "api/v1/feeds/publicActivities", null)
            .getAsJsonArray("activities")[0].asJsonObject["like_count"].asString)
        // The adapter's own item must show the like as well, without a reload.
        assertEquals(1, (list.adapter as app.adapter.ActivityFeedAdapter).items!![0].likeCount)
    }
}

/**
 * Set by signedInMain and sent by call on every request; before sign-up it is empty.
 */
private var token = ""

/** Starts the backend, signs up a user with one public dive, stores its token as the app does and starts the app. */
internal fun signedInMain(): FragmentActivity {
    backend()
    // System.nanoTime makes each email unique, so repeated sign-ups on the same backend do not
    // collide.
    val user = signUp("email=u${System.nanoTime()}@x.io&password=secret1&user_name=Ann")
    token = user["token"].asString
    // The dive is posted before the app starts, so the feed has a post when it first loads.
    call("POST", "api/v1/divelogs/new", """{"dive_type":"scuba","title":"Reef","poi":{"poi_id":"p1","poi_name":"Blue Hole"}}""")
    storeSession(user)
    // settle runs after launch so the main screen has finished its start-up work before it is
    // returned.
    return launch().get().also { settle() } as FragmentActivity
}

/**
 * The fragment shown by the navigation host; !! fails if none is shown yet.
 */
internal fun frag(a: FragmentActivity) = host(a).childFragmentManager.primaryNavigationFragment!!

/** [send] with the user's token; the answer's "response". */
internal fun call(method: String, path: String, body: String?) =
    JsonParser.parseString(send(path.removePrefix("api/v1/"), body ?: "", token, method)).asJsonObject["response"].asJsonObject
