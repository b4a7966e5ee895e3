package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class SleepHoursSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Passes the stepsValue value on as goalA and switches to caloriesValue.
        return b_2.i(
            model.caloriesValue,
            SleepMinutesSwitchMapper(model, flagA, flagB, flagC, label, o as Int?)
        )
    }
}
