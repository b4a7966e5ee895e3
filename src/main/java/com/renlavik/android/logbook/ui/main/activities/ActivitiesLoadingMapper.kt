package com.renlavik.android.logbook.ui.main.activities

import androidx.lifecycle.LiveData
import livedata.transformLiveData
import q.a_2

internal class ActivitiesLoadingMapper(
    private val model: ActivitiesViewModel,
    private val calendarMonthLoading: Boolean
) : a_2<Boolean, LiveData<Boolean>> {

    /**
     * The input is the date-loading flag, combined with the month flag and each shortLoading
     * value.
     */
    override fun apply(input: Boolean): LiveData<Boolean> {
        return model.shortLoading.transformLiveData(
            ActivitiesLoadingCombiner(calendarMonthLoading, input)
        )
    }
}
