/*
 * Int reading of a preference key for SharedPreferenceLiveData; getInt throws ClassCastException
 * when the key holds a value of another type.
 */
package com.renlavik.android.logbook.util.livedata

import android.content.SharedPreferences

/**
 * Reads the stored value as an Int; a key absent from the preferences yields defValue.
 */
class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int) :
  SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue) {
  override fun getValueFromPreferences(key: String, defValue: Int): Int {
    return sharedPrefs.getInt(key, defValue)
  }
}
