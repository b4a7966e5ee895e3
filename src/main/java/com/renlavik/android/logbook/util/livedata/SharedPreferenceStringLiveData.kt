/*
 * Specializes the preference-backed LiveData for string values read through getString.
 */
package com.renlavik.android.logbook.util.livedata

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String) :
  SharedPreferenceLiveData<String>(sharedPrefs, key, defValue) {
  override fun getValueFromPreferences(key: String, defValue: String): String {
    // The non-null defValue is returned for a missing key, so the !! holds then.
    return sharedPrefs.getString(key, defValue)!!
  }
}
