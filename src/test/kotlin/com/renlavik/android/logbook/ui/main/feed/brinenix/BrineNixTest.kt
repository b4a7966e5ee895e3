/*
 * Takes the first public activity's id from the server and navigates straight to the single-post
 * screen with it. The test checks that the screen raised no error and lists exactly that activity.
 * Liking it there raises the adapter item's like count to 1.
 */
package com.renlavik.android.logbook.ui.main.feed.brinenix

import android.view.View
import app.adapter.ActivityFeedAdapter
import app.ui.listeners.BrineNixAction
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.call
import com.renlavik.android.logbook.ui.main.feed.frag
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.settle
import com.renlavik.android.logbook.ui.main.feed.signedInMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A post seen in the feed opens alone (as a notification opens it), loaded from the server, and is liked. */
@RunWith(RobolectricTestRunner::class)
class BrineNixTest {

    @Test
    fun singlePostLoadsAndLikes() {
        val main = signedInMain()
        main.findViewById<View>(R.id.btn_feed).performClick()
        settle()
        // The id comes from the server's public list, not from the feed rows, so the check does
        // not depend on feed order on screen.
        val id = call("GET", "api/v1/feeds/publicActivities", null).getAsJsonArray("activities")[0].asJsonObject["activity_id"].asString
        // Navigating with BrineNixAction opens the post without tapping it in the feed.
        host(main).navController.navigate(BrineNixAction(id))
        settle()
        val f = frag(main) as BrineNixFragment
        // A null errorEvent means the load raised no error.
        assertNull(f.viewModel!!.errorEvent.value)
        val list = f.binding!!.singleList
        // single() fails unless the list holds exactly one item.
        assertEquals(id, (list.adapter as ActivityFeedAdapter).items!!.single().activityId)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_like).performClick()
        settle()
        assertEquals(1, (list.adapter as ActivityFeedAdapter).items!![0].likeCount)
    }
}
