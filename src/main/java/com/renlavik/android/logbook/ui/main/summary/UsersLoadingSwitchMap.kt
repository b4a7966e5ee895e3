package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * First step of a chain that gathers every loading flag and ends in AnyLoadingCombiner.
 */
class UsersLoadingSwitchMap(
    private val model: SummaryViewModel,
    private val firstLoading: Boolean?
) : Function<Boolean, LiveData<Boolean>> {

    /**
     * The flags gathered so far are handed on when feedsUsersLoading emits. Each new value builds a
     * fresh inner chain.
     */
    override fun apply(secondLoading: Boolean?): LiveData<Boolean> {
        return model.feedsUsersLoading.switchMap(WeekActivityLoadingSwitchMap(
                model = model,
                firstLoading = firstLoading,
                secondLoading = secondLoading
            )::apply)
    }
}
