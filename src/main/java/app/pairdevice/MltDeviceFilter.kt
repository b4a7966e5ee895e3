package app.pairdevice

import app.ble.writeUuid
import app.ble.isMission2

/**
 * Keeps scan results whose device name contains "MLT", starts with "M1-"
 * or is accepted by BluetoothHelper.isMission2.
 */
internal object MltDeviceFilter : (Any?) -> Boolean {
    override fun invoke(result: Any?): Boolean {
        val result2 = result as ug.f_2
        val device = result2.a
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
