/*
 * Specializes the preference-backed LiveData for long values read through getLong.
 */
package com.renlavik.android.logbook.util.livedata

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long) :
  SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue) {
  override fun getValueFromPreferences(key: String, defValue: Long): Long {
    // Missing keys yield defValue; a stored value of another type throws.
    return sharedPrefs.getLong(key, defValue)
  }
}
