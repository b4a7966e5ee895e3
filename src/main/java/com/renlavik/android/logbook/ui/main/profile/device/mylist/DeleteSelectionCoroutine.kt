/*
 * Deletes the selected items held by the wrapped MyListViewModel after leaving selection mode and
 * posting SyncStartedEvent. Auto sync is paused for the whole deletion and resumed in finally even
 * if deleteSelected throws, while its callbacks post progress pairs and a RefreshedEvent.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.SyncEvent
import app.ble.Event
import app.logging.Logger

internal class DeleteSelectionCoroutine(private val model: MyListViewModel) {
    suspend operator fun invoke() {
        model.isSelectionMode.value = false
        model.syncEvent.value = Event(SyncEvent.SyncStartedEvent)

        model.deviceRepository.pauseAutoSync()
        try {
            // A null selection makes !! throw here, so it is handled by the catch below like any
            // deletion failure.
            val list = model.selection.value!!
            model.deleteSelected(
                list,
                { progress, total ->
                    model.progress.postValue(Pair(progress, total))
                },
                {
                    model.syncEvent.postValue(Event(SyncEvent.RefreshedEvent))
                },
            )
        } catch (e: Exception) {
            Logger.error(e, "delete fail")
            // Failures are reported as a DismissedFailureEvent carrying the exception, not
            // rethrown.
            model.syncEvent.value = Event(SyncEvent.DismissedFailureEvent(e))
        } finally {
            model.deviceRepository.resumeAutoSync()
        }
    }
}
