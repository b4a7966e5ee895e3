/*
 * Sends a ChartDataType wrapped in a LoadOptions to the view model's dataTypeSelected. Other
 * wrapped values, or a missing view model, do nothing.
 */
package app.activitydetail

import app.model.LoadOptions
import model.types.ChartDataType

class DepthSelectHandler(private val fragment:BaseChartFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val data = value as LoadOptions
        fragment.viewModel?.let {
            (data.value as? ChartDataType)?.let { option ->
                it.dataTypeSelected.i(option)
            }
        }
    }
}
