/*
 * Given a list position, posts that device item's destination as a dive-computer Event. A missing
 * view model, item or destination posts nothing.
 */
package app.ui.device

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment

class SelectDeviceAction(private val fragment: AllDeviceFragment) :
    Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.viewModel?.apply {
            deviceItems.value?.getOrNull(position)?.destination?.let {
                diveComputerEvent.value = Event(it)
            }
        }
    }
}
