package app.pairdevice

import com.polidea.rxandroidble2.scan.ScanResult
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel

internal class ScanResultCollector(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    /**
     * Results are keyed by address, so a repeated device replaces its entry instead of
     * duplicating; results without an address are dropped.
     */
    override fun invoke(result: Any?) {
        val result2 = result as ScanResult
        result2.bleDevice?.also { manager ->
            manager.macAddress?.also { address ->
                model.deviceCache[address] = manager
                model.scanResults.value = model.deviceCache.values.toList()
            }
        }
    }
}
