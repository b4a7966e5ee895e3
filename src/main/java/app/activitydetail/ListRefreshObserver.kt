package app.activitydetail

import androidx.lifecycle.Observer
import model.types.DataType2

class ListRefreshObserver(
    private val fragment:BaseChartFragment,
    private val kind:Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                // Kind 0 expects a DataType2 and only redraws charts; other kinds expect the lap
                // list.
                val data = value as DataType2
                fragment.updateCharts()
            }
            else -> {
                val data = value as List<Any?>
                fragment.lapAdapter?.submitList(data)
            }
        }
    }
}
