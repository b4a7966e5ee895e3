/*
 * Menu listener that opens the list editor through the navigation controller, using the
 * no-argument action, and reports the click as consumed.
 */
package app.mylist.ui

import android.view.MenuItem
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment

class MyListAddMenuListener(private val fragment: MyListFragment) :
    MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        fragment.findNavController().navigate(MyListToEditorAction())


        return true
    }
}
