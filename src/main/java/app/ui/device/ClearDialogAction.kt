/*
 * When invoked, posts a one-shot pair-navigation Event to the fragment's view model, or does
 * nothing if that view model is null.
 */
package app.ui.device

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment

class ClearDialogAction(private val fragment: AllDeviceFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.viewModel?.apply {
            navigatePairEvent.value = Event(Unit)
        }
    }
}
