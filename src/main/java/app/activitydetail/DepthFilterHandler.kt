package app.activitydetail

import app.model.LoadOptions
import model.types.DataType2

class DepthFilterHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Only a DataType2 value reaches the filter; any other value is dropped.
        val data = value as LoadOptions
        fragment.viewModel?.let { viewModel ->
            (data.value as? DataType2)?.let { option ->
                viewModel.dataTypeFilter.i(option)
            }
        }
    }
}
