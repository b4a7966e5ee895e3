/*
 * Reads the last BLE device string from preferences; an unset key yields an empty string, not
 * null.
 */
package app.device

internal class LastBleDeviceSupplier(
    private val settings: CacheStore,
) : () -> String? {
    override fun invoke(): String? = settings.prefs.getString("last.ble.device", "")
}
