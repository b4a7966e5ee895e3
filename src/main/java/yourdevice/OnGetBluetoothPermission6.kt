/*
 * Waits for the device repository's Bluetooth state, then posts an Event wrapping Unit to
 * permission6Event; any exception is recorded to Crashlytics and posted to errorMessage instead.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import app.ble.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Handle BLE permission event by updating LiveData state accordingly. */
class OnGetBluetoothPermission6(private val viewModel: YourDeviceViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.deviceRepository.awaitBluetoothState(null)
            // Reached only when the wait returns normally.
            viewModel.permission6Event.value = Event(Unit)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            viewModel.errorMessage.value = Event(e)
        }
    }
}
