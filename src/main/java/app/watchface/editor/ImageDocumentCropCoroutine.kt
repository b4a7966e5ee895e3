/*
 * Suspends until the view model's cropImageDocument finishes with the given file, adding no logic.
 */
package app.watchface.editor

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel
import java.io.File

suspend fun imageDocumentCropCoroutine(viewModel: WatchfaceEditorViewModel, imageFile: File) {
    viewModel.cropImageDocument(imageFile)
}
