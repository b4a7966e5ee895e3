/*
 * Passes goal on as goalA and the incoming value as goalB. On each model.bedHour value it rebuilds
 * a SleepGoalSwitchMapper and switches to its LiveData. A new bedHour value drops the earlier
 * inner source, so only the latest one feeds the text.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepMinutesSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
    private val goal: Int?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.bedHour.switchMap { x -> SleepGoalSwitchMapper(
                model,
                flagA,
                flagB,
                flagC,
                label,
                goal,
                o as Int?
            ).apply(x) as LiveData<Any?> }
    }
}
