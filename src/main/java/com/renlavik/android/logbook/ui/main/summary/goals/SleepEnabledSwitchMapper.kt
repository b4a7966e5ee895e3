/*
 * Keeps its incoming flag as flagC. On each model.goalType value it rebuilds a
 * SleepStartSwitchMapper and switches to the LiveData that mapper returns for that value.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepEnabledSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.goalType.switchMap { x -> SleepStartSwitchMapper(model, flagA, flagB, o as Boolean?).apply(x) as LiveData<Any?> }
    }
}
