/*
 * Specializes the preference-backed LiveData for string sets read through getStringSet.
 */
package com.renlavik.android.logbook.util.livedata

import android.content.SharedPreferences

class SharedPreferenceStringSetLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Set<String>) :
  SharedPreferenceLiveData<Set<String>>(sharedPrefs, key, defValue) {
  override fun getValueFromPreferences(key: String, defValue: Set<String>): Set<String> {
    // A missing key returns the non-null defValue, so !! does not trip in that case.
    return sharedPrefs.getStringSet(key, defValue)!!
  }
}
