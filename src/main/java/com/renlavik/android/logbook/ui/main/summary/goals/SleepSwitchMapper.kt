package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class SleepSwitchMapper(
    private val model: GoalsViewModel,
    private val flagA: Boolean?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Uses switchMap rather than map, so each stage switches to a new source; the five nested
        // mappers collect values one by one for GoalTextFormatter.
        return model.saveEnabled.switchMap { x -> SleepEnabledSwitchMapper(model, flagA, o as Boolean?).apply(x) as LiveData<Any?> }
    }
}
