/*
 * Waits one second, then finds the first attachment whose url equals documentName and posts its
 * index to itemChangedData so the fragment redraws that entry.
 */
package app.gallery.picker

import app.ble.Event
import kotlinx.coroutines.delay

suspend fun openImageDocument(viewModel: BaseViewModel, documentName: String) {
    delay(1000L)

    val currentList = viewModel.attachments.value
    // -1 is returned both when no url matches and when the list is null, and the bounds check
    // below skips both.
    val targetIndex = currentList?.indexOfFirst { item -> item.url == documentName } ?: -1

    if (targetIndex >= 0 && targetIndex < (viewModel.attachments.value?.size ?: 0)) {
        // LiveData.setValue must run on the main thread, so the caller has to resume there after
        // the delay.
        viewModel.itemChangedData.value = Event(targetIndex)
    }
}
