/*
 * Keeps the signed-in user's token, id and email in SharedPreferences for AuthRepository. Login
 * state is derived from the token alone, and the id and email also have live values built from
 * suppliers that read the same keys.
 */
package app.device

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import app.api.AuthRepository
import app.ble.PreferenceLiveData

class PreferencesStore(
    val prefs: SharedPreferences
) : AuthRepository {

    override fun getAccessToken(): String {
        return prefs.getString("token", "") ?: ""
    }

    /**
     * With no stored token this returns "Bearer " with a trailing space and nothing after it.
     */
    override fun getBearerToken(): String {
        return "Bearer " + getAccessToken()
    }

    override fun getEmailFlow(): PreferenceLiveData<String> {
        return PreferenceLiveData(prefs, "user.email", UserEmailSupplier(this))
    }

    override fun getUserId(): String {
        return prefs.getString("user.id", "") ?: ""
    }

    /**
     * commit writes to disk before returning instead of in the background as the edit helper does;
     * a null token removes the key, so isLoggedIn then reports false.
     */
    @SuppressLint("ApplySharedPref")
    override fun setAccessToken(token: String?) {
        prefs.edit().putString("token", token).commit()
    }

    override fun getUserIdFlow(): PreferenceLiveData<String> {
        return PreferenceLiveData(prefs, "user.id", UserIdSupplier(this))
    }

    override fun getEmail(): String {
        return prefs.getString("user.email", "") ?: ""
    }

    override fun isLoggedIn(): Boolean {
        return getAccessToken().isNotBlank()
    }

    override fun setEmail(email: String) {
        prefs.edit { putString("user.email", email) }
    }

    override fun setUserId(userId: String?) {
        prefs.edit { putString("user.id", userId) }
    }
}
