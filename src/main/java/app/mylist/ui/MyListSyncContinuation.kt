/*
 * Suspending helper that runs the view model's sync with the model as receiver.
 */
package app.mylist.ui

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel

private suspend fun myListSyncContinuation(model: MyListViewModel) =
    with(model) {


        performSync()
    }
