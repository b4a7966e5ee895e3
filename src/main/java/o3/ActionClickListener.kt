package o3

import android.view.View
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateFragment
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel
import com.renlavik.android.logbook.util.gallery.ui.GalleryEngine
import app.ble.Event
import app.ui.listeners2.ListenerHolder
import app.ui.listeners2.ListenerTarget
import y6.CropFileHandler

class ActionClickListener(
    val type: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * Each type number decides which class target is cast to, so a mismatched pair throws
     * ClassCastException on click rather than at construction.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val t = target as PoiAdapter
                t.onAddClick?.invoke()
            }
            1 -> {
                // This target has no click action
                target as ListenerTarget
            }
            2 -> {
                val t = target as ListenerHolder
                t.clickListener?.onClick(v)
            }
            3 -> {
                val t = target as FreeDiveCreateFragment
                t.viewModel?.loadLocation()
            }
            4 -> {
                val t = target as ScubaCreateFragment
                t.viewModel?.loadLocation()
            }
            5 -> {
                val t = (target as MyListFragment)
                val vm = t.viewModel
                val itemsSelected = vm.selection.value
                // The dismiss event is posted only when a selection exists and is not empty; a
                // null or empty selection leaves the click without effect.
                if (itemsSelected !== null) {
                    if (!itemsSelected.isEmpty) {
                        vm.syncEvent.value = Event(MyListViewModel.SyncEvent.DismissedEvent)
                    }
                }
            }
            6 -> {
                val t = target as GalleryEngine
                // A null selection skips the callback, so onItemsSelected never receives null.
                val list = t.viewModel.selection.selectedItems()
                if (list != null) {
                    t.onItemsSelected(list)
                }
            }
            else -> {
                val t = target as CropFileHandler
                t.clickListener?.onClick(v)
            }
        }
    }
}
