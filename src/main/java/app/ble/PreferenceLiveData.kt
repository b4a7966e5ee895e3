/*
 * Exposes one SharedPreferences entry as LiveData, recomputing it through valueProvider when that
 * key changes. The listener is attached only while observers are active, and onActive refreshes
 * the value immediately to catch changes missed while inactive.
 */
package app.ble

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class PreferenceLiveData<T>(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val valueProvider: () -> T
) : LiveData<T>(), SharedPreferences.OnSharedPreferenceChangeListener {
    init {
        value = valueProvider.invoke()
    }

    override fun onActive() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        onSharedPreferenceChanged(sharedPreferences, key)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(preferences: SharedPreferences?, key: String?) {
        if (key == this.key) {
            value = valueProvider.invoke()
        }
    }
}
