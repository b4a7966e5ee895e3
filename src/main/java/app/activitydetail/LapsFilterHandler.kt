/*
 * Pushes a LapMetric wrapped in a LoadOptions into the view model's lapMetricFilter. Any other
 * wrapped value, or a missing view model, is ignored.
 */
package app.activitydetail

import app.model.LoadOptions
import model.types.LapMetric

class LapsFilterHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = value as LoadOptions
        fragment.viewModel?.let { viewModel ->
            (data.value as? LapMetric)?.let { option ->
                viewModel.lapMetricFilter.i(option)
            }
        }
    }
}
