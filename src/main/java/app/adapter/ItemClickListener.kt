package app.adapter

import android.view.View
import com.renlavik.android.logbook.model.internal.HeartChartEntryData
import app.model.StatusMessage

// Shared click listener: kind 0 toggles an option, kind 1 reports a goals record selection
class ItemClickListener private constructor(
    val kind: Int,
    val first: Any?,
    val position: Int,
    val second: Any?
) : View.OnClickListener {

    /**
     * Kind 1 stores the adapter in first and the item in second.
     */
    constructor(adapter: GoalsRecordListAdapter, position: Int, item: HeartChartEntryData?) : this(1, adapter, position, item)

    /**
     * Kind 0 stores the item in first and the adapter in second, the reverse of kind 1; onClick
     * casts by this layout.
     */
    constructor(item: StatusMessage?, adapter: OptionAdapter, position: Int) : this(0, item, position, adapter)

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val item = first as StatusMessage?
                val adapter = second as OptionAdapter
                if (item != null) {
                    // The item is changed in place, so the adapter's list already shows the new
                    // state when the callback runs.
                    item.success = !item.success
                }
                // Rebinding this position redraws the check icon from the flipped flag.
                adapter.notifyItemChanged(position)
                adapter.onOptionsChanged?.invoke(adapter.options)
            }
            else -> {
                val adapter = first as GoalsRecordListAdapter
                // The position is still reported when the item is null, with a null label.
                val item = second as HeartChartEntryData?
                adapter.onItemSelected?.invoke(position, item?.label)
            }
        }
    }
}
