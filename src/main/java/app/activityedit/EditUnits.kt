/*
 * Unit labels and number formatters for the edit screens. Each one chooses imperial only when
 * measurementUnit is 1 and otherwise keeps the metric value. Numbers are formatted with Locale.US,
 * so the text always uses a dot as the decimal separator.
 */
package app.activityedit

import app.api.Environment
import app.api.ResourceProvider
import java.util.Locale

// Units of the activity create and edit screens. Values are stored metric (bar, litres, kg, °C);
// with the imperial unit system (1) they are shown in psi, cubic feet, lb and °F.

private fun isImperial(environment: Environment): Boolean = environment.measurementUnit == 1

fun pressureUnitLabel(environment: Environment, languageRepository: ResourceProvider?): String =
    if (isImperial(environment)) "psi" else "bar"

fun volumeUnitLabel(environment: Environment, languageRepository: ResourceProvider?): String =
    if (isImperial(environment)) "cu ft" else "L"

fun weightUnitLabel(environment: Environment, languageRepository: ResourceProvider?): String =
    if (isImperial(environment)) "lb" else "kg"

fun temperatureUnitLabel(environment: Environment, languageRepository: ResourceProvider?): String =
    if (isImperial(environment)) "°F" else "°C"

/**
 * For example, 200 bar under the imperial system gives 2900.75, shown as "2901".
 */
fun formatPressure(bar: Float, environment: Environment): String =
    String.format(Locale.US, "%.0f", if (isImperial(environment)) bar * 14.503774f else bar)

/**
 * For example, 12 L under the imperial system gives 0.4238, shown as "0.4".
 */
fun formatVolume(litres: Float, environment: Environment): String =
    String.format(Locale.US, "%.1f", if (isImperial(environment)) litres * 0.035314668f else litres)

/**
 * For example, 10 kg under the imperial system gives 22.046, shown as "22.0".
 */
fun formatWeight(kg: Float, environment: Environment): String =
    String.format(Locale.US, "%.1f", if (isImperial(environment)) kg / 0.45359236f else kg)
