/*
 * Suspends until the bulk edit view model's postBulkEdit call finishes.
 */
package app.bulkedit

import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel

suspend fun onSaveClickCoroutine(viewModel: BulkEditViewModel) {
    viewModel.postBulkEdit()
}
