package app.activitydetail

import app.model.LoadOptions
import model.types.ChartDataType

class DepthFilterHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Only a ChartDataType value reaches the filter; any other value is dropped.
        val data = value as LoadOptions
        fragment.viewModel?.let { viewModel ->
            (data.value as? ChartDataType)?.let { option ->
                viewModel.dataTypeFilter.i(option)
            }
        }
    }
}
