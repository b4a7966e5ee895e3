/*
 * Turns the incoming flag into a LiveData that formats each model.bedTime value with
 * BedtimeTextFormatter, passing restricted and the flag as its enabled value.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

internal class BedtimeSwitchMapper(
    private val model: GoalsViewModel,
    private val restricted: Boolean,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        return model.bedTime.map(BedtimeTextFormatter(restricted, o as Boolean?)::apply)
    }
}
