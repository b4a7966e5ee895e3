/*
 * Deletes the given ids through the view model's remote device repository, then runs the optional
 * callback once deletion returns.
 */
package app.mylist.ui

import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel

private suspend fun deleteSelectionContinuation(
    model: MyListViewModel,
    selectedIds: List<Long>,
    onFinishedCompletable: (suspend () -> Unit)? = null,
) {

    model.deviceRepository.remote.deleteByIds(selectedIds)
    onFinishedCompletable?.invoke()
}
