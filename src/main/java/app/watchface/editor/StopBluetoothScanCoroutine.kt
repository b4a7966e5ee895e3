/*
 * Adds nothing beyond the single view model call; the view model is passed in explicitly.
 */
package app.watchface.editor

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel

/**
 * Suspending wrapper that stops the view model's Bluetooth scan.
 */
suspend fun stopBluetoothScanCoroutine(viewModel: WatchfaceEditorViewModel) {
    viewModel.stopBluetoothScan()
}
