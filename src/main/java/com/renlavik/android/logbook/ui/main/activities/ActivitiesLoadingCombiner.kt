/*
 * Reports loading when the month flag, the date flag or the incoming flag is true; for example,
 * false, false, true gives true.
 */
package com.renlavik.android.logbook.ui.main.activities

import androidx.arch.core.util.Function

internal class ActivitiesLoadingCombiner(
    private val calendarMonthLoading: Boolean,
    private val calendarDateLoading: Boolean
) : Function<Boolean, Boolean> {

    override fun apply(input: Boolean): Boolean {
        return calendarMonthLoading || calendarDateLoading || input
    }
}
