package com.renlavik.android.logbook.ui.main.summary.goals

import q.a_2
import w8.b_2
import app.model.FilterParams

internal class SummaryTextSwitchMapper(
    private val model: GoalsViewModel,
    private val list: List<FilterParams>?,
) : a_2<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        // Each category change rebuilds the goalPeriod mapping with that category captured.
        val category = o as String?
        return b_2.h(model.goalPeriod, SummaryTextFormatter(model, list, category))
    }
}
