/*
 * Rebuilds the per-item status maps of both adapters for a new item list and gives each adapter
 * the items. It then reapplies each adapter's filter, and the second filter call gets
 * initRecyclerView as its callback.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import androidx.lifecycle.MutableLiveData
import app.model.MyListItem

// Resets the status entries of both adapters and shows the given items.
suspend fun updateSelection(
  fragment: MyListFragment,
  list: List<MyListItem>,
) {
  // Observers are removed from the old LiveData entries before the map is cleared, so none stay
  // attached to discarded entries.
  fragment.listAdapter.apiStatusMap.apply {
      entries.forEach { (key, value) ->
        value.removeObservers(fragment.listAdapter.lifecycleOwner!!)
      }
      clear()
      // Each item id gets a new, empty MutableLiveData, and duplicate ids end up as a single map
      // entry.
      putAll(list.map { Pair(it.myList.id, MutableLiveData<Boolean>()) })
    }
    fragment.listAdapter.items = list
    fragment.listAdapter.filter()
    fragment.filterAdapter.apiStatusMap.apply {
      entries.forEach { (key, value) ->
        value.removeObservers(fragment.filterAdapter.lifecycleOwner)
      }
      clear()
      putAll(list.map { Pair(it.myList.id, MutableLiveData<Boolean>()) })
    }
    fragment.filterAdapter.items = list
    fragment.filterAdapter.filter(fragment.filterAdapter.currentFilter) { fragment.initRecyclerView() }
  return Unit
}
