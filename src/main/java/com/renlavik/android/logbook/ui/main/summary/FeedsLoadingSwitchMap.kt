/*
 * Last step of a nested chain of loading flags: it already holds three earlier flags, and each
 * apply call builds an AnyLoadingCombiner and maps the view model's today flag through it, so the
 * returned LiveData is true while any of the five flags is.
 */
package com.renlavik.android.logbook.ui.main.summary

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

class FeedsLoadingSwitchMap(
    private val model: SummaryViewModel,
    private val firstLoading: Boolean?,
    private val secondLoading: Boolean?,
    private val usersLoading: Boolean?
) : Function<Boolean, LiveData<Boolean>> {

    /**
     * The week activity flag is captured here, and summaryTodayLoading supplies the fifth and final flag.
     */
    override fun apply(weekActivityLoading: Boolean?): LiveData<Boolean> {
        // A new combiner is built on each call, so each returned LiveData keeps the flag values
        // current at that moment.
        return model.summaryTodayLoading.map(AnyLoadingCombiner(
                firstLoading = firstLoading,
                secondLoading = secondLoading,
                usersLoading = usersLoading,
                weekActivityLoading = weekActivityLoading
            )::apply)
    }
}
