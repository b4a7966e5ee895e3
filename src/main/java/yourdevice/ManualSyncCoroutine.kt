/*
 * An extension that runs the view model's manualSync from a coroutine, suspending just as
 * manualSync does.
 */
package yourdevice

import com.renlavik.android.logbook.ui.main.profile.device.yourdevice.YourDeviceViewModel

/**
 * Only delegates to manualSync, with no error handling here.
 */
suspend fun YourDeviceViewModel.manualSyncCoroutine() {
    manualSync()
}
