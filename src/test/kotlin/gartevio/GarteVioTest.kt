/*
 * Seeds the Activities log, opens it from the main screen and drives its filter dialogs through
 * their views, then checks what the view model's selectedActivities list keeps. Each step waits
 * through until for the fragment, dialog or list size it needs before tapping the next control.
 * The first test unticks scuba on the filter sheet's diving page. The second unticks every sport
 * but the first on the sports button's sheet. The third drags a depth thumb on the diving page's
 * range bar and reads the label.
 */
package gartevio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import app.dialog.RecyclerBottomSheetDialog
import app.ui.listeners2.FiltersSheet
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.profile.host
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.loggedIn
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.tapRow
import com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.Companion.until
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The Activities filter sheet's diving page narrows the log to free dives (the backend filters by dive type). */
@RunWith(RobolectricTestRunner::class)
class GarteVioTest {

    @Test
    fun filterLogByDiveType() {
        val main = loggedIn("j13@example.com", """{"dive_type":"scuba","max_depth":20}""", """{"dive_type":"free","max_depth":8}""")
        main.findViewById<View>(R.id.btn_activities).performClick()
        val acts = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        val vm = acts.viewModel!!
        // Both seeded dives must be listed before filtering, so a later size of 1 can only come
        // from the filter.
        until { vm.selectedActivities.value?.takeIf { it.size == 2 } }
        acts.binding!!.buttonOne.performClick()
        val sheet = until { ShadowDialog.getShownDialogs().lastOrNull { it is FiltersSheet } as? FiltersSheet }
        val diving = until { acts.childFragmentManager.fragments.firstOrNull { it is GarteVioFragment && it.view != null } as? GarteVioFragment }
        diving.binding!!.item2Menu.performClick()
        // ShadowDialog keeps every dialog ever shown, so the latest one still showing is chosen
        // rather than an earlier dismissed one.
        val types = until { ShadowDialog.getShownDialogs().lastOrNull { it is RecyclerBottomSheetDialog && it.isShowing } as? RecyclerBottomSheetDialog }
        // untick scuba (the first row), then Done
        tapRow(types.recyclerView, 0, R.id.atmos_menu_item)
        types.rightButton.performClick()
        until { true }
        // Both Done buttons are tapped, first the type list's and then the filter sheet's, before
        // the log is expected to shrink to one entry.
        sheet.findViewById<View>(R.id.btn_right)!!.performClick()
        val left = until { vm.selectedActivities.value?.takeIf { it.size == 1 } }
        assertEquals("free", left[0].source!!.activityType)
    }

    /** The sports button's sheet: only Scuba left ticked and Done keeps the run out of the log. */
    @Test
    fun sportFilterKeepsTickedSports() {
        val main = DetailJourney.signedIn()
        DetailJourney.post("divelogs/new", """{"activity_type":"scuba","max_depth":20}""")
        // With the scuba dive and this run, the log holds two activities, which the wait below
        // checks.
        DetailJourney.run()
        main.findViewById<View>(R.id.btn_activities).performClick()
        val acts = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        val vm = acts.viewModel!!
        until { vm.selectedActivities.value?.takeIf { it.size == 2 } }
        acts.binding!!.buttonTwo.performClick()
        val types = until { ShadowDialog.getShownDialogs().lastOrNull { it is RecyclerBottomSheetDialog && it.isShowing } as? RecyclerBottomSheetDialog }
        (1 until types.adapter!!.itemCount).forEach { tapRow(types.recyclerView, it, R.id.atmos_menu_item) } // all but Scuba, the first
        types.rightButton.performClick()
        val left = until { vm.selectedActivities.value?.takeIf { it.size == 1 } }
        assertEquals("scuba", left[0].source!!.activityType)
        assertEquals("Scuba", acts.binding!!.buttonTwo.text.toString())
    }

    /** Dragging the left depth thumb past the right one and off the track's end stops at the 200 m maximum. */
    @Test
    fun depthDragStopsAtTrackEnd() {
        val main = loggedIn("j42@example.com", """{"dive_type":"scuba","max_depth":20}""")
        main.findViewById<View>(R.id.btn_activities).performClick()
        val acts = until { host(main).childFragmentManager.fragments.firstOrNull { it is ActivitiesFragment && it.view != null } as? ActivitiesFragment }
        acts.binding!!.buttonOne.performClick()
        val diving = until { acts.childFragmentManager.fragments.firstOrNull { it is GarteVioFragment && it.view != null } as? GarteVioFragment }
        // Width is zero until the bar is laid out, and the touch coordinates below depend on it.
        val bar = until { diving.binding!!.depthSeekBar.takeIf { it.width > 0 } }
        bar.draw(Canvas(Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888))) // a frame, as the screen shows it
        val y = bar.height - 90f - 12f // the bar's line: 90 px above the labels, half a 24 px thumb up
        // The arguments are obtain(downTime, eventTime, action, x, y, metaState); all events share
        // the y of the bar's line.
        fun ev(a: Int, x: Float) = bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, x, y, 0))
        ev(MotionEvent.ACTION_DOWN, 62f) // the left thumb, at the track's start
        // x is 100 px past the bar's right edge, beyond both thumbs and the track's end.
        ev(MotionEvent.ACTION_MOVE, bar.width + 100f)
        ev(MotionEvent.ACTION_UP, bar.width + 100f)
        until { true }
        assertEquals("0-200m", diving.binding!!.item4Menu.getRightText())
    }
}
