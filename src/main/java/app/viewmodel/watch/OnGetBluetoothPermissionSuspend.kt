/*
 * Suspending extension whose whole body awaits the view model's refreshDeviceData call.
 */
package app.viewmodel.watch

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel

/**
 * Extracted from onGetBluetoothPermission
 */
public suspend fun WatchPersonalViewModel.onGetBluetoothPermissionSuspend() {
    refreshDeviceData()
}
