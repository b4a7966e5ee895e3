/*
 * These tests sign a user in, have a second user act on the first user's content through direct
 * calls to the backend, then open the notification inbox from the profile screen. They check the
 * inbox adapter's rows and what the server holds afterwards. Koin's global context is stopped
 * after each test. swipeLeft fakes a leftward drag with raw touch events, which brings up the
 * delete confirmation.
 */
package com.renlavik.android.logbook.ui.main.profile.notification

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.signedIn
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The inbox lists the server's notifications, marks them read, deletes a swiped one after confirming, opens a like's post. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    /**
     * Logs in with an email built from the name and the password "secret123", then takes the token
     * from the answer's text with a regex rather than parsing JSON.
     */
    private fun token(n: String) = Regex("\"token\":\"([^\"]+)").find(call("users/login", "email=$n@example.com&password=secret123"))!!.groupValues[1]

    @Test
    fun inboxListsMarksReadDeletesAndOpens() {
        val main = signedIn("Noa")
        // Creates a scuba dive log owned by Noa and keeps its id, so Bo can like it below.
        val id = Regex("\"fenvetix_id\":\"(\\d+)").find(call("divelogs/new", """{"activity_type":"scuba"}""", token("Noa")))!!.groupValues[1]
        call("users/signup", "user_name=Bo&email=Bo@example.com&password=secret123")
        call("activities/like/$id", "", token("Bo"))
        main.findViewById<View>(R.id.btn_profile).performClick()
        settle()
        (host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.notificationsMenuItem.performClick()
        settle()
        val f = host(main).childFragmentManager.primaryNavigationFragment as NotificationFragment
        val rv = f.binding!!.notificationList
        // Two rows are expected, and the first of them names Bo.
        assertEquals(2, f.adapter!!.itemCount)
        assertTrue(f.adapter!!.items!![0].content!!.contains("Bo"))
        // Only opening the inbox has happened since Bo's like, so this checks that the server's
        // unread count is already 0.
        assertTrue(call("notifications/unReadCount", "", token("Noa"), "GET").contains("\"count\":0}"))

        swipeLeft(rv, rv.findViewHolderForAdapterPosition(1)!!.itemView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        settle()
        // Distinct notification ids still on the server: one of the two is left after the
        // confirmed swipe delete.
        assertEquals(1, Regex("\"notification_id\":\"(\\d+)").findAll(call("notifications", "", token("Noa"), "GET")).map { it.groupValues[1] }.toSet().size)

        // Tapping row 0's item button is expected to open brineNixFragment.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_item).performClick()
        settle()
        assertEquals(R.id.brineNixFragment, host(main).navController.currentDestination!!.id)
    }

    @Test
    fun commentOnActivityNamesTheActivity() {
        val main = signedIn("Ida")
        val run = Regex("\"activity_id\":\"(\\d+)").find(call("devices/addActivities", ByteArray(28), token("Ida"), type = "application/octet-stream"))!!.groupValues[1]
        call("users/signup", "user_name=Eli&email=Eli@example.com&password=secret123")
        // Eli's comment should reach Ida as a CommentActivity row whose text names Eli and quotes
        // the comment.
        call("comments/activity/$run", "content=Nice run", token("Eli"))
        main.findViewById<View>(R.id.btn_profile).performClick()
        settle()
        (host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.notificationsMenuItem.performClick()
        settle()
        val f = host(main).childFragmentManager.primaryNavigationFragment as NotificationFragment
        assertEquals("Eli commented on your activity: Nice run", f.adapter!!.items!!.first { it.type == "CommentActivity" }.content)
    }

    private fun swipeLeft(rv: RecyclerView, row: View) {
        val y = row.top + row.height / 2f
        val t = SystemClock.uptimeMillis()
        // Event i is stamped t + 10i ms at x = width − 5 − i·width/10. For a width of 1000 that
        // runs from 995 down to 95, at the row's vertical middle.
        fun ev(a: Int, i: Int) = rv.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10L, a, rv.width - 5f - i * rv.width / 10f, y, 0))
        ev(MotionEvent.ACTION_DOWN, 0)
        for (i in 1..9) ev(MotionEvent.ACTION_MOVE, i)
        ev(MotionEvent.ACTION_UP, 9)
        // Advances the looper clock 2 s so the work the swipe schedules, including the
        // confirmation dialog, runs before the caller reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    }
}
