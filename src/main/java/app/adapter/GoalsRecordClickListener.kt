package app.adapter

import android.view.View
import com.renlavik.android.logbook.model.internal.HeartChartEntryData

/**
 * Sends the row position and the item's label, possibly null, to
 * GoalsRecordListAdapter.onItemSelected.
 */
class GoalsRecordClickListener(
    private val adapter: GoalsRecordListAdapter,
    private val position: Int,
    private val item: HeartChartEntryData?
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemSelected?.invoke(position, item?.label)
    }

}
