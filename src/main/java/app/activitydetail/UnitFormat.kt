/*
 * Top-level formatters that turn stored metric values into display text. Each one checks
 * measurementUnit for the value 1 and otherwise keeps the metric figure. All of them format with
 * Locale.US, so decimals always use a dot whatever the device language.
 */
package app.activitydetail

import app.api.Environment
import java.util.Locale

// Units of the detail screens. Values are stored metric (km/h, °C, bar); with the imperial unit
// system (1) they are shown in mph, °F and psi.

fun speedUnit(environment: Environment): String = if (environment.measurementUnit == 1) "mph" else "km/h"

/**
 * Any measurementUnit other than 1 falls back to the metric label.
 */
fun pressureUnit(environment: Environment): String = if (environment.measurementUnit == 1) "psi" else "bar"

/**
 * For example, 20 °C under the imperial system gives 20 × 9 / 5 + 32 = 68.0, shown as "68.0".
 */
fun formatTemperature(celsius: Float, environment: Environment): String =
    String.format(Locale.US, "%.1f", if (environment.measurementUnit == 1) celsius * 9f / 5f + 32f else celsius)

fun formatPercent(bar: String, environment: Environment): String {
    val value = bar.toFloatOrNull() ?: return bar
    // Applies the bar-to-psi factor; for example, "2" under the imperial system gives 29.0075,
    // shown as "29".
    return String.format(Locale.US, "%.0f", if (environment.measurementUnit == 1) value * 14.503774f else value)
}

/** A chart point's time (seconds into the activity) as h:mm:ss, or m:ss under an hour. */
fun formatMarkerTime(seconds: Int): String =
    if (seconds >= 3600) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)
    else String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)

/** A stored speed (km/h) in the shown unit with one decimal; text that is no number stays as it is. */
fun formatSpeed(kmh: String, environment: Environment): String {
    val value = kmh.toFloatOrNull() ?: return kmh
    // For example, "10" under the imperial system gives 6.2137, shown as "6.2".
    return String.format(Locale.US, "%.1f", if (environment.measurementUnit == 1) value * 0.6213712f else value)
}

/** A stored pace (seconds per km) as m'ss" per km or per mile. */
fun formatPace(secondsPerKm: String, environment: Environment): String {
    val value = secondsPerKm.toFloatOrNull() ?: return secondsPerKm
    // The value is truncated, not rounded. For example, 300 s/km under the imperial system gives
    // 482.8, then 482, shown as 8'02".
    val seconds = (if (environment.measurementUnit == 1) value / 0.6213712f else value).toInt()
    return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60)
}

/** A stored swim pace (seconds per 100 m) as m'ss" per 100 m or per 100 yd. */
fun formatSwimPace(secondsPer100m: String, environment: Environment): String {
    val value = secondsPer100m.toFloatOrNull() ?: return secondsPer100m
    // For example, 100 s per 100 m under the imperial system gives 91.44, truncated to 91, shown
    // as 1'31".
    val seconds = (if (environment.measurementUnit == 1) value * 0.9144f else value).toInt()
    return String.format(Locale.US, "%d'%02d\"", seconds / 60, seconds % 60)
}
