/*
 * Converts measurements between metric and imperial units and supplies matching unit labels, all
 * driven by one integer preference in the default shared preferences. Each get...WithUnit function
 * reads KEY_MEASUREMENT_UNIT. A value of 0, which is also the default when the key is absent,
 * keeps the metric value; any other value sends the input through the matching convert function.
 * The show... functions read the same preference, so a value and its label agree when both are
 * fetched with the same Context. String overloads format for display, while Double and Int
 * overloads return numbers.
 */
package com.renlavik.android.logbook.util.unit

import android.content.Context

import androidx.preference.PreferenceManager

/**
 * Key to get the preference for unit settings. Possible values are 0 and 1.
 * "0" = METRIC, "1" = IMPERIAL.
 */
const val KEY_MEASUREMENT_UNIT = "key.measurement.unit"

/**
 * 10 m gives 32.8084 ft.
 */
fun convertMeterToFeet(meter: Double): Double{
    return (meter * 3.28084)
}
/**
 * Inverse of the meter-to-feet factor: 10 ft gives 3.048 m.
 */
fun convertFeetToMeter(feet: Double): Double{
    return (feet * 0.3048)
}
/**
 * 10 kg gives about 22.05 lbs.
 */
fun convertKGToLbs(kg: Double): Double{
    return (kg * 2.20462262185)
}
fun convertLbsToKG(lbs: Double): Double{
    return (lbs * 0.45359237)
}
/**
 * Everything is Double arithmetic, evaluated left to right, so no fraction is lost: 100 becomes
 * 900, then 180, then 212.
 */
fun convertCelsiusToFahrenheit(celsius: Double): Double{
    return (celsius * 9/5 +32)
}
/**
 * 50 °F gives (50 - 32) * 5 / 9 = 10 °C.
 */
fun convertFahrenheitToCelsius(fahrenheit: Double): Double{
    return ((fahrenheit - 32) * 5/9)
}
/**
 * 200 bar gives about 2900.75 psi.
 */
fun convertBarToPsi(bar: Double): Double{
    return (bar * 14.503773773)
}
fun convertPsiToBar(psi: Double): Double{
    return (psi * 0.0689475729)
}
/**
 * 12 L gives about 0.424 cuft.
 */
fun convertLiterToCuft(liter: Double): Double{
    return (liter * 0.0353146667)
}
fun convertCuftToLiter(cuft: Double): Double{
    return (cuft * 28.3168466)
}

/**
 * "key.measurement.unit" == 0, returns length in meter,
 * "key.measurement.unit" == 1, returns length in feet
 */
fun getLengthWithUnit(length: String?, context: Context): String {
    // The preference is read on every call, so a changed setting applies on the next call.
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    // In metric mode the string is returned as given, or "0" for null, without parsing or
    // reformatting.
    var lengthInMeter: String = length?: "0"
    // Any nonzero value selects imperial, not only 1.
    if (unit != 0) {
        lengthInMeter = String.format("%.01f", convertMeterToFeet(length?.toDouble() ?:0.0))
    }
    return lengthInMeter
}

/**
 * "key.measurement.unit" == 0, returns length in meter,
 * "key.measurement.unit" == 1, returns length in feet
 */
fun getLengthWithUnit(length: Double, context: Context): Double {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    // Same rule as the String overload, but the result is unrounded: 30.0 returns 98.4252.
    var lengthInMeter: Double = length
    if (unit != 0) {
        lengthInMeter = convertMeterToFeet(length)
    }
    return lengthInMeter
}

/**
 * "key.measurement.unit" == 0, returns temperature in Celsius,
 * "key.measurement.unit" == 1, returns temperature in Fahrenheit
 */
fun getTemperatureWithUnit(temp: String?, context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    // As with length, metric mode returns the raw string, or "0" for null.
    var temperatureInCelsius: String = temp?: "0"
    if (unit != 0) {
        // "25" gives 77.0, shown as "77.0".
        temperatureInCelsius = String.format("%.01f",convertCelsiusToFahrenheit(temp?.toDouble() ?: 0.0))
    }
    return temperatureInCelsius
}

/**
 * "key.measurement.unit" == 0, returns temperature in Celsius,
 * "key.measurement.unit" == 1, returns temperature in Fahrenheit
 */
fun getTemperatureWithUnit(temp: Double, context: Context): Double {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var temperatureInCelsius: Double = temp
    if (unit != 0) {
        temperatureInCelsius = convertCelsiusToFahrenheit(temp)
    }
    return temperatureInCelsius
}

/**
 * "key.measurement.unit" == 0, returns weight in KG,
 * "key.measurement.unit" == 1, returns weight in LBS
 */
fun getWeightWithUnit(weight: String?, context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    // Overwritten in both branches below; it only supplies the declared type.
    var weightInKG: String = weight?: "0"
    if (unit != 0) {
        // "5" kg gives 11.0231, shown as "11.0".
        weightInKG = String.format("%.01f", convertKGToLbs(weight?.toDouble() ?: 0.0))
    }else{
        // Unlike length and temperature, metric mode also parses and formats to one decimal, so
        // "12" becomes "12.0".
        weightInKG = String.format("%.01f", weight?.toDouble() ?: 0.0)
    }
    return weightInKG
}

/**
 * "key.measurement.unit" == 0, returns weight in KG,
 * "key.measurement.unit" == 1, returns weight in LBS
 */
fun getWeightWithUnit(weight: Double, context: Context): Double {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var weightInKG: Double = weight
    if (unit != 0) {
        weightInKG = convertKGToLbs(weight)
    }
    return weightInKG
}

/**
 * "key.measurement.unit" == 0, returns pressure in bar,
 * "key.measurement.unit" == 1, returns pressure in Psi
 */
fun getPressureWithUnit(pressure: String?, context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var pressureInBar: String = pressure?: "0"
    if (unit != 0) {
        // "%.0f" rounds to a whole number: 200 bar gives 2900.75, shown as "2901".
        pressureInBar = String.format("%.0f",convertBarToPsi(pressure?.toDouble() ?: 0.0))
    }else{
        // Metric mode also rounds to whole bar, so "200.4" becomes "200".
        pressureInBar = String.format("%.0f",pressure?.toDouble() ?: 0.0)
    }
    return pressureInBar
}

/**
 * "key.measurement.unit" == 0, returns pressure in bar,
 * "key.measurement.unit" == 1, returns pressure in Psi
 */
fun getPressureWithUnit(pressure: Double, context: Context): Double {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var pressureInBar: Double = pressure
    if (unit != 0) {
        pressureInBar = convertBarToPsi(pressure)
    }
    return pressureInBar
}

/**
 * The input is in bar, and the result is psi when the preference is nonzero.
 */
fun getPressureWithUnit(pressure: Int, context: Context): Int {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var pressureInBar: Int = pressure
    if (unit != 0) {
        // toInt truncates toward zero, so 200 bar gives 2900 here, while the String overload gives
        // "2901".
        pressureInBar = convertBarToPsi(pressure.toDouble()).toInt()
    }
    return pressureInBar
}

/**
 * "key.measurement.unit" == 0, returns volume in liter,
 * "key.measurement.unit" == 1, returns volume in Cubic Feet
 */
fun getVolumeWithUnit(liter: String?, context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var volumeInLiter: String = liter?: "0"
    if (unit != 0) {
        // Cubic feet keep three decimals: "12" gives 0.42378, shown as "0.424".
        volumeInLiter = String.format("%.03f",convertLiterToCuft(liter?.toDouble() ?: 0.0))
    }else{
        // Liters are rounded to whole numbers, so "11.6" becomes "12".
        volumeInLiter = String.format("%.0f",liter?.toDouble() ?: 0.0)
    }
    return volumeInLiter
}

/**
 * "key.measurement.unit" == 0, returns volume in liter,
 * "key.measurement.unit" == 1, returns volume in Cubic Feet
 */
fun getVolumeWithUnit(liter: Double, context: Context): Double {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    var volumeInLiter: Double = liter
    if (unit != 0) {
        // Returns the unrounded number: 12.0 gives about 0.42378.
        volumeInLiter = convertLiterToCuft(liter)
    }
    return volumeInLiter
}

/**
 * Uses the same nonzero test as the conversions, so the label matches the value from
 * getTemperatureWithUnit.
 */
fun showCelsiusOrFahrenheit(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "°F" else "°C")
}

/**
 * The label matches getPressureWithUnit, including its Int overload.
 */
fun showBarOrPsi(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "Psi" else "Bar")
}

/**
 * The label matches getLengthWithUnit.
 */
fun showMeterOrFeet(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "ft" else "m")
}

/**
 * Only a label is produced here; no function in this file converts speed values.
 */
fun showMeterSpeedOrFeetSpeed(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "ft/s" else "m/s")
}

/**
 * The label matches getVolumeWithUnit.
 */
fun showLiterOrCubicFeet(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "cuft" else "L")
}

/**
 * The label matches getWeightWithUnit.
 */
fun showKgOrLbs(context: Context): String {
    val sharedPreference = PreferenceManager.getDefaultSharedPreferences(context)
    val unit = sharedPreference.getInt(KEY_MEASUREMENT_UNIT, 0)
    return (if (unit != 0) "LBS" else "KG")
}
