/*
 * Click listener with two behaviours chosen by mode. Mode DEFAULT_FLAG toggles select-all: it
 * collects the ids of the lists currently in the adapter and either selects them together with the
 * already selected ids or clears the tracker. Any other mode deletes the selection if there is
 * one, and otherwise navigates up.
 */
package app.mylist.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListFragment

class MyListClickListener(private val fragment: MyListFragment, private val mode: Int) :
    View.OnClickListener {
    companion object {
        const val DEFAULT_FLAG = 0
        const val ALTERNATE_FLAG = 1
    }

    override fun onClick(view: View) {
        when (mode) {
            DEFAULT_FLAG -> {
                val viewModel = fragment.viewModel
                // A null allSelect counts as not selected, so the first tap selects everything.
                val toEnable = viewModel.allSelect.value != true
                val modifiedSelectionTracker = fragment.selectionTracker
                val toBeModifiedList = fragment.filterAdapter

                // ids of the lists currently shown by the adapter
                val newSelectedItems = mutableSetOf<Long>()
                for (i in 0 until toBeModifiedList.itemCount) {
                    val listItem = toBeModifiedList.currentList[i]
                    // Rows that are null or carry no myList add no id.
                    if (listItem != null) {
                        listItem.myList?.let { myListDeviceAttributes ->
                            newSelectedItems += myListDeviceAttributes.id
                        }
                    }
                }

                // toggle select-all
                viewModel.allSelect.value = toEnable
                if (toEnable) {
                    val itemsEnumeration: Iterable<Long> = viewModel.selection.value ?: emptyList()
                    // Visible ids are merged with the ids already selected; the set drops
                    // duplicates.
                    val newTracker = newSelectedItems + itemsEnumeration
                    modifiedSelectionTracker.setItemsSelected(newTracker, true)
                } else {
                    modifiedSelectionTracker.clearSelection()
                }
            }


            else -> {
                val viewModel = fragment.viewModel
                if (viewModel.hasSelection.value == true) {
                    viewModel.deleteSelection()
                } else {
                    fragment.findNavController().navigateUp()
                }
            }
        }


    }
}
