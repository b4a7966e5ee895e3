/*
 * Wraps a nanosecond Long reading as a time mark. It subtracts and compares only against other
 * ValueTimeMark instances and throws IllegalArgumentException for any other kind. minus handles
 * infinite readings and Long overflow before taking a plain difference. compareTo, equals and
 * hashCode all depend on the reading alone.
 */
package app.time

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class ValueTimeMark(public val reading: Long) : Temporal {
    public operator fun minus(other: Temporal): Duration {
        if (other !is ValueTimeMark) {
            throw IllegalArgumentException(
                "Subtracting or comparing time marks from different time sources is not possible: " +
                    "$this and $other"
            )
        }
        val otherReading = other.reading
        // Long.MIN_VALUE and Long.MAX_VALUE stand for infinite readings
        if (((otherReading - 1) or 1) == Long.MAX_VALUE) {
            return if (reading == otherReading) Duration.ZERO else -otherReading.toDuration(DurationUnit.DAYS)
        }
        if (((reading - 1) or 1) == Long.MAX_VALUE) {
            return reading.toDuration(DurationUnit.DAYS)
        }
        val difference = reading - otherReading
        // The sign bit is set only when the readings have opposite signs and the result took
        // otherReading's sign, which is the sign of a wrapped subtraction.
        if (((difference xor reading) and (difference xor otherReading).inv()) < 0L) {
            // The difference overflows a Long: split it into milliseconds and the remaining nanoseconds
            val nanosInMilli = 1_000_000L
            // For example, 9e18 minus -9e18 wraps, but in milliseconds it is 1.8e13 ms with 0 ns
            // left over.
            val millis = reading / nanosInMilli - otherReading / nanosInMilli
            val nanos = reading % nanosInMilli - otherReading % nanosInMilli
            return millis.milliseconds + nanos.nanoseconds
        }
        return difference.nanoseconds
    }

    override fun compareTo(other: Temporal): Int = minus(other).compareTo(Duration.ZERO)

    override fun equals(other: Any?): Boolean =
        other is ValueTimeMark && reading == other.reading

    override fun hashCode(): Int = reading.hashCode()

    override fun toString(): String = "ValueTimeMark(reading=$reading)"
}
