/*
 * Does no work beyond the view model call; callers pass the view model in explicitly.
 */
package app.watchface.editor

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel

/**
 * Suspending wrapper that starts a Bluetooth scan on the view model.
 */
suspend fun startBluetoothScanCoroutine(viewModel: WatchfaceEditorViewModel) {
    viewModel.startBluetoothScan()
}
