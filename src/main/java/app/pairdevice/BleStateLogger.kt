package app.pairdevice

import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel
import timber.log.Timber

internal class BleStateLogger(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    /**
     * The view model is updated before the state is logged.
     */
    override fun invoke(state: Any?) {
        val state2 = state as kg.i0_2.a_2
        model.onStateChanged(state2)
        Timber.d("ble state: (${state2.name})")
    }
}
