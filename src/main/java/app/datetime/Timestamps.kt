package app.datetime

import android.text.format.DateUtils

/**
 * A backend date-time (seconds since the epoch, as text) in seconds; 0 when it is not a number.
 */
fun String.toTimestamp(): Long = toDoubleOrNull()?.toLong() ?: 0L

/**
 * A time in seconds since the epoch as text relative to now ("5 minutes ago", "Yesterday").
 */
fun formatTimestamp(timestamp: Long): String =
    DateUtils.getRelativeTimeSpanString(
        timestamp * 1000L,
        System.currentTimeMillis(),
        DateUtils.MINUTE_IN_MILLIS
    ).toString()
