/*
 * Builds the day cells of a calendar grid for the month containing start, padded out to whole
 * Sunday-to-Saturday weeks. apply walks the grid one day at a time and matches each day against
 * monthlySummaries by parsed date. For each day it emits a ListState holding the date, flags for
 * today, for lying outside the month and for equalling the input date, and one type label per
 * counted activity.
 */
package com.renlavik.android.logbook.ui.main.activities

import dateformats.DateFormats
import app.model.ListState
import org.joda.time.DateTime
import androidx.arch.core.util.Function
import app.dive.data.MonthlyCount

internal class ActivitiesCalendarBuilder(
    private val start: DateTime,
    private val monthlySummaries: List<MonthlyCount>
) : Function<DateTime, List<ListState>> {

    override fun apply(input: DateTime): List<ListState> {
        val today = DateTime().withTimeAtStartOfDay()
        val firstDate = start.withTimeAtStartOfDay()
        val lastDate = input.withTimeAtStartOfDay()
        val firstMonth = firstDate.minusDays(firstDate.dayOfMonth - 1)
        val lastMonth = firstDate.plusDays(firstDate.dayOfMonth().maximumValue - firstDate.dayOfMonth)
        // Joda weekdays run from Monday=1 to Sunday=7, so this steps back to the Monday of the
        // 1st's week and then one more day to Sunday; for example, a Wednesday 1st starts the grid
        // three days earlier.
        val startDate = firstMonth.minusDays(firstMonth.dayOfWeek - 1).minusDays(1)
        // The end is exclusive. A Saturday month end adds 1, so the last cell is that Saturday. A
        // Sunday end gives 7 % 7 = 0, so it adds 7 and the grid finishes on the following
        // Saturday.
        val endDate = lastMonth.plusDays(7 - lastMonth.dayOfWeek % 7)
        var currentDate = startDate.withTimeAtStartOfDay()
        val states = ArrayList<ListState>()
        while (currentDate.millis < endDate.millis) {
            val monthlySummary = monthlySummaries.firstOrNull {
                // A summary whose date string fails to parse counts as no match, so one bad entry
                // does not abort the grid.
                try {
                    DateTime.parse(it.yearMonthDate, DateFormats.compactDate).withTimeAtStartOfDay().isEqual(currentDate)
                } catch (e: Exception) {
                    false
                }
            }
            val types = mutableListOf<String>().apply {
                repeat(monthlySummary?.sportCount ?: 0) { add("sport") }
                repeat(monthlySummary?.scubaCount ?: 0) { add("scuba") }
                repeat(monthlySummary?.freeCount ?: 0) { add("free") }
            }
            val outsideMonth = currentDate.millis < firstMonth.millis || currentDate.millis > lastMonth.millis
            val listState = ListState(
                currentDate,
                currentDate.isEqual(today),
                outsideMonth,
                currentDate.isEqual(lastDate),
                ArrayList(types)
            )
            states.add(listState)

            currentDate = currentDate.plusDays(1)
        }
        return states
    }
}
