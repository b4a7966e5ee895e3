package app.device

internal class LastBleDeviceSupplier(
    private val settings: AppSettings,
) : () -> String? {
    /**
     * A missing key yields "" rather than null.
     */
    override fun invoke(): String? = settings.preferences.getString("last.ble.device", "")
}
