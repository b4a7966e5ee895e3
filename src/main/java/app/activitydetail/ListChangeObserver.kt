/*
 * Observes a list. For kind 0, it diffs the list against the media adapter's current items, swaps
 * the list in, dispatches the changes and then schedules a scroll step on the photo recycler. Any
 * other kind only redraws the charts.
 */
package app.activitydetail

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.adapter.PhotoAdapter

class ListChangeObserver(
    private val fragment:BaseChartFragment,
    private val kind:Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when(kind) {
            0 -> {
                val data = value as List<Any?>
                fragment.mediaAdapter?.let {
                    // The diff must be computed before items is replaced, because the callback
                    // compares the old items with the new list.
                    val diffResult = DiffUtil.calculateDiff(PhotoAdapter.PhotoDiffCallback(it.items, data))
                    it.items = data
                    diffResult.dispatchUpdatesTo(it)
                }

                fragment.photoRecycler?.let {
                    // The scroll runs once, just before the recycler's next draw, so it comes
                    // after the dispatched changes have been laid out.
                    OneShotPreDrawListener.add(it, ListScrollRunnable(it, fragment))
                }
            }
            else -> {
                val data = value as List<Any?>
                fragment.updateCharts()
            }
        }
    }
}
