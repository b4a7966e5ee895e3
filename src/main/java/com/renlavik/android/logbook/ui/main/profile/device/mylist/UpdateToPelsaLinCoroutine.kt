package com.renlavik.android.logbook.ui.main.profile.device.mylist

import adapter.MyListViewHolder
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.Resource
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.ResourceStatus
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.SyncEvent
import app.ble.Event
import ul.a_2

internal class UpdateToPelsaLinCoroutine(private val model: MyListViewModel) {
    suspend operator fun invoke() {
        model.isSaving.postValue(false)
        model.resource.postValue(Resource(ResourceStatus.LOADING, Unit, null))
        model.selection.value?.let {
            val ids = it.iterator().asSequence().toList()
            val myListItems = model.currentItemsSource.value.value?.filter {
                ids.contains(it.myList.id)
            }.orEmpty()
            myListItems.forEach { myListItem ->
                val myListId = myListItem.myList.id
                try {
                    // Marks this item busy; items without a registered state are skipped silently.
                    model.itemLoadingStates.value[myListId]?.postValue(true)

                    // Only Add and Update actions trigger a call; any other state leaves the item
                    // untouched.
                    when (MyListViewHolder.resolveState(myListItem, false)) {
                        MyListViewModel.Action.Add -> model.addPelsaLin(myListItem.myList)
                        MyListViewModel.Action.Update -> model.updatePelsaLin(myListItem.myList)
                        else -> {}
                    }

                    model.itemLoadingStates.value[myListId]?.postValue(false)

                } catch (e: Exception) {
                    a_2.c(e, "single api error")
                    // Clears the busy flag on failure too, so one failing item never leaves its
                    // spinner on.
                    model.itemLoadingStates.value[myListId]?.postValue(false)

                    // Skips to the next item instead of aborting the whole batch.
                    return@forEach
                }
            }
        }
        // Reports success even when some items failed or the selection was null.
        model.resource.postValue(Resource(ResourceStatus.SUCCESS, Unit, null))
        model.syncEvent.postValue(Event(SyncEvent.ClosedEvent))
    }
}
