package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class SleepSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Uses b_2.i rather than h, so each stage switches to a new source; the five nested
        // mappers collect values one by one for GoalTextFormatter.
        return b_2.i(
            model.saveEnabled,
            SleepEnabledSwitchMapper(model, flagA, o as Boolean?)
        )
    }
}
