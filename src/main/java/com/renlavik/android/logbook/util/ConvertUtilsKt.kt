/*
 * Converts between dp and pixels using the display density, and between metric and imperial units
 * with fixed float factors; each conversion is one multiplication, except temperature, which uses
 * a formula.
 */
@file:JvmName("ConvertUtilsKt")

package com.renlavik.android.logbook.util

import android.content.Context
import android.util.DisplayMetrics

private const val oneKg = 2.204f //1Kg -> 2.204Pound
private const val oneLb = 0.453f //1Lb -> 0.453Kg

private const val oneFoot = 0.3048f //1Foot -> 0.3048Meter
private const val oneMeter = 3.2808f //1Meter -> 3.2808Foot

private const val oneFootForMile = 0.00018939f //1Ft -> 0.00018939Mile
private const val oneMileForFoot = 5280f //1Mile -> 5280Foot

private const val onePsi = 0.069f
private const val oneBar = 14.5f

//platform related utils
fun dpScale(context: Context): Float {
    // DENSITY_DEFAULT is 160, so a 480 dpi screen gives a scale of 3.
    return getDisplayMetrics(context).densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
}

private fun getDisplayMetrics(context: Context): DisplayMetrics {
    return context.resources.displayMetrics
}

fun dpToPx(context: Context, dp: Int): Int {
    // With scale 3, 16 dp becomes 48 px; results round to the nearest int.
    return Math.round(dp * dpScale(context))
}

fun pxToDp(context: Context, px: Int): Int {
    return Math.round(px / dpScale(context))
}

//calculation related utils
fun kgToLb(kg: Float): Float {
    return kg * oneKg
}

fun lbToKg(lb: Float): Float {
    return lb * oneLb
}

fun ftToMeter(ft: Float): Float {
    return ft * oneFoot
}

fun meterToFt(meter: Float): Float {
    return meter * oneMeter
}

fun ftToMi(ft: Float): Float {
    return ft * oneFootForMile
}

fun miToFt(mi: Float): Float {
    return mi * oneMileForFoot
}

fun celsiusToFahrenheit(celsius: Float): Float {
    // For 100 the result is 900 / 5 + 32 = 212.
    return (9 * celsius) / 5 + 32
}

fun fahrenheitToCelsius(fahrenheit: Float): Float {
    return (fahrenheit - 32) * 5 / 9
}

fun psiToBar(psi: Float): Float {
    // For 100 psi this gives 6.9.
    return psi * onePsi
}

fun barToPsi(bar: Float): Float {
    return bar * oneBar
}
