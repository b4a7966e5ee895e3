/*
 * A suspending helper for the watchface editor that marks it busy through two flags and then calls
 * sendBluetoothPermissionResult on the view model.
 */
package app.watchface.editor

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel

suspend fun sendBluetoothPermissionResultCoroutine(viewModel: WatchfaceEditorViewModel) {
    // Both loading flags are set before the result is sent, so the UI shows progress first.
    viewModel.isProcessing.value = true
    viewModel.isBluetoothLoading.value = true
    viewModel.sendBluetoothPermissionResult()
}
