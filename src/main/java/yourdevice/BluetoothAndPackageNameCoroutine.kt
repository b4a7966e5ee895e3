/*
 * Suspending view model extension that just forwards packageName to syncTracks.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

suspend fun YourDeviceViewModel.bluetoothAndPackageNameCoroutine(packageName: String) {
    syncTracks(packageName)
}
