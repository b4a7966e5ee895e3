/*
 * Each extension forwards its receiver to the same-named top-level function, which chooses the
 * label.
 */
package com.renlavik.android.logbook.util.unit

import android.content.Context

// Receiver forms of the unit labels in UnitUtility.kt, as the older detail screen calls them.
fun Context.showBarOrPsi(): String = showBarOrPsi(this)

fun Context.showLiterOrCubicFeet(): String = showLiterOrCubicFeet(this)

fun Context.showKgOrLbs(): String = showKgOrLbs(this)
