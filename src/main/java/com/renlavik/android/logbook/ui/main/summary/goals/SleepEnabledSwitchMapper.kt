package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class SleepEnabledSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Adds the saveEnabled value as the second flag and switches to goalType.
        return b_2.i(model.goalType, SleepStartSwitchMapper(model, flagA, flagB, o as Boolean?))
    }
}
