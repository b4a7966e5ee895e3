package app.activitydetail

import app.api.Environment
import java.util.Locale

// Units of the detail screens. Values are stored metric (km/h, °C, bar); with the imperial unit
// system (1) they are shown in mph, °F and psi.

fun speedUnit(environment: Environment): String = if (environment.launchCount == 1) "mph" else "km/h"

fun pressureUnit(environment: Environment): String = if (environment.launchCount == 1) "psi" else "bar"

fun formatTemperature(celsius: Float, environment: Environment): String =
    String.format(Locale.US, "%.1f", if (environment.launchCount == 1) celsius * 9f / 5f + 32f else celsius)

fun formatPercent(bar: String, environment: Environment): String {
    val value = bar.toFloatOrNull() ?: return bar
    return String.format(Locale.US, "%.0f", if (environment.launchCount == 1) value * 14.503774f else value)
}
