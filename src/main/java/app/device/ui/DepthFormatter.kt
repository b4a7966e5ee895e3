/*
 * Formats lengths stored in metres for display. Values are converted only when the environment's
 * measurement unit is imperial. convertLength does every conversion, and the format functions
 * round its result. lengthUnitLabel supplies the matching unit text, so a number and its label
 * agree when both are given the same environment and unit.
 */
package app.device.ui

import app.api.Environment
import app.api.ResourceProvider
import app.background.ConnectionSpecUtils
import model.types.LengthUnit
import java.util.Locale

/**
 * Lengths of an activity (depths, heights, distances) for display. Values are stored in metres;
 * with the imperial unit system (1) they are shown in the given imperial unit: feet, yards or miles.
 */
object DepthFormatter {

    /**
     * Any other measurement unit value, 0 included, counts as metric and leaves values in metres.
     */
    private fun isImperial(environment: Environment): Boolean = environment.measurementUnit == 1

    /** The stored value in the unit it is shown in. */
    @JvmStatic
    fun convertLength(value: Float, environment: Environment, lengthUnit: LengthUnit): Float {
        if (!isImperial(environment)) return value
        return when (lengthUnit) {
            // Example: 10 m gives 32.8084, shown by formatLength as "32.8".
            LengthUnit.FEET -> value * 3.28084f
            LengthUnit.YARD -> value * 1.0936133f
            // Miles are reached through kilometres: 1609 m × 0.6213712 / 1000 ≈ 1.0 mi.
            LengthUnit.MILE -> value * 0.6213712f / 1000f
        }
    }

    /** The value with one decimal, in the shown unit. */
    @JvmStatic
    fun formatLength(value: Float, environment: Environment, lengthUnit: LengthUnit): String =
        String.format(Locale.US, "%.1f", convertLength(value, environment, lengthUnit))

    /**
     * The text is turned into a float by ConnectionSpecUtils.parseFloat, then formatted exactly as
     * formatLength does.
     */
    @JvmStatic
    fun formatLengthText(value: String?, environment: Environment, lengthUnit: LengthUnit): String =
        formatLength(ConnectionSpecUtils.parseFloat(value), environment, lengthUnit)

    /** A distance in metres, with two decimals in the shown unit: km (mi) for [LengthUnit.MILE], else m (yd, ft). */
    @JvmStatic
    fun formatDistance(value: Float, environment: Environment, lengthUnit: LengthUnit): String =
        String.format(Locale.US, "%.2f", if (lengthUnit == LengthUnit.MILE && !isImperial(environment)) value / 1000f else convertLength(value, environment, lengthUnit))

    /** A depth difference in metres, without trailing zeros. */
    @JvmStatic
    fun formatDepth(value: Float): String =
        java.text.DecimalFormat("0.##", java.text.DecimalFormatSymbols(Locale.US)).format(value)

    /** The value with one decimal followed by its unit, as "25.0 m". */
    @JvmStatic
    fun formatLengthLabel(value: Float, environment: Environment, lengthUnit: LengthUnit): String =
        formatLength(value, environment, lengthUnit) + " " + lengthUnitLabel(null, environment, lengthUnit)

    /** The unit a length is shown in: m, or ft / yd / mi. */
    @JvmStatic
    fun lengthUnitLabel(languageRepository: ResourceProvider?, environment: Environment, lengthUnit: LengthUnit): String {
        // In metric, MILE is labelled km, in line with formatDistance dividing metres by 1000.
        // FEET and YARD both show m.
        if (!isImperial(environment)) return if (lengthUnit == LengthUnit.MILE) "km" else "m"
        return when (lengthUnit) {
            LengthUnit.FEET -> "ft"
            LengthUnit.YARD -> "yd"
            LengthUnit.MILE -> "mi"
        }
    }
}
