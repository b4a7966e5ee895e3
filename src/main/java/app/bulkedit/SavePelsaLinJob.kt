/*
 * Suspends until the bulk edit view model's getDiveSites call finishes.
 */
package app.bulkedit

import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel

suspend fun savePelsaLinJob(viewModel: BulkEditViewModel) {
    viewModel.getDiveSites()
}
