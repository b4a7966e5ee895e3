package com.renlavik.android.logbook.ui.main.profile.device.mylist

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel.SyncEvent
import app.ble.Event
import ul.a_2

/**
 * Runs a delete of the current selection, reporting progress and ending with a refresh or a
 * failure event.
 */
internal class DeleteSelectionCoroutine(private val model: MyListViewModel) {
    suspend operator fun invoke() {
        model.isSaving.value = false
        model.syncEvent.value = Event(SyncEvent.SyncStartedEvent)

        model.progressTracker.begin()
        try {
            // Throws if no selection is set; the catch below turns that into a failure event.
            val list = model.selection.value!!
            model.deleteWithProgress(
                list,
                { progress, total ->
                    model.progress.value = Pair(progress.toInt(), total.toInt())
                },
                reCheck = {
                    model.syncEvent.value = Event(SyncEvent.RefreshedEvent)
                },
            )
        } catch (e: Exception) {
            a_2.c(e, "delete fail")
            model.syncEvent.value = Event(SyncEvent.DismissedFailureEvent(e))
        } finally {
            // Ends tracking whether the delete succeeded or threw.
            model.progressTracker.end()
        }
    }
}
