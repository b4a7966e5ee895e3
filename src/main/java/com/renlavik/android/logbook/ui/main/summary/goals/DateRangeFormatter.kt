package com.renlavik.android.logbook.ui.main.summary.goals

import org.joda.time.DateTime
import androidx.arch.core.util.Function
import dateformats.DateFormats

internal class DateRangeFormatter(
    private val mode: Int?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val date = o as DateTime?
        return when (mode) {
            // Mode 0 formats a single day; any mode other than 0, 1 or 2, including null, yields
            // an empty string.
            0 -> date!!.toString(DateFormats.monthDayYear)
            1 -> {
                // Mode 1 builds "prefix+startDay-endDay+suffix"; with day = 3, start steps back 3
                // days and the end steps forward 3 days; a Sunday (day 7) starts its own week.
                val year = date!!.toString(DateFormats.yearSuffix)
                val day = date.dayOfWeek
                // Range from the first to the last day of the date's week
                val start = date.minusDays(day % 7)
                "${start.toString(DateFormats.monthPrefix)}${start.toString(DateFormats.dayOfMonth)}-${
                    start.plusDays(6).toString(DateFormats.dayOfMonth)
                }${year}"
            }
            // Modes 0, 1 and 2 all throw on a null date because of the non-null assertions.
            2 -> {
                date!!.toString(DateFormats.monthAndYear)
            }
            else -> ""
        }
    }
}
