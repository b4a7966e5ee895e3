/*
 * Keeps the incoming value as goal. On each model.caloriesValue value it rebuilds a
 * SleepMinutesSwitchMapper with the flags and label, and switches to the LiveData that mapper
 * returns.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepHoursSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.caloriesValue.switchMap { x -> SleepMinutesSwitchMapper(model, flagA, flagB, flagC, label, o as Int?).apply(x) as LiveData<Any?> }
    }
}
