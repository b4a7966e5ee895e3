/*
 * Callback that DivePoint fires with its new time and pressure values.
 */
package com.renlavik.android.logbook.util.widgets.chart.interfaces

interface OnDivePointUpdateListener {

    fun timeOrPressureChange(time: Float, pressure: Float)
}
