/*
 * Takes the incoming value as the category and maps each model.goalPeriod value through
 * SummaryTextFormatter. The entry list is fixed per instance, so only goalPeriod changes re-run
 * the formatting.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.renlavik.android.logbook.model.internal.HealthChartEntryData

internal class SummaryTextSwitchMapper(
    private val model: GoalsViewModel,
    private val list: List<HealthChartEntryData>?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val category = o as String?
        return model.goalPeriod.map(SummaryTextFormatter(model, list, category)::apply)
    }
}
