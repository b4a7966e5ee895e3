/*
 * Posts a picked option's LapMetric to the view model's pace metric; any other value, or a missing
 * view model, is dropped.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import app.model.LoadOptions
import model.types.LapMetric

class PaceMetricPickerListener(private val fragment: VellaVexFragment) : (LoadOptions) -> Unit {
    override fun invoke(item: LoadOptions) {
        fragment.viewModel?.let {
            (item.value as? LapMetric)?.let { selected ->
                it.paceMetric.postValue(selected)
            }
        }
    }
}
