/*
 * Handles a menu-item tap in one of two fragments, chosen by a mode flag fixed at construction.
 * Mode JOB_MY_LIST_FRAGMENT deletes the list fragment's current selection, and any other mode
 * saves the editor fragment.
 */
package app.mylist.ui

import android.view.MenuItem
import com.renlavik.android.logbook.AtmosFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment

class FragmentMenuListener(private val fragment: AtmosFragment, private val mode: Int) :
    MenuItem.OnMenuItemClickListener {

    companion object {
        const val JOB_MY_LIST_FRAGMENT = 0
        const val JOB_MY_LIST_EDITOR_FRAGMENT = 1
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (mode) {
            JOB_MY_LIST_FRAGMENT -> {

                // The cast throws ClassCastException if the mode does not match the fragment type
                // actually passed in.
                val fragment = fragment as MyListFragment
                fragment.viewModel.deleteSelection()
            }
            else -> {

                val fragment = fragment as MyListEditorFragment
                fragment.viewModel.save()
            }
        }
        // Returning true marks the click as consumed.
        return true

    }
}
