/*
 * Reads the stored user id, turning a missing value into an empty string.
 */
package app.device

@Suppress("SameParameterValue")
internal class UserIdSupplier(private val prefs: PreferencesStore) : () -> String {

    override fun invoke(): String = prefs.prefs.getString("user.id", "") ?: ""
}
