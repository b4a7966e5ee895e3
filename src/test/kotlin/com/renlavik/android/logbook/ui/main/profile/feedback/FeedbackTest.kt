/*
 * Reports a dive log from the user page through the feedback screen and checks how it is handled.
 * It checks the object type and ID passed in, an error dialog for an empty message, a changed
 * report type, and a confirmed send that returns to the user page. It also checks the Profile menu
 * row that opens feedback with no object. Navigation runs on the real app with a signed-in user,
 * the backend is reached through call, and settle runs pending work after each tap.
 */
package com.renlavik.android.logbook.ui.main.profile.feedback

import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.databinding.FeedbackBinding
import app.dialog.ErrorDialog
import app.dialog.RecyclerBottomSheetDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.signedIn
import com.renlavik.android.logbook.ui.main.profile.user.UserFragment
import com.renlavik.android.logbook.ui.main.profile.user.call
import com.renlavik.android.logbook.ui.main.profile.user.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import types.AbuseType

/** "Report" on an activity of the user page sends type, message and the activity to the server; an empty message is refused; Profile opens it with no object. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    /**
     * Stops the global Koin context after each test, so the next app launch can start it again.
     */
    @After fun end() = org.koin.core.context.GlobalContext.stopKoin()

    @Test
    fun reportAnActivity() {
        val main = signedIn("Rae")
        // Logs in again to read a token from the response, which is used to create the dive log as
        // this user.
        val tok = Regex("\"token\":\"([^\"]+)").find(call("users/login", "email=Rae@example.com&password=secret123"))!!.groupValues[1]
        // The new dive log's ID, which the feedback screen must carry as its object ID.
        val id = Regex("\"fenvetix_id\":\"(\\d+)").find(call("divelogs/new", """{"activity_type":"scuba"}""", tok))!!.groupValues[1]
        val nav = host(main).navController
        main.findViewById<View>(R.id.btn_profile).performClick()
        settle()
        (host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.userClickArea.performClick()
        settle()
        val u = host(main).childFragmentManager.primaryNavigationFragment as UserFragment
        // The first activity row's more button opens a sheet whose first entry leads to the
        // feedback screen.
        u.binding!!.activitiesList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_more).performClick()
        pick(0)
        val f = host(main).childFragmentManager.primaryNavigationFragment as FeedbackFragment
        assertEquals(listOf("fenvetix", id), listOf(f.viewModel!!.objectTypeText.value, f.viewModel!!.objectIdText.value))
        val b = DataBindingUtil.getBinding<FeedbackBinding>(f.requireView())!!
        // Sending with no message must be refused with an error dialog.
        b.nav.findViewById<View>(R.id.btn_right_1).performClick()
        settle()
        assertTrue(ShadowDialog.getLatestDialog() is ErrorDialog)
        ShadowDialog.getLatestDialog().dismiss()
        b.typeItem.performClick()
        // Picks any type but ABUSE: if ABUSE is row 0 the test takes row 1, otherwise row 0, so
        // the selection surely moves off ABUSE.
        pick(AbuseType.values().indexOf(AbuseType.ABUSE).let { if (it == 0) 1 else 0 })
        assertTrue(f.viewModel!!.selectedAbuseType.value != AbuseType.ABUSE)
        b.messageField.findViewById<EditText>(R.id.et_input_field).setText("Rude words")
        b.nav.findViewById<View>(R.id.btn_right_1).performClick()
        settle()
        // Confirms the send dialog, after which the screen returns to the user page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        settle()
        assertEquals(R.id.userFragment, nav.currentDestination!!.id)
        nav.popBackStack()
        settle()
        (host(main).childFragmentManager.primaryNavigationFragment as ProfileFragment).binding!!.fourthMenuItem.performClick()
        settle()
        // Profile's fourth row leads straight to the feedback screen.
        assertEquals(R.id.feedbackFragment, nav.currentDestination!!.id)
    }

    /**
     * Settles, taps the given row of the latest bottom sheet, and settles again. The rows use one
     * of two layouts, so both item views are tried.
     */
    private fun pick(row: Int) {
        settle()
        (ShadowDialog.getLatestDialog() as RecyclerBottomSheetDialog).recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.let {
            (it.findViewById<View>(R.id.atmos_menu_item) ?: it.findViewById(R.id.cl_container)).performClick()
        }
        settle()
    }
}
