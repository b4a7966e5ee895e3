/*
 * For kind 0, gives a photo list to the pager adapter, refreshes it and sets the indicator count
 * to the list size. Other kinds expect a Boolean and only redraw the charts.
 */
package app.activitydetail

import androidx.lifecycle.Observer

class ListCountObserver(
    private val fragment:BaseChartFragment,
    private val kind:Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val data = value as List<Any?>
                fragment.photoPagerAdapter?.let {
                    it.photos = data
                    it.refresh()
                }
                fragment.indicatorAdapter?.setItemCount(data.size)
            }
            else -> {
                val data = value as Boolean
                fragment.updateCharts()
            }
        }
    }
}
