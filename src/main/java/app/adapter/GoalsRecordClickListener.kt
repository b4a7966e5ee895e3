package app.adapter

import android.view.View
import app.model.SummaryStats

/**
 * Sends the row position and the item's dateText, possibly null, to
 * GoalsRecordListAdapter.onItemSelected.
 */
class GoalsRecordClickListener(
    private val adapter: GoalsRecordListAdapter,
    private val position: Int,
    private val item: SummaryStats?
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onItemSelected?.invoke(position, item?.dateText)
    }

}
