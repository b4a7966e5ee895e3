/*
 * Reads the stored measurement unit preference, returning 0 when it was never written.
 */
package app.device

internal class MeasurementUnitSupplier(
    private val settings: CacheStore,
) : () -> Int {
    override fun invoke(): Int = settings.prefs.getInt("measurement.unit", 0)
}
