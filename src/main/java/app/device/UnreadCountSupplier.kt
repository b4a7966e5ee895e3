package app.device

internal class UnreadCountSupplier(
    private val settings: AppSettings,
) : () -> Int {
    /**
     * Defaults to zero unread notifications when nothing is stored.
     */
    override fun invoke(): Int = settings.preferences.getInt("notification.unread.count", 0)
}
