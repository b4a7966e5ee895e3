/*
 * Suspends the caller until the view model's waitForBluetoothState call returns, adding nothing
 * else.
 */
package app.watchface.editor

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorViewModel

suspend fun bluetoothPermissionCoroutine3(viewModel: WatchfaceEditorViewModel) {
    viewModel.waitForBluetoothState()
}
