/*
 * Progress callback taking uploaded and total counts that posts a localized percentage label to
 * the view model and logs the raw pair.
 */
package app.watchface.editor

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel
import app.logging.Logger

class WatchfaceUploadProgressHandler(private val viewModel: WatchfaceEditorViewModel) :
    (Long, Long) -> Unit {

    override fun invoke(uploaded: Long, total: Long) {
        val syncingText = viewModel.languageRepository.getString(R.string.lbl_device_syncing)
        // For 512 of 2048 this gives 25.0, shown as 25%; a total of zero gives Infinity or NaN.
        val progressPercent = uploaded.toFloat() / total * 100.0
        val progressText = "$syncingText ${progressPercent.toInt()}% "

        // postValue lets this run off the main thread.
        viewModel.imageOptionText.postValue(progressText)

        // Log upload progress
        val progressPair = Pair(uploaded.toInt(), total.toInt())
        Logger.log("Upload custom watchface progress: $progressPair")
    }
}
