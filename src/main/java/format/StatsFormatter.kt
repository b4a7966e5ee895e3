/*
 * Turns numeric text from the server into display strings, converting to imperial units when
 * asked. Every formatter parses its input with number() and returns the input untouched when that
 * fails. All formatting uses Locale.US, so the digits and the decimal point do not follow the
 * device locale.
 */
package format

import app.api.Environment
import java.util.Locale

/**
 * Texts of the activity statistics (lists, feed and detail cards). Durations are seconds; pace is
 * stored as seconds per km (swim: per 100 m) and speed as km/h, as text. With the imperial unit
 * system (1) pace is shown per mile (swim: per 100 yd) and speed in mph (free pool: yd/s).
 */
object StatsFormatter {

    private fun imperial(environment: Environment): Boolean = environment.measurementUnit == 1

    /**
     * Drops one leading colon and the surrounding spaces: ":312" gives 312, and "n/a" gives null.
     */
    private fun number(text: String): Float? = text.replace(Regex("^:"), "").trim().toFloatOrNull()

    /** h:mm:ss when [withHours] or the duration reaches an hour, else m:ss. */
    fun formatPreciseDuration(withHours: Boolean, seconds: Int): String {
        // For example, 3725 gives 1, 2 and 5, shown as "1:02:05"; 125 gives "2:05".
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (withHours || h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%d:%02d", m, s)
    }

    fun formatDuration(seconds: Int): String = formatPreciseDuration(false, seconds)

    private fun formatMinutes(seconds: Float): String {
        val total = Math.round(seconds)
        return String.format(Locale.US, "%d'%02d\"", total / 60, total % 60)
    }

    fun formatPace(pace: String, environment: Environment): String {
        val value = number(pace) ?: return pace
        // Seconds per km times 1.609344 gives seconds per mile: 300 becomes 482.8, rounded to 483
        // and shown as 8'03".
        return formatMinutes(if (imperial(environment)) value * 1.609344f else value)
    }

    fun paceUnit(environment: Environment): String = if (imperial(environment)) "/mi" else "/km"

    fun formatSwimPace(pace: String, environment: Environment): String {
        val value = number(pace) ?: return pace
        // 100 s per 100 m times 0.9144 gives 91.44, rounded to 91 and shown as 1'31".
        return formatMinutes(if (imperial(environment)) value * 0.9144f else value)
    }

    fun swimPaceUnit(environment: Environment): String = if (imperial(environment)) "/100yd" else "/100m"

    fun formatSpeed(speed: String, environment: Environment): String {
        val value = number(speed) ?: return speed
        // For example, 10 km/h shows as "6.2" in mph.
        return String.format(Locale.US, "%.1f", if (imperial(environment)) value / 1.609344f else value)
    }

    fun speedUnit(environment: Environment): String = if (imperial(environment)) "mph" else "km/h"

    /** A speed in m/s, shown in yd/s with the imperial unit system; text that is no number stays as it is. */
    fun formatSpeedText(speed: String, environment: Environment): String {
        val value = number(speed) ?: return speed
        // toFloatOrNull accepts "NaN" and "Infinity", so those values are caught here and shown as
        // given.
        if (value.isNaN() || value.isInfinite()) return speed
        return String.format(Locale.US, "%.2f", if (imperial(environment)) value * 1.0936133f else value)
    }
}
