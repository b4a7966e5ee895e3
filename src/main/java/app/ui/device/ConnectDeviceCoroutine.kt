/*
 * Suspending entry point that hands a device address to AllDeviceViewModel.connectDevice.
 */
package app.ui.device

import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceViewModel

suspend fun connectDeviceCoroutine(
    viewModel: AllDeviceViewModel,
    address: String
) {
    // Only forwards to connectDevice; suspends until it returns.
    viewModel.connectDevice(address)
}
