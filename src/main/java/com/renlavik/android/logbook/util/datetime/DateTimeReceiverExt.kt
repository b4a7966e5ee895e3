/*
 * Extension wrappers that pass their receiver as the first argument to the top-level date and
 * duration functions of the same names, so Kotlin callers can use the receiver-first call form.
 * Each @JvmName gives Java callers a distinct name for its wrapper.
 */
package com.renlavik.android.logbook.util.datetime

/* Receiver forms of the DateTimeUtils helpers, as the older adapters call them. */

@JvmName("startDatetimeOf")
fun Long?.getStartDatetime(timeZone: Int?, pattern: String = "HH:mm"): String =
    getStartDatetime(this, timeZone, pattern)

@JvmName("endDatetimeOf")
fun Long?.getEndDatetime(diveDuration: Int?, timeZone: Int?): String =
    getEndDatetime(this, diveDuration, timeZone)

@JvmName("diveDurationStringOf")
fun Int.getDiveDurationString(isFreeDive: Boolean): String =
    getDiveDurationString(this, isFreeDive)

@JvmName("diveDurationHMStringOf")
fun Int.getDiveDurationHMString(isFreeDive: Boolean): String =
    getDiveDurationHMString(this, isFreeDive)

@JvmName("diveDurationHourMinuteStringOf")
fun Int.getDiveDurationString(): String =
    getDiveDurationString(this)
