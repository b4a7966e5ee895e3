/*
 * Given a list position, posts that device item's destination MAC address as an address-select
 * Event. An out-of-range position or any null along the way posts nothing.
 */
package app.ui.device

import app.ble.Event
import com.renlavik.android.logbook.ui.main.profile.device.alldevice.AllDeviceFragment

class CopyDeviceAddressAction(private val fragment: AllDeviceFragment) :
    Function1<Int, Unit> {

    override fun invoke(position: Int) {
        fragment.viewModel?.let { viewModel ->
            viewModel.deviceItems.value?.getOrNull(position)?.destination?.macAddress?.let { address ->
                viewModel.addressSelectEvent.value = Event(address)
            }
        }

    }
}
