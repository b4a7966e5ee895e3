/*
 * Reads and writes the user's measurement unit preference, stored as an int under one
 * SharedPreferences key and exposed as LiveData for the layout to bind.
 */
package com.renlavik.android.logbook.ui.main.setting

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import androidx.lifecycle.LiveData

import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.livedata.SharedPreferenceIntLiveData

import javax.inject.Inject

import xlet.android.librares.kotlin.utils.navigation.NavListener

class MeasurementUnitViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Set by MeasurementUnitFragment once its view exists; null before that.
     */
    var mainNavListener: NavListener? = null

    // 0 = metric, 1 = imperial
    val isMetric: LiveData<Int> =
        SharedPreferenceIntLiveData(sharedPreferences, "key.measurement.unit", 0)

    /**
     * Both listeners write the key that isMetric reads; apply() updates the in-memory preferences
     * at once and writes to disk in the background.
     */
    val onClickMetric = View.OnClickListener {
        sharedPreferences
            .edit()
            .putInt("key.measurement.unit", 0).apply()
    }
    val onClickImperial = View.OnClickListener {
        sharedPreferences
            .edit()
            .putInt("key.measurement.unit", 1).apply()
    }
}
