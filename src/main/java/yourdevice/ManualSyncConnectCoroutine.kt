/*
 * Connects the device repository, then posts a Unit Event on manualSyncResult; any Exception is
 * recorded to Crashlytics and posted to errorEvent, and manualSyncResult is left unset.
 */
package yourdevice

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

suspend fun YourDeviceViewModel.manualSyncConnectCoroutine() {
    try {
        deviceRepository.connect(null)
        // Signalled only when connect returns without throwing. On failure, errorEvent fires
        // instead.
        manualSyncResult.value = Event(Unit)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        errorEvent.value = Event(e)
    }
}
