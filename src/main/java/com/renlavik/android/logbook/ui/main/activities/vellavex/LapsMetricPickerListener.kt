/*
 * Posts a picked option's LapMetric to the fragment's view model laps metric; any other value, or
 * no view model, is ignored.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import app.model.LoadOptions
import model.types.LapMetric

class LapsMetricPickerListener(private val fragment: VellaVexFragment) : (LoadOptions) -> Unit {
    override fun invoke(item: LoadOptions) {
        fragment.viewModel?.let {
            (item.value as? LapMetric)?.let { selected ->
                it.lapsMetric.postValue(selected)
            }
        }
    }
}
