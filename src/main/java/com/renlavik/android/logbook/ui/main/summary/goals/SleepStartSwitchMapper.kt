/*
 * Uses the incoming value as the goal label. On each model.stepsValue value it rebuilds a
 * SleepHoursSwitchMapper with the three flags and switches to the LiveData it returns.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepStartSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.stepsValue.switchMap { x -> SleepHoursSwitchMapper(model, flagA, flagB, flagC, o as String?).apply(x) as LiveData<Any?> }
    }
}
