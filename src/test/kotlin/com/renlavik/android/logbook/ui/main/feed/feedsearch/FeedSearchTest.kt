/*
 * Posts a dive at a named site, then searches sites from the Feed tab and opens the matching
 * site's feed. Typing a lowercase part of the name must return exactly one result. Tapping it must
 * open a site feed listing only the dive just posted.
 */
package com.renlavik.android.logbook.ui.main.feed.feedsearch

import android.view.View
import android.widget.EditText
import app.adapter.ActivityFeedAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.feed.call
import com.renlavik.android.logbook.ui.main.feed.frag
import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment
import com.renlavik.android.logbook.ui.main.profile.user.settle
import com.renlavik.android.logbook.ui.main.feed.signedInMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the Feed's search button a dive site is searched by name, chosen, and its feed shows the dive logged there. */
@RunWith(RobolectricTestRunner::class)
class FeedSearchTest {

    @Test
    fun searchSiteAndShowItsFeed() {
        val main = signedInMain()
        // The new dive's id comes from the response's fenvetix_id member and is compared with the
        // site feed at the end.
        val dive = call("POST", "api/v1/divelogs/new", """{"dive_type":"free","poi":{"poi_id":"5","poi_name":"Sardine Point"}}""")["fenvetix_id"].asString
        main.findViewById<View>(R.id.btn_feed).performClick()
        settle()
        (frag(main) as FeedFragment).binding!!.root.findViewById<View>(R.id.btn_left_1).performClick()
        settle()
        val s = frag(main) as FeedSearchFragment
        // The query is the lowercase "sardine" while the site is "Sardine Point", so the search
        // has to match regardless of case.
        s.binding!!.navView.findViewById<View>(R.id.field_center).findViewById<EditText>(R.id.et_input_field).setText("sardine")
        settle()
        val results = s.binding!!.recyclerFirst
        // Exactly one result is expected for this query.
        assertEquals(1, results.adapter!!.itemCount)
        results.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_dive_site).performClick()
        settle()
        val site = frag(main) as NormeLiaFragment
        // The site feed must list only this dive, in a list of ids.
        assertEquals(listOf(dive), (site.binding!!.recyclerView.adapter as ActivityFeedAdapter).items!!.map { it.activityId })
    }
}
