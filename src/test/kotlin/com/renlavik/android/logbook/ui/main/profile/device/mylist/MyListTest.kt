package com.renlavik.android.logbook.ui.main.profile.device.mylist

import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.MyListBinding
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

/** J49: the watch's My List is read; one place is copied to my dive sites, another deleted from the watch. */
@RunWith(RobolectricTestRunner::class)
class MyListTest {
    private fun place(w: Watch, i: Int, name: String) = w.write(Watch.MYLIST_ADDR + 64 * i, ByteBuffer.allocate(64)
        .order(ByteOrder.LITTLE_ENDIAN).put(0, 1).put(1, name.toByteArray()).putInt(56, 25_000_000 + i).putInt(60, 121_500_000).array())

    private fun confirm(f: MyListFragment, c: Class<*>) {
        WatchNav.idleUntil { f.childFragmentManager.fragments.any { c.isInstance(it) && it.view != null } }
        (f.childFragmentManager.fragments.first { c.isInstance(it) } as DialogFragment).requireView()
            .findViewById<View>(R.id.btn_positive).performClick()
    }

    @Test
    fun readsCopiesAndDeletes() {
        val f = WatchNav.open({ place(it, 0, "Blue Hole"); place(it, 1, "Coral Garden") }) { it.itemMyList } as MyListFragment
        val vm = f.viewModel
        val b = f.requireView().getTag(R.id.dataBinding) as MyListBinding
        WatchNav.idleUntil { vm.items.value?.size == 2 }
        assertEquals(listOf("Blue Hole", "Coral Garden"), vm.items.value!!.map { it.myList.name })
        f.selectionTracker.select(vm.items.value!![0].myList.id)
        b.thirdButton.performClick()
        confirm(f, MyListFragment.DownloadConfirmDialog::class.java)
        WatchNav.idleUntil { WatchNav.get("users/${WatchNav.uid}/divesites").contains("Blue Hole") }
        assertTrue(WatchNav.get("users/${WatchNav.uid}/divesites").contains("Blue Hole"))
        f.selectionTracker.clearSelection()
        f.selectionTracker.select(vm.items.value!![1].myList.id)
        b.firstButton.performClick()
        confirm(f, MyListFragment.DeleteConfirmDialog::class.java)
        WatchNav.idleUntil { vm.items.value?.size == 1 }
        assertEquals(listOf("Blue Hole"), vm.items.value!!.map { it.myList.name })
        assertEquals(-1, WatchNav.watch.read(Watch.MYLIST_ADDR + 64, 1)[0].toInt())
    }
}
