/*
 * Reads the selected tide id from CacheStore's preferences, or -1 when unset.
 */
package app.device

class SelectedTideIdSupplier(private val prefs: CacheStore) : () -> Long {

    override fun invoke(): Long =
            prefs.prefs.getLong("selected.tide.id", -1)
}
