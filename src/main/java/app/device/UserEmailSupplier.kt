/*
 * Reads the stored user email, turning a missing value into an empty string.
 */
package app.device

@Suppress("SameParameterValue")
internal class UserEmailSupplier(private val prefs: PreferencesStore) : () -> String {

    override fun invoke(): String = prefs.prefs.getString("user.email", "") ?: ""
}
