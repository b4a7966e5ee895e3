/*
 * Handles a tap on the device list. It looks up the row at that position and, when the row carries
 * a BluetoothDevice, starts connectDevice in the view model's scope.
 */
package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel

/**
 * Starts connecting to the device shown at the clicked list position.
 */
internal class DeviceSelectedAction(
    private val fragment: PairDeviceFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // A missing view model, a null row list, an out-of-range position or a row without an
        // action ignores the click.
        val model = fragment.viewModel ?: return
        val rows = model.deviceRows.value ?: return
        val device = rows.getOrNull(position)?.action ?: return

        val bluetoothDevice = device.bluetoothDevice

        if (bluetoothDevice != null) {
            // viewModelScope ties the connection coroutine to the view model's lifetime rather
            // than the fragment's.
            model.viewModelScope.launch {
                PairDeviceViewModel.connectDevice(model, bluetoothDevice)
            }
        }
    }
}
