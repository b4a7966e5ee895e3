package app.pairdevice

import app.ble.writeUuid
import app.ble.isMission2
import com.polidea.rxandroidble2.scan.ScanResult

/**
 * Keeps scan results whose device name contains "MLT", starts with "M1-"
 * or is accepted by isMission2.
 */
internal object MltDeviceFilter : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        val result = value as ScanResult
        val device = result.bleDevice
        // A missing device or name becomes an empty string, which none of the checks accept.
        val name = device?.name.orEmpty()
        // "MLT" match is case-sensitive; the "M1-" prefix ignores case.
        if (name.contains("MLT")) {
            return true
        }
        writeUuid
        return name.startsWith("M1-", ignoreCase = true) || name.isMission2()
    }
}
