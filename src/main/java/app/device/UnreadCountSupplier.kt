/*
 * Reads the stored unread notification count from preferences, returning 0 when it was never
 * written.
 */
package app.device

internal class UnreadCountSupplier(
    private val settings: CacheStore,
) : () -> Int {
    override fun invoke(): Int = settings.prefs.getInt("notification.unread.count", 0)
}
