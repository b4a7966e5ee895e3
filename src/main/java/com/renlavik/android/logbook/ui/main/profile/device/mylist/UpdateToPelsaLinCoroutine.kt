/*
 * Adds or updates the PelsaLin entry of each selected list, one list at a time, choosing the call
 * from the state resolved for that item. Overall status moves from LOADING to SUCCESS and a
 * ClosedEvent is posted last, while each list's loadingLiveDataMap entry is true only during its
 * own request. A failing list is logged and skipped, so later lists still run.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import app.adapter.MyListViewHolder
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.Resource
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.Status
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.SyncEvent
import app.ble.Event
import app.logging.Logger

internal class UpdateToPelsaLinCoroutine(private val model: MyListViewModel) {
    suspend operator fun invoke() {
        model.isSelectionMode.postValue(false)
        model.status.postValue(Resource(Status.LOADING, Unit, null))
        model.selection.value?.let {
            // Selected ids are matched against the loaded items; ids with no loaded item are
            // dropped.
            val ids = it.iterator().asSequence().toList()
            val myListItems = model.items.value?.filter {
                ids.contains(it.myList.id)
            }.orEmpty()
            myListItems.forEach { myListItem ->
                val myListId = myListItem.myList.id
                try {
                    model.loadingLiveDataMap[myListId]?.postValue(true)

                    // Any state other than Add or Update makes no request but still toggles the
                    // loading flag.
                    when (MyListViewHolder.MyListStateFactory.resolveState(myListItem, false)) {
                        MyListViewModel.ButtonState.Add -> model.addPelsaLin(myListItem.myList)
                        MyListViewModel.ButtonState.Update -> model.updatePelsaLin(myListItem.myList)
                        else -> {}
                    }

                    model.loadingLiveDataMap[myListId]?.postValue(false)

                } catch (e: Exception) {
                    Logger.error(e, "single api error")
                    model.loadingLiveDataMap[myListId]?.postValue(false)

                    return@forEach
                }
            }
        }
        // Also reached when selection is null, so SUCCESS and ClosedEvent are posted even if
        // nothing was processed.
        model.status.postValue(Resource(Status.SUCCESS, Unit, null))
        model.syncEvent.postValue(Event(SyncEvent.ClosedEvent))
    }
}
