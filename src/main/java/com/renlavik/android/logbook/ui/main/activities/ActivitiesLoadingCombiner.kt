package com.renlavik.android.logbook.ui.main.activities

import q.a_2

internal class ActivitiesLoadingCombiner(
    private val calendarMonthLoading: Boolean,
    private val calendarDateLoading: Boolean
) : a_2<Boolean, Boolean> {

    override fun apply(input: Boolean): Boolean {
        // Loading shows while any of the three sources is still busy.
        return calendarMonthLoading || calendarDateLoading || input
    }
}
