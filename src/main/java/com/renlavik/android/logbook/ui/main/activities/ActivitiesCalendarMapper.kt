package com.renlavik.android.logbook.ui.main.activities

import androidx.lifecycle.LiveData
import app.model.ListState
import livedata.transformLiveData
import pk.b_2
import q.a_2
import app.dive.data.MonthlyCount

internal class ActivitiesCalendarMapper(
    private val model: ActivitiesViewModel,
    private val monthlySummaries: List<MonthlyCount>
) : a_2<b_2, LiveData<List<ListState>>> {

    /**
     * The input becomes the builder's start, and each latestActivityDate value becomes its input,
     * so the grid is rebuilt.
     */
    override fun apply(input: b_2): LiveData<List<ListState>> {
        return model.latestActivityDate.transformLiveData(
            ActivitiesCalendarBuilder(input, monthlySummaries)
        )
    }
}
