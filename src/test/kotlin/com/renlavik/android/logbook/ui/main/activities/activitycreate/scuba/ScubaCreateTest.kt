/*
 * Logs dives by hand from the Activities tab's Add button and checks them on the backend.
 * `addDive` opens the tab, waits for the list if asked, taps Add and then the chosen button in the
 * dive-type dialog. Each test then fills the scuba or free-dive form, saves, confirms, and reads
 * the stored dive back. A typed time in hours, minutes and seconds must arrive as a total in
 * seconds. The failure test stops the backend after the form is open, so only the save can fail.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import android.view.View
import android.widget.EditText
import app.databinding.ActivitiesBindingImpl
import app.dialog.ConfirmDialog
import app.dialog.ErrorDialog
import app.dialog.SelectDiveDialog
import androidx.fragment.app.FragmentActivity
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.ActivityEditTest
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.profile.user.backend
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Activities "+" → scuba, the user opens the date picker, types the depth, the dive time (1 h 2 min 3 s) and notes and saves; the backend stores the dive and the log shows it beside the earlier one on return. */
@RunWith(RobolectricTestRunner::class)
class ScubaCreateTest {

    /**
     * Other test classes can reuse `addDive`.
     */
    companion object {
        /** Opens the Activities tab (once its [loaded] rows are in, when given), taps Add and the dialog's [choice]. */
        fun addDive(main: FragmentActivity, loaded: Int? = null, choice: (SelectDiveDialog) -> View?) {
            // Opens the Activities tab from the bottom bar.
            main.findViewById<View>(R.id.btn_activities).performClick()
            val acts = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment } as? ActivitiesFragment }
            // Waiting for the expected row count keeps Add from being tapped before the list has
            // loaded.
            if (loaded != null) until { acts.viewModel!!.selectedActivities.value?.takeIf { it.size == loaded } }
            (acts.binding as ActivitiesBindingImpl).mCalendarNav.findViewById<View>(R.id.btn_right_3).performClick()
            // `choice` picks the button to tap in the dive-type dialog; a null button throws here.
            choice(until { ShadowDialog.getLatestDialog() as? SelectDiveDialog })!!.performClick()
        }
    }

    /**
     * The user already has one dive, so the new one makes two.
     */
    @Test
    fun logScubaDiveByHand() {
        // The existing dive's max_depth of 9 tells it apart from the new one.
        val main = loggedIn("j14@example.com", """{"activity_type":"scuba","max_depth":9}""")
        addDive(main, 1) { it.scubaButton }
        val f = until { host(main).childFragmentManager.fragments.firstOrNull { it is ScubaCreateFragment } as? ScubaCreateFragment }
        // Opening the date row must show its date picker before the other fields are typed.
        f.binding!!.menuItemDate.performClick()
        until { f.binding!!.datePicker.takeIf { it.isShown } }
        // This depth is later used to find the new dive among the two.
        f.binding!!.fieldDepth.findViewById<EditText>(R.id.et_input_field).setText("21.5")
        // The typed title is checked below as the dive's stored notes.
        f.binding!!.fieldTitle.findViewById<EditText>(R.id.et_input_field).setText("Wall, 2 sharks")
        // The hour, minute and second inputs sit inside the `fieldNotes` view; here they hold 1 h
        // 2 min 3 s.
        mapOf(R.id.et_input_hour to "1", R.id.et_input_minute to "2", R.id.et_input_second to "3").forEach { (id, v) -> f.binding!!.fieldNotes.findViewById<EditText>(id).setText(v) }
        // Right button 1 saves, and a confirmation dialog follows.
        f.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        (until { ShadowDialog.getShownDialogs().firstOrNull { it is ConfirmDialog } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        // On return the Activities fragment is shown anew, so only one with a view counts.
        val back = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        // Waits until the list holds both dives.
        val dives = until { back.viewModel!!.selectedActivities.value?.takeIf { it.size == 2 } }
        // Depths are compared as Float, so 21.5 matches whatever numeric type the row holds.
        val dive = dives.first { it.source?.maxDepth?.toFloat() == 21.5f }.source!!
        assertEquals("scuba", dive.activityType)
        // 1 h 2 min 3 s is 1×3600 + 2×60 + 3 = 3723 seconds.
        assertEquals(3723, dive.activityDuration)
        // Reads the notes the backend stored for this dive id.
        assertEquals("Wall, 2 sharks", ActivityEditTest.notes(main, "divelogs/fenvetix/${dive.activityId}", "fenvetix"))
    }

    /** A save the backend can't take (here: it is down) shows the error, not the success dialog. */
    @Test
    fun failedSaveIsReported() {
        // The user has no dives, so `addDive` does not wait for rows.
        val main = loggedIn("j14e@example.com")
        addDive(main) { it.scubaButton }
        val f = until { host(main).childFragmentManager.fragments.firstOrNull { it is ScubaCreateFragment } as? ScubaCreateFragment }
        // The backend is stopped only once the form is open, so opening it still works and the
        // save fails.
        backend().stop()
        f.binding!!.navigationBar.findViewById<View>(R.id.btn_right_1).performClick()
        until { ShadowDialog.getShownDialogs().firstOrNull { it is ErrorDialog } }
        // No done event means the screen did not take the failed save as a success.
        assertEquals(null, f.viewModel!!.doneEvent.value)
    }

    /** The free-dive branch: its dive time box fills the duration and leaves the typed notes alone. */
    @Test
    fun logFreeDiveByHand() {
        // A new user with no dives; after saving, the list holds exactly one.
        val main = loggedIn("j14f@example.com")
        addDive(main) { it.freeDiveButton }
        val f = until { host(main).childFragmentManager.fragments.firstOrNull { it is FreeDiveCreateFragment } as? FreeDiveCreateFragment }
        // This text is checked below as the dive's stored notes.
        f.binding!!.fieldInput.findViewById<EditText>(R.id.et_input_field).setText("Apnea line")
        // 0 h 2 min 5 s is typed into the time box.
        mapOf(R.id.et_input_hour to "0", R.id.et_input_minute to "2", R.id.et_input_second to "5").forEach { (id, v) -> f.binding!!.notesField.findViewById<EditText>(id).setText(v) }
        f.binding!!.navBar.findViewById<View>(R.id.btn_right_1).performClick()
        (until { ShadowDialog.getShownDialogs().firstOrNull { it is ConfirmDialog } } as ConfirmDialog).findViewById<View>(R.id.btn_right).performClick()
        val back = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        // `singleOrNull` keeps waiting until exactly one dive is listed.
        val dive = until { back.viewModel!!.selectedActivities.value?.singleOrNull() }.source!!
        assertEquals("free", dive.activityType)
        // 2 min 5 s is 2×60 + 5 = 125 seconds.
        assertEquals(125, dive.activityDuration)
        // The notes stay as typed; the time box changes only the duration.
        assertEquals("Apnea line", ActivityEditTest.notes(main, "divelogs/fenvetix/${dive.activityId}", "fenvetix"))
    }
}
