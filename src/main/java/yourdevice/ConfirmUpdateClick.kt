/*
 * Suspending view model extension that just delegates to fetchFitnessData, taking no arguments.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

suspend fun YourDeviceViewModel.confirmUpdateClick() {
    fetchFitnessData()
}
