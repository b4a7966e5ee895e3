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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J48: a tide place is added from the phone's location on the map picker, listed for the watch, then deleted. */
@RunWith(RobolectricTestRunner::class)
class TidesTest {
    @Test
    fun addsFromLocationAndDeletes() {
        val f = WatchNav.open { it.itemTides } as TidesFragment
        shadowOf(f.requireContext().getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled("gps", true)
            simulateLocation(Location("gps").apply { latitude = 25.25; longitude = 121.5 })
        }
        val nav = { v: View -> v.findViewById<View>(R.id.btn_right_1).performClick() }
        nav(WatchNav.field<FragmentTidesBinding>(f, "binding").navBar)
        WatchNav.idleUntil { WatchNav.screen() is TidesEditorFragment }
        val e = WatchNav.screen() as TidesEditorFragment
        val b = WatchNav.field<TidesEditorBinding>(e, "binding")
        e.viewModel.name.value = "Home reef"
        b.saveButton.performClick()
        val picker = { e.parentFragmentManager.fragments.firstOrNull { it is MapPickerFragment } as MapPickerFragment? }
        WatchNav.idleUntil { picker()?.bindingHolder?.binding?.mapIcon?.visibility == View.VISIBLE }
        picker()!!.bindingHolder.binding!!.negativeButton.performClick()
        WatchNav.idleUntil { e.viewModel.longitude.value == 121.5 }
        nav(b.navBar)
        WatchNav.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        WatchNav.idleUntil { WatchNav.screen() is TidesFragment }
        val t = WatchNav.screen() as TidesFragment
        WatchNav.idleUntil { t.viewModel.tideItems.value?.size == 1 }
        assertEquals("Home reef", t.viewModel.tideItems.value!![0].name)
        val tb = WatchNav.field<FragmentTidesBinding>(t, "binding")
        tb.navBar.findViewById<View>(R.id.tv_center).performClick()
        WatchNav.field<app.adapter.TideAdapter>(t, "adapter").onActionClick!!(t.viewModel.tideItems.value!![0])
        tb.locationButton.performClick()
        WatchNav.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_right).performClick()
        WatchNav.idleUntil { t.viewModel.tideItems.value?.isEmpty() == true }
        assertEquals(0, t.viewModel.tideItems.value!!.size)
    }
}
