/*
 * Last stage of the sleep chain: it takes the incoming value as minutes and maps each
 * model.bedMinute value through a GoalTextFormatter built from everything the earlier stages
 * captured.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepGoalSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
    private val flagB: Boolean?,
    private val flagC: Boolean?,
    private val label: String?,
    private val goalA: Int?,
    private val goalB: Int?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.bedMinute.map(GoalTextFormatter(flagA, flagB, flagC, label, goalA, model, goalB, o as Int?)::apply)
    }
}
