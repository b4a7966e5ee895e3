/*
 * Tests the My List screen against two places written into the watch before the app starts. place
 * writes 64-byte slot i at MYLIST_ADDR + 64 * i: byte 0 set to 1, the name from byte 1, and
 * little-endian ints at offsets 56 and 60. The test reads both names, ticks and deletes Coral
 * Garden, then ticks Blue Hole and copies it to the user's dive sites on the server, confirming
 * each step through confirm.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.MyListBinding
import app.dialogs.BaseBottomSheetDialog
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.WatchNav
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.Watch
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The watch's My List is read; one place ticked and deleted from the watch, another copied to my dive sites. */
@RunWith(RobolectricTestRunner::class)
class MyListTest {
    private fun place(w: Watch, i: Int, name: String) = w.write(Watch.MYLIST_ADDR + 64 * i, ByteBuffer.allocate(64)
        .order(ByteOrder.LITTLE_ENDIAN).put(0, 1).put(1, name.toByteArray()).putInt(56, 25_000_000 + i).putInt(60, 121_500_000).array())

    /**
     * Waits for a child dialog of exactly class c that has a view, then taps its positive button;
     * the class test is an exact match, so subclasses of c are not found.
     */
    private fun confirm(f: MyListFragment, c: Class<*>) {
        WatchNav.idleUntil { f.childFragmentManager.fragments.any { it.javaClass == c && it.view != null } }
        (f.childFragmentManager.fragments.last { it.javaClass == c && it.view != null } as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_positive).performClick()
    }

    @Test
    fun readsCopiesAndDeletes() {
        val f = WatchNav.open({ place(it, 0, "Blue Hole"); place(it, 1, "Coral Garden") }) { it.itemMyList } as MyListFragment
        val vm = f.viewModel
        // The data binding is read from the root view's tag, where the data binding library keeps
        // it.
        val b = f.requireView().getTag(R.id.dataBinding) as MyListBinding
        WatchNav.idleUntil { vm.items.value?.size == 2 }
        assertEquals(listOf("Blue Hole", "Coral Garden"), vm.items.value!!.map { it.myList.name })
        // the toolbar's "Select" turns the rows into ticks; a tap on a row ticks it
        val tick = { name: String, count: Int ->
            b.toolbar.menu.performIdentifierAction(R.id.action_setting, 0)
            WatchNav.idleUntil { b.recyclerView.adapter === f.filterAdapter && f.filterAdapter.itemCount == count }
            (WatchNav.row(b.recyclerView, vm.items.value!!.indexOfFirst { it.myList.name == name }) as ViewGroup).getChildAt(0).performClick()
        }
        // Two rows are listed before the delete, so the tick mode waits for the filter adapter to
        // hold 2.
        tick("Coral Garden", 2)
        b.firstButton.performClick()
        confirm(f, MyListFragment.DeleteConfirmDialog::class.java)
        // Both the view model and the adapter on screen must have dropped to one row before the
        // names are checked.
        WatchNav.idleUntil { vm.items.value?.size == 1 && b.recyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf("Blue Hole"), vm.items.value!!.map { it.myList.name })
        confirm(f, BaseBottomSheetDialog::class.java) // "Successful": OK
        // After the delete only Blue Hole remains, so the tick mode waits for 1 row.
        tick("Blue Hole", 1)
        b.thirdButton.performClick()
        confirm(f, MyListFragment.DownloadConfirmDialog::class.java)
        // The copy goes to the server asynchronously, so the user's dive sites are polled through
        // WatchNav.get until the name shows.
        WatchNav.idleUntil { WatchNav.get("users/${WatchNav.uid}/divesites").contains("Blue Hole") }
        assertTrue(WatchNav.get("users/${WatchNav.uid}/divesites").contains("Blue Hole"))
        // Slot 1's first byte, written as 1 by place, must read back as -1, i.e. 0xFF as a signed
        // byte.
        assertEquals(-1, WatchNav.watch.read(Watch.MYLIST_ADDR + 64, 1)[0].toInt())
    }
}
