/*
 * Posts a fresh support Event to the fragment's view model and does nothing while the fragment has
 * no view model.
 */
package app.pairdevice

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment

internal class PairDeviceEventAction(
    private val fragment: PairDeviceFragment,
) : () -> Unit {
    override fun invoke() {
        val model = fragment.viewModel ?: return
        model.supportEvents.value = Event(Unit)
    }
}
