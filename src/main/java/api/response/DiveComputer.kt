/*
 * Read-only view of a paired watch: only the MAC address and Bluetooth name are non-null, and
 * every other getter may return null.
 */
package api.response

/**
 * A paired watch as the device screens read it: its address and names, firmware, model and the
 * times it was registered and last used.
 */
interface DiveComputer {

    fun getMacAddress(): String

    fun getHardwareSerialNo(): String?

    fun getFirmwareVersion(): String?

    fun getBtName(): String

    fun getDisplayName(): String?

    fun getLastAccessTimestamp(): Long?

    fun getModel(): String?

    fun getRegistrationDateTime(): Long?
}
