/*
 * Opens the comment screen of the first feed post and walks through it: an empty send, a real
 * comment, a like, a report from the comment's menu, a reopen and the close. The server is read
 * through call after each send, and the screen through its binding and view model. settle runs
 * after every tap, so requests and navigation finish before anything is read.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycomment

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.feed.FeedFragment
import com.renlavik.android.logbook.ui.main.feed.call
import com.renlavik.android.logbook.ui.main.feed.frag
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.settle
import com.renlavik.android.logbook.ui.main.feed.signedInMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** From a feed post's comment button, an empty comment is not sent, a comment is posted and listed, the post liked, the comment reported, the comment listed once when the screen opens again, and the screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")
class ActivityCommentTest {

    /**
     * Only the row at adapter position 0 is looked at, and the !! fails if that row is not laid
     * out; the h800dp screen leaves room for it.
     */
    private fun row(list: RecyclerView, id: Int) = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(id)

    /**
     * single fails if the host holds no comment fragment or more than one.
     */
    private fun comments(main: androidx.fragment.app.FragmentActivity) =
        host(main).childFragmentManager.fragments.filterIsInstance<ActivityCommentFragment>().single()

    @Test
    fun commentLikeAndReport() {
        val main = signedInMain()
        main.findViewById<View>(R.id.btn_feed).performClick()
        settle()
        row((frag(main) as FeedFragment).binding!!.feedList, R.id.btn_comment).performClick()
        settle()
        val f = comments(main)
        val b = f.binding!!
        // The post's activity id, taken from the screen's view model, addresses its comments on
        // the server.
        val id = f.viewModel!!.activityIdInput.value!!
        b.button3.performClick()
        settle()
        // Sending with the field empty posts nothing, so the count stays 0.
        assertEquals(0, call("GET", "api/v1/comments/activity/$id", null)["comment_count"].asInt)
        b.field1.findViewById<EditText>(R.id.et_input_field).setText("Nice dive")
        b.button3.performClick()
        settle()
        assertEquals("Nice dive", call("GET", "api/v1/comments/activity/$id", null).getAsJsonArray("comments")[0].asJsonObject["content"].asString)
        assertEquals(1, b.recyclerView.adapter!!.itemCount)
        b.button2.performClick()
        settle()
        // button2 is the like button; the like is checked on the view model's entity.
        assertEquals(true, f.viewModel!!.activityEntity.value!!.isLiked)
        row(b.recyclerView, R.id.btn_more).performClick()
        settle()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_options)
        // The first option of the comment's menu sheet opens the feedback screen.
        sheet.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.atmos_menu_item).performClick()
        settle()
        assertEquals(R.id.feedbackFragment, host(main).navController.currentDestination!!.id)
        host(main).navController.popBackStack()
        settle()
        row((frag(main) as FeedFragment).binding!!.feedList, R.id.btn_comment).performClick()
        settle()
        // one comment on the server: listed once, though the list (taller than its row) lays out at its end
        assertEquals(1, comments(main).binding!!.recyclerView.adapter!!.itemCount)
        comments(main).binding!!.navBar.findViewById<View>(R.id.btn_left_1).performClick()
        settle()
        assertEquals(R.id.feedFragment, host(main).navController.currentDestination!!.id)
    }
}
