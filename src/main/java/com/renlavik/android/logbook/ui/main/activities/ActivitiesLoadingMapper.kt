/*
 * Given the calendar date loading flag, returns LiveData that follows model.isLoading and combines
 * each value with that flag and with the month loading flag fixed at construction.
 */
package com.renlavik.android.logbook.ui.main.activities

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.arch.core.util.Function

internal class ActivitiesLoadingMapper(
    private val model: ActivitiesViewModel,
    private val calendarMonthLoading: Boolean
) : Function<Boolean, LiveData<Boolean>> {

    override fun apply(input: Boolean): LiveData<Boolean> {
        return model.isLoading.map(ActivitiesLoadingCombiner(calendarMonthLoading, input)::apply)
    }
}
