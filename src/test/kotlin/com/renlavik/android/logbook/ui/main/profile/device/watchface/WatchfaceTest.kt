/*
 * Checks the watch face list and editor against the watch's watchface value. The watch starts on
 * face 3, so only the item with position 3 is selected. Tapping the item with position 5 opens the
 * editor, and its btn_right_1 sets face 5 on the watch.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchface

import app.databinding.WatchfaceBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The face list marks the watch's face in use; picking another and setting it as current changes the watch's face. */
@RunWith(RobolectricTestRunner::class)
class WatchfaceTest {
    @Test
    fun choosesTheFace() {
        val f = WatchNav.open({ it.watchface = 3 }) { it.itemWatchFace } as WatchfaceFragment
        // Waits for the view model to have read face 3 and to be no longer busy before the
        // selection is checked.
        WatchNav.idleUntil { f.viewModel.selectedType.value == 3 && f.viewModel.busy.value == false }
        assertEquals(listOf(3), f.adapter.items!!.filter { it.selected }.map { it.position })
        // The row is found by item position, not by list index, so the order of the list does not
        // matter.
        WatchNav.row(WatchNav.field<WatchfaceBinding>(f, "binding").watchfaceList, f.adapter.items!!.indexOfFirst { it.position == 5 }).performClick()
        WatchNav.idleUntil { WatchNav.screen() is WatchfaceEditorFragment }
        val e = WatchNav.screen() as WatchfaceEditorFragment
        // The editor still starts on the watch's face 3; the write to 5 only happens on the tap
        // below.
        WatchNav.idleUntil { e.viewModel!!.selectedType.value == 3 }
        e.requireView().findViewById<android.view.View>(R.id.btn_right_1).performClick()
        WatchNav.idleUntil { WatchNav.watch.watchface == 5 }
        assertEquals(5, WatchNav.watch.watchface)
    }
}
