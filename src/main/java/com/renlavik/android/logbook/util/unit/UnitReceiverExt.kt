/*
 * Each wrapper passes its receiver as the first argument to the same-named top-level function;
 * Java callers see the wrappers under their @JvmName names.
 */
package com.renlavik.android.logbook.util.unit

import android.content.Context

/* Receiver forms of the UnitUtility helpers, as the older view models call them. */

@JvmName("lengthWithUnitOf")
fun String?.getLengthWithUnit(context: Context): String = getLengthWithUnit(this, context)

@JvmName("meterOrFeetOf")
fun Context.showMeterOrFeet(): String = showMeterOrFeet(this)

@JvmName("celsiusOrFahrenheitOf")
fun Context.showCelsiusOrFahrenheit(): String = showCelsiusOrFahrenheit(this)
