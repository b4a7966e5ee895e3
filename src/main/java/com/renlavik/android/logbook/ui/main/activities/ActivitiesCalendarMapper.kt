/*
 * Given a month's start date, returns LiveData that rebuilds that month's calendar grid whenever
 * model.selectedDate changes, with the selected date as the builder's input; the month and the
 * summaries stay fixed per call.
 */
package com.renlavik.android.logbook.ui.main.activities

import androidx.lifecycle.LiveData
import app.model.ListState
import androidx.lifecycle.map
import org.joda.time.DateTime
import androidx.arch.core.util.Function
import app.dive.data.MonthlyCount

internal class ActivitiesCalendarMapper(
    private val model: ActivitiesViewModel,
    private val monthlySummaries: List<MonthlyCount>
) : Function<DateTime, LiveData<List<ListState>>> {

    override fun apply(input: DateTime): LiveData<List<ListState>> {
        return model.selectedDate.map(ActivitiesCalendarBuilder(input, monthlySummaries)::apply)
    }
}
