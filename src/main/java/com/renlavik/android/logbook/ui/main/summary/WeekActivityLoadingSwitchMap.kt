package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * Second step of the chain. It adds the users flag and then switches on goalsLoading.
 */
class WeekActivityLoadingSwitchMap(
    private val model: SummaryViewModel,
    private val firstLoading: Boolean?,
    private val secondLoading: Boolean?
) : Function<Boolean, LiveData<Boolean>> {

    /**
     * Each emission rebuilds the next step, passing on the three flags gathered so far.
     */
    override fun apply(usersLoading: Boolean?): LiveData<Boolean> {
        return model.goalsLoading.switchMap(FeedsLoadingSwitchMap(
                model = model,
                firstLoading = firstLoading,
                secondLoading = secondLoading,
                usersLoading = usersLoading
            )::apply)
    }
}
