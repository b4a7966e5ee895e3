/*
 * Adds each scan result's device to the view model's cache under its MAC address and republishes
 * every cached device as the scan results list.
 */
package app.pairdevice

import com.polidea.rxandroidble2.scan.ScanResult
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceViewModel

internal class ScanResultCollector(
    private val model: PairDeviceViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val result = value as ScanResult
        result.bleDevice?.also { manager ->
            manager.macAddress?.also { address ->
                model.deviceCache[address] = manager
                model.scanResults.value = model.deviceCache.values.toList()
            }
        }
    }
}
