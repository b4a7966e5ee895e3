/*
 * Formats timestamps and second counts into display text, and parses text into a CalendarDay.
 * Skeleton constants go through getDateTimePattern, which asks Android for the locale's best
 * pattern, and getFormatString then applies that pattern to a Calendar. Dive start and end times
 * come from epoch seconds plus an offset in minutes, which getGmtoffSetString turns into a fixed
 * GMT zone.
 */
package com.renlavik.android.logbook.util.datetime

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone

const val DATE_FORMAT_yyyyMMdd = "yyyy/MM/dd"

/**
 * These three values are computed once, when top-level values are first initialized, so a later
 * change of default locale leaves them as they are. On the Chinese branch this one becomes "EEEE
 * HH:mm", with two spaces.
 */
val SKELETION_WEEK_AT_HHmm_EN = "EEEE " + getLocalePattern("'at'", "") + " HH:mm" // ex: Sunday at 15:25

val SKELETION_DAY_MONTH_AT_HHmm = getLocalePattern("d MMMM 'at'", "MMMMd'日'") + " HH:mm" // ex: 10 May at 15:24

val SKELETION_DAY_MONTH_YEAR = getLocalePattern("d MMMM", "MMMMd'日'") + " yyyy" // ex: 10 May 2018

const val SKELETON_yyyyMMdd = "yyyyMMdd" // ex: 20180520

const val SKELETON_yyyyMMddEEE = "yyyyMMddEEE" // ex: 20180510Thu

const val SKELETON_MMddHHmm = "MMddHHmm" // ex: 05101424

const val SKELETION_A_HHmm = "a HH:mm" // ex: PM 15:49

const val SKELETON_HHmm = "HH:mm"

const val SKELETON_HHmmss = "HHmmss" // ex: 151503

const val SKELETON_yyyyMMddHHmmss = "yyyyMMddHHmmss" // ex: 20180531172438

const val SKELETON_yyyyMMddHHmm = "yyyyMMddHHmm"  // ex: 201805311724

const val SKELETON_yyyyMMMdd = "yyyyMMMdd"

/**
 * Shows the time only, in 24-hour form, for getTimeFormatDateRange.
 */
private const val TIME_FORMAT_FLAG = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_24HOUR

/**
 * Shows time, year and date, in numeric form.
 */
private const val FULL_FORMAT_FLAG = DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE

/**
 * Picks by hour of day: 5 to 12 gives MORNING, 13 to 17 gives AFTERNOON, and 18 to 23 or 0 to 4
 * gives EVENING. So 12:30 is MORNING and 04:59 is EVENING.
 */
fun Calendar.getGreeting(): Greeting {
    val dayOfWeek = get(Calendar.HOUR_OF_DAY)
    return when (dayOfWeek) {
        in 5..12 -> Greeting.MORNING
        in 13..17 -> Greeting.AFTERNOON
        else -> Greeting.EVENING
    }
}

/**
 * A skeleton fixes no order or separators; Android returns a full pattern arranged for the locale.
 */
fun getDateTimePattern(locale: Locale = Locale.getDefault(), skeleton: String): String {
    return DateFormat.getBestDateTimePattern(locale, skeleton)
}

fun Calendar.getFormatString(pattern: String): String {
    return DateFormat.format(pattern, this).toString()
}

fun Calendar.getBestFormatString(locale: Locale = Locale.getDefault(), skeleton: String): String {
    val pattern = getDateTimePattern(locale, skeleton)
    return getFormatString(pattern)
}

fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar {
    val calendar = Calendar.getInstance(timeZone)
    calendar.time = this
    return calendar
}

fun getFullFormatDateRange(context: Context, startTime: Long, endTime: Long, locale: Locale = Locale.getDefault(), timeZone: TimeZone = TimeZone.getDefault()): String {
    return getFormatDateRage(context, startTime, endTime, locale, timeZone, FULL_FORMAT_FLAG)
}

fun getTimeFormatDateRange(context: Context, startTime: Long, endTime: Long, locale: Locale = Locale.getDefault(), timeZone: TimeZone = TimeZone.getDefault()): String {
    return getFormatDateRage(context, startTime, endTime, locale, timeZone, TIME_FORMAT_FLAG)
}

/**
 * A fresh Formatter on each call keeps earlier output out of the buffer, and 50 is only its
 * starting capacity. Times are epoch milliseconds, and the zone is passed by its id.
 */
fun getFormatDateRage(context: Context, startTime: Long, endTime: Long, locale: Locale = Locale.getDefault(), timeZone: TimeZone = TimeZone.getDefault(), flag: Int): String {
    return DateUtils.formatDateRange(context, Formatter(StringBuilder(50), locale), startTime,
            endTime, flag, timeZone.id).toString()
}

fun getDiveDurationString(duration: Int, isFreeDive: Boolean): String{

    // duration is in seconds. For example, 3725 splits into 1 hour, 2 minutes and 5 seconds,
    // printed as "01:02'05", or as "02'05" for a free dive, which leaves out the hours.
    val hours = duration / 3600
    val minutes = (duration % 3600) / 60
    val seconds = (duration % 60)

    val time = if (isFreeDive) String.format("%02d'%02d", minutes , seconds)
                else String.format("%02d:%02d'%02d", hours, minutes, seconds)

    return time
}

fun getDiveDurationHMString(duration: Int, isFreeDive: Boolean): String{

    // Uses the same split, but a non-free dive drops the seconds, so 3725 gives "01:02".
    val hours = duration / 3600
    val minutes = (duration % 3600) / 60
    val seconds = (duration % 60)

    val time = if (isFreeDive) String.format("%02d'%02d", minutes , seconds)
    else String.format("%02d:%02d", hours, minutes)

    return time
}

fun getDiveDurationString(duration: Int): String{

    val hours = duration / 3600
    val minutes = (duration % 3600) / 60

    // %2d pads with spaces, not zeros, so 3725 gives " 1h 2m".
    val time = String.format("%2dh%2dm", hours, minutes)

    return time
}

/** Plain-argument form of String.getFormatDateTime below. */
@JvmName("formatDateTimeOf")
fun getFormatDateTime(date: String, pattern: String): CalendarDay = date.getFormatDateTime(pattern)

/**
 * Parses with the default locale, and SimpleDateFormat.parse throws ParseException for text that
 * does not match. Calendar.MONTH counts from 0, so 1 is added before the call to CalendarDay.from.
 */
fun String.getFormatDateTime(pattern: String): CalendarDay {
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    val date = dateFormat.parse(this)
    val calendar = Calendar.getInstance()
    calendar.time = date
    val year = calendar[Calendar.YEAR]
    val month = calendar[Calendar.MONTH] + 1
    val day = calendar[Calendar.DAY_OF_MONTH]
    return CalendarDay.from(year, month, day)
}

@SuppressLint("DefaultLocale")
private fun getGmtoffSetString(ms: Long): String {
    // Truncates to whole minutes and keeps the sign apart, so -28800000 ms gives "GMT-08:00" and
    // 19800000 gives "GMT+05:30".
    var minute = ms / (1000 * 60)
    val type: Char
    if (minute < 0) {
        type = '-'
        minute = -minute
    } else {
        type = '+'
    }
    return String.format(Locale.US, "GMT%c%02d:%02d", type,  minute / 60, minute % 60)
}

/**
 * timeZone is in minutes, with its sign flipped before use: -480 becomes +28800000 ms, which is
 * GMT+08:00, so diveDatetime 0 prints "08:00". A null counts as 0.
 */
fun getStartDatetime(diveDatetime: Long?, timeZone: Int?, pattern: String = "HH:mm"): String {
    val millseconds = (diveDatetime ?: 0) * 1000L
    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone(getGmtoffSetString((timeZone ?: 0) * -60 * 1000L))

    return dateFormat.format(millseconds)
}

fun getEndDatetime(diveDatetime: Long?, diveDuration: Int?, timeZone: Int?, pattern: String = "HH:mm"): String {
    // The end time is the start plus diveDuration seconds, so 0, 3600 and -480 print "09:00".
    val millseconds = (diveDatetime ?: 0) * 1000L + (diveDuration ?: 0) * 1000L

    val dateFormat = SimpleDateFormat(pattern, Locale.getDefault())
    dateFormat.timeZone = TimeZone.getTimeZone(getGmtoffSetString((timeZone ?: 0) * -60 * 1000L))
    return dateFormat.format(millseconds)
}

fun getEndDatetime(diveDatetime: Long?, diveDuration: Int?, timeZone: Int?): String {
    return getEndDatetime(diveDatetime, diveDuration, timeZone, "HH:mm")
}

fun getStartDatetime(diveDatetime: Long?, timeZone: Int?): String {
    return getStartDatetime(diveDatetime, timeZone, "HH:mm")
}



/**
 * Compares language display names, so any default locale whose language is Chinese selects
 * chinesePattern, not only Taiwan or China.
 */
fun getLocalePattern(englishPattern: String, chinesePattern: String): String {
    val locale = Locale.getDefault().displayLanguage
    return if (locale == Locale.TAIWAN.displayLanguage || locale == Locale.CHINA.displayLanguage) {
        chinesePattern
    } else {
        englishPattern
    }
}
