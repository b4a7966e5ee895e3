package app.device

internal class MeasurementUnitSupplier(
    private val settings: AppSettings,
) : () -> Int {
    /**
     * Defaults to unit 0 when nothing is stored.
     */
    override fun invoke(): Int = settings.preferences.getInt("measurement.unit", 0)
}
