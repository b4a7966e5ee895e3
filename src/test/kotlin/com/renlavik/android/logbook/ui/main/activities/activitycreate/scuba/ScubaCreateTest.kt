package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import android.view.View
import android.widget.EditText
import app.databinding.ActivitiesBinding2
import app.dialog.ConfirmDialog
import app.dialog.SelectDiveDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Issue 8, J14: Activities "+" → scuba, the user types the depth and saves; the backend stores the dive. */
@RunWith(RobolectricTestRunner::class)
class ScubaCreateTest {

    @Test
    fun logScubaDiveByHand() {
        val main = loggedIn("j14@example.com")
        main.findViewById<View>(R.id.btn_activities).performClick()
        val acts = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment } as? ActivitiesFragment }
        (acts.binding as ActivitiesBinding2).mCalendarNav.findViewById<View>(R.id.btn_right_3).performClick()
        until { ShadowDialog.getLatestDialog() as? SelectDiveDialog }.scubaButton!!.performClick()
        val f = until { host(main).childFragmentManager.fragments.firstOrNull { it is ScubaCreateFragment } as? ScubaCreateFragment }
        f.binding!!.fieldDepth.findViewById<EditText>(R.id.et_input_field).setText("21.5")
        f.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        (until { ShadowDialog.getShownDialogs().firstOrNull { it is ConfirmDialog } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        val back = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        val dives = until { back.viewModel!!.selectedActivities.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("scuba" to 21.5f), dives.map { it.source?.activityType to it.source?.maxDepth?.toFloat() })
    }
}
