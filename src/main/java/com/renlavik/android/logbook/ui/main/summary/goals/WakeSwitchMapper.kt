/*
 * Maps each model.wakeTime value through WakeTimeTextFormatter, using restricted and the incoming
 * flag as expanded, which gives a LiveData of time text.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class WakeSwitchMapper(
    private val model: GoalsViewModel,
    private val restricted: Boolean,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.wakeTime.map(WakeTimeTextFormatter(restricted, o as Boolean?)::apply)
    }
}
