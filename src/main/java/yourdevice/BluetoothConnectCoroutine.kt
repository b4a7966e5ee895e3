/*
 * Connects the device repository on the view model's behalf; an Exception thrown by connect is
 * recorded to Crashlytics and then posted to errorEvent, wrapped in an Event.
 */
package yourdevice

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun YourDeviceViewModel.bluetoothConnectCoroutine() {
    try {
        // Connects with a null argument. Failures are reported through errorEvent instead of
        // propagating.
        deviceRepository.connect(null)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorEvent.value = Event(e)
    }
}
