package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class SleepStartSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Passes the goalType value on as the label and switches to stepsValue.
        return b_2.i(
            model.stepsValue,
            SleepHoursSwitchMapper(model, flagA, flagB, flagC, o as String?)
        )
    }
}
