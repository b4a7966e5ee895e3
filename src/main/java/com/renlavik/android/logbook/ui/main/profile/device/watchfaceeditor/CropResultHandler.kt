/*
 * Handles a finished crop. The cropped file is copied into an app-private file named by the
 * fragment, and the preview is reloaded from that copy. Conversion of the original crop file is
 * then started in the view model. A failure at any level is posted as an Event on errorMessage.
 */
package com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ble.Event
import java.io.File
import java.io.FileInputStream
import kotlinx.coroutines.launch

class CropResultHandler(
    private val fragment: WatchfaceEditorFragment
) : (File) -> Unit {

    // Copies the cropped image into the preview file, then hands it to the view model.
    override fun invoke(cropFile: File) {
        try {
            FileInputStream(cropFile).use { inputStream ->
                try {
                    val context: Context? = fragment.context

                    // A detached fragment has no context, so the copy, preview and conversion are
                    // all skipped without an error. MODE_PRIVATE overwrites any earlier image
                    // under the same name.
                    context?.openFileOutput(
                        fragment.getFileName(),
                        Context.MODE_PRIVATE
                    )?.use { outputStream ->
                        try {
                            // The whole crop is read into memory. The write and flush must finish
                            // before loadPreview, which returns early when the file is missing.
                            outputStream.write(inputStream.readBytes())
                            outputStream.flush()

                            fragment.loadPreview()

                            fragment.viewModel?.let { vm ->
                                vm.viewModelScope.launch {
                                    vm.convertImageDocumentToWatchface(cropFile)
                                }
                            }
                        } catch (e: Exception) {
                            fragment.viewModel?.errorMessage?.postValue(Event(e))
                        }
                    }
                } catch (e: Exception) {
                    // If the view model is null, errors at this or any other level are dropped
                    // silently.
                    fragment.viewModel?.errorMessage?.postValue(Event(e))
                }
            }
        } catch (e: Exception) {
            fragment.viewModel?.errorMessage?.postValue(Event(e))
        }
    }
}
