package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2

internal class SleepMinutesSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
    private val goal: Int?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Passes the caloriesValue value on as goalB and switches to bedHour for the sleep text.
        return b_2.i(
            model.bedHour,
            SleepGoalSwitchMapper(
                model,
                flagA,
                flagB,
                flagC,
                label,
                goal,
                o as Int?
            )
        )
    }
}
