package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations

internal class SleepHoursSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Passes the stepsValue value on as goalA and switches to caloriesValue.
        return Transformations.switchMap(
            model.caloriesValue,
            SleepMinutesSwitchMapper(model, flagA, flagB, flagC, label, o as Int?)
        )
    }
}
