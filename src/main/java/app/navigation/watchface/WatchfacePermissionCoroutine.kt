/*
 * Suspend wrapper that forwards a Bluetooth permission result to WatchfaceViewModel, so it must be
 * called from a coroutine.
 */
package app.navigation.watchface

import com.renlavik.android.logbook.ui.main.profile.device.watchface.WatchfaceViewModel

class WatchfacePermissionCoroutine(private val viewModel: WatchfaceViewModel) {
    suspend fun onGetBluetoothPermission() {
        viewModel.handleBluetoothPermission()
    }
}
