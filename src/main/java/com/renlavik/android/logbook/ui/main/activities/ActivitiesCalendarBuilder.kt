package com.renlavik.android.logbook.ui.main.activities

import dateformats.DateFormats
import app.model.ListState
import pk.b_2
import q.a_2
import app.dive.data.MonthlyCount

internal class ActivitiesCalendarBuilder(
    private val start: b_2,
    private val monthlySummaries: List<MonthlyCount>
) : a_2<b_2, List<ListState>> {

    override fun apply(input: b_2): List<ListState> {
        val today = b_2().M()
        val firstDate = start.M()
        val lastDate = input.M()
        val firstMonth = firstDate.z(firstDate.l() - 1)
        val lastMonth = firstDate.E(firstDate.y().c() - firstDate.l())
        val startDate = firstMonth.z(firstMonth.m() - 1).z(1)
        val endDate = lastMonth.E(7 - lastMonth.m()).z(1)
        var currentDate = startDate.M()
        val states = ArrayList<ListState>()
        // The comparison is strict, so endDate itself gets no cell.
        while (currentDate.g() < endDate.g()) {
            val monthlySummary = monthlySummaries.firstOrNull {
                // A summary whose yearMonthDate fails to parse counts as no match instead of
                // aborting the grid.
                try {
                    b_2.D(it.yearMonthDate, DateFormats.compactDate).M().c(currentDate)
                } catch (e: Exception) {
                    false
                }
            }
            // One tag per counted activity, in sport, scuba, free order; a day without a summary
            // gets no tags.
            val types = mutableListOf<String>().apply {
                repeat(monthlySummary?.sportCount ?: 0) { add("sport") }
                repeat(monthlySummary?.scubaCount ?: 0) { add("scuba") }
                repeat(monthlySummary?.freeCount ?: 0) { add("free") }
            }
            val outsideMonth = currentDate.g() < firstMonth.g() || currentDate.g() > lastMonth.g()
            val listState = ListState(
                type = currentDate,
                today = currentDate.c(today),
                selectable = outsideMonth,
                active = currentDate.c(lastDate),
                subTypes = types
            )
            states.add(listState)

            currentDate = currentDate.E(1)
        }
        return states
    }
}
