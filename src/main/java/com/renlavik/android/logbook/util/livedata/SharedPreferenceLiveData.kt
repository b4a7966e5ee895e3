/*
 * Subclasses supply only the typed read. No listener is registered while the LiveData is inactive,
 * so the value can go stale then, but onActive reads the store again.
 */
package com.renlavik.android.logbook.util.livedata

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A LiveData of one preference key: it reads the stored value when it becomes active and again
 * whenever that key changes while it has observers.
 */
abstract class SharedPreferenceLiveData<T>(
  val sharedPrefs: SharedPreferences,
  private val key: String,
  private val defValue: T
) : LiveData<T>() {

  /**
   * Held in a field because SharedPreferences keeps registered listeners only weakly; a lambda
   * referenced nowhere else could be collected and stop firing.
   */
  private val preferenceChangeListener =
    SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
      if (changedKey == key) {
        value = getValueFromPreferences(key, defValue)
      }
    }

  abstract fun getValueFromPreferences(key: String, defValue: T): T

  override fun onActive() {
    super.onActive()
    value = getValueFromPreferences(key, defValue)
    sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
  }

  override fun onInactive() {
    sharedPrefs.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    super.onInactive()
  }
}
