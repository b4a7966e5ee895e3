package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.Transformations
import app.model.FilterParams

internal class SummaryTextSwitchMapper(
    private val model: GoalsViewModel,
    private val list: List<FilterParams>?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Each category change rebuilds the goalPeriod mapping with that category captured.
        val category = o as String?
        return Transformations.map(model.goalPeriod, SummaryTextFormatter(model, list, category))
    }
}
