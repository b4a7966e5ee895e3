/*
 * Menu listener that always deletes the list fragment's current selection and consumes the click.
 */
package app.mylist.ui

import android.view.MenuItem
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment

class MyListMenuListener(private val fragment: MyListFragment) :
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.viewModel.deleteSelection()

        return true
    }
}
