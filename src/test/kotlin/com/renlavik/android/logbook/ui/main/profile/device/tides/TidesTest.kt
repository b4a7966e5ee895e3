/*
 * Adds a tide place, sends its tides to the watch and deletes it. The phone's GPS is set to 25.25,
 * 121.5 before the editor opens, so the place takes its position from it through the map picker.
 * The station name read at offset 20 of the watch's tide area is expected as "Station 25.3,121.5":
 * 18 characters, with 25.25 shown to one decimal. The test then clears those bytes and has the
 * watch ask for tides itself, so only a new write can make the name match again.
 */
package com.renlavik.android.logbook.ui.main.profile.device.tides

import android.location.Location
import android.location.LocationManager
import android.view.View
import app.databinding.FragmentTidesBinding
import app.databinding.TidesEditorBinding
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import com.renlavik.android.logbook.ui.main.profile.device.mappicker.MapPickerFragment
import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A tide place is added from the phone's location on the map picker, chosen (its tides sent to the watch), then deleted. */
@RunWith(RobolectricTestRunner::class)
class TidesTest {
    @Test
    fun addsFromLocationAndDeletes() {
        val f = WatchNav.open { it.itemTides } as TidesFragment
        // Location is set up before the editor and map picker open, so they find a GPS fix.
        shadowOf(f.requireContext().getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled("gps", true)
            simulateLocation(Location("gps").apply { latitude = 25.25; longitude = 121.5 })
        }
        // Taps btn_right_1 inside a nav bar: on the list it opens the editor, on the editor it
        // asks to save.
        val nav = { v: View -> v.findViewById<View>(R.id.btn_right_1).performClick() }
        nav(WatchNav.field<FragmentTidesBinding>(f, "binding").navBar)
        WatchNav.idleUntil { WatchNav.screen() is TidesEditorFragment }
        val e = WatchNav.screen() as TidesEditorFragment
        val b = WatchNav.field<TidesEditorBinding>(e, "binding")
        e.viewModel.name.value = "Home reef"
        b.saveButton.performClick()
        // The picker is looked up in the editor's fragment manager on each call, since it is only
        // added after the save tap.
        val picker = { e.parentFragmentManager.fragments.firstOrNull { it is MapPickerFragment } as MapPickerFragment? }
        // The map icon becomes visible before the picker's negative button is tapped.
        WatchNav.idleUntil { picker()?.bindingHolder?.binding?.mapIcon?.visibility == View.VISIBLE }
        picker()!!.bindingHolder.binding!!.negativeButton.performClick()
        // The editor's longitude matches the simulated GPS fix only after the picker closes.
        WatchNav.idleUntil { e.viewModel.longitude.value == 121.5 }
        nav(b.navBar)
        WatchNav.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        WatchNav.idleUntil { WatchNav.screen() is TidesFragment }
        val t = WatchNav.screen() as TidesFragment
        WatchNav.idleUntil { t.viewModel.tideItems.value?.size == 1 }
        assertEquals("Home reef", t.viewModel.tideItems.value!![0].name)
        val tb = WatchNav.field<FragmentTidesBinding>(t, "binding")
        // "Set as current": the place is chosen and its tides reach the watch (header, then the station's name)
        WatchNav.row(tb.tidesList, 0).findViewById<View>(R.id.btn_set_as_current).performClick()
        // Reads the 18 bytes after the 20-byte header and decodes them as a String.
        val station = { String(WatchNav.watch.read(0x02075000 + 20, 18)) }
        WatchNav.idleUntil { station() == "Station 25.3,121.5" }
        assertEquals("Station 25.3,121.5", station())
        assertTrue(t.viewModel.tideItems.value!![0].isCurrent)
        // the watch asks for tides on its own (frame 2050): the chosen place's come again
        WatchNav.watch.write(0x02075000 + 20, ByteArray(18))
        WatchNav.watch.request(2050)
        WatchNav.idleUntil { station() == "Station 25.3,121.5" }
        assertEquals("Station 25.3,121.5", station())
        // The center title, a tap on the row, the location button and the dialog's right button,
        // in this order, leave the list empty.
        tb.navBar.findViewById<View>(R.id.tv_center).performClick()
        WatchNav.row(tb.tidesList, 0).performClick()
        tb.locationButton.performClick()
        WatchNav.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        WatchNav.idleUntil { t.viewModel.tideItems.value?.isEmpty() == true }
        assertEquals(0, t.viewModel.tideItems.value!!.size)
    }
}
