package app.activitydetail

import androidx.lifecycle.Observer
import model.types.ChartDataType

class ListRefreshObserver(
    private val fragment:BaseChartFragment,
    private val kind:Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                // Kind 0 expects a ChartDataType and only redraws charts; other kinds expect the lap
                // list.
                val data = value as ChartDataType
                fragment.updateCharts()
            }
            else -> {
                val data = value as List<Any?>
                fragment.lapAdapter?.submitList(data)
            }
        }
    }
}
