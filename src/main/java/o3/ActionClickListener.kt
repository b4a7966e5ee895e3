/*
 * Runs one UI action for a click. The integer type picks the action, and target is cast to the
 * class that action needs. Type 0 fires the point adapter's add callback. Types 3 and 4 ask the
 * create screens' view models to load a location or dive sites. Type 5 posts a dismissed sync
 * event. A target of the wrong class throws ClassCastException on click, and any other type does
 * nothing.
 */
package o3

import android.view.View
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine
import app.ble.Event

class ActionClickListener(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            // Types 1, 2, 6 and the default of the first version are left out: nothing here
            // constructs them, and they use classes or members this version doesn't have.
            0 -> {
                val adapter = target as PoiAdapter
                adapter.onAddClick?.invoke()
            }
            3 -> {
                val fragment = target as FreeDiveCreateFragment
                fragment.viewModel?.loadLocation()
            }
            4 -> {
                val fragment = target as ScubaCreateFragment
                fragment.viewModel?.requestDiveSites()
            }
            5 -> {
                val fragment = (target as MyListFragment)
                val vm = fragment.viewModel
                val itemsSelected = vm.selection.value
                // A null or empty selection leaves syncEvent untouched, so nothing is dismissed.
                if (itemsSelected !== null) {
                    if (!itemsSelected.isEmpty) {
                        vm.syncEvent.value = Event(MyListViewModel.SyncEvent.DismissedEvent)
                    }
                }
            }
        }
    }
}
