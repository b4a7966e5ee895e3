/*
 * Takes each Bluetooth client state, passes it to the view model's onStateChanged, then logs the
 * state's enum name at debug level.
 */
package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import timber.log.Timber
import com.polidea.rxandroidble2.RxBleClient

internal class BleStateLogger(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val state = value as RxBleClient.State
        model.onStateChanged(state)
        Timber.d("ble state: (${state.name})")
    }
}
