/*
 * Reads the notification setting from CacheStore's preferences, defaulting to enabled.
 */
package app.device

internal class AllowNotificationSupplier(private val prefs: CacheStore) : () -> Boolean {

    override fun invoke(): Boolean = prefs.prefs.getBoolean("allow.notification", true)
}
