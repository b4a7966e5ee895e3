/*
 * Binds LapItem entries to four-column rows of item_activity_detail_laps and updates them through
 * DiffUtil. Each bind copies index, value, unit and summary into the columns and sets the fourth
 * column's end margin from marginEndDp. submitList diffs the held list against the new one with
 * LapDiffCallback before swapping it in.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.LapItem
import com.renlavik.android.logbook.R

class LapAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<LapItem>? = null
    /**
     * This is the end margin of the fourth column in dp. It is read on each bind, so a change
     * reaches only rows bound afterwards.
     */
    var marginEndDp = 60f

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_detail_laps, parent, false)
        return LapViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LapViewHolder).let {
            val item = items?.getOrNull(position)

            it.firstColumnView?.text = item?.index
            it.secondColumnView?.text = item?.value
            it.thirdColumnView?.text = item?.unit
            it.fourthColumnView?.let { view ->
                view.text = item?.summary
                // The dp value is scaled by screen density on every bind, so 60 dp at density 2.0
                // becomes 120 px, truncated by toInt.
                val layoutParams = view.layoutParams as? ViewGroup.MarginLayoutParams
                layoutParams?.marginEnd = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    marginEndDp,
                    it.itemView.resources.displayMetrics
                ).toInt()
                // Assigning layoutParams back makes the view request a new layout with the changed
                // margin.
                view.layoutParams = layoutParams
            }
        }
    }

    fun submitList(list: List<LapItem>?) {
        // The diff reads the list still held in items, so it must run before the assignment.
        // Dispatch comes after the assignment so that rebinds read the new list.
        val diffResult = DiffUtil.calculateDiff(LapDiffCallback(items, list))
        items = list
        diffResult.dispatchUpdatesTo(this)
    }

    class LapViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val firstColumnView: TextView? = view.findViewById(R.id.tv_laps_first_column)
        val secondColumnView: TextView? = view.findViewById(R.id.tv_laps_second_column)
        val thirdColumnView: TextView? = view.findViewById(R.id.tv_laps_third_column)
        val fourthColumnView: TextView? = view.findViewById(R.id.tv_laps_fourth_column)
    }

    class LapDiffCallback(
        private val oldList: List<LapItem>?,
        private val newList: List<LapItem>?
    ) : DiffUtil.Callback() {
        /**
         * Entries are paired by position, so only content changes and inserts or removals at the
         * tail are reported.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.index == newItem.index
                    && oldItem.value == newItem.value
                    && oldItem.unit == newItem.unit
                    && oldItem.summary == newItem.summary
        }

        override fun getOldListSize(): Int = oldList?.size ?: 0
        override fun getNewListSize(): Int = newList?.size ?: 0
    }
}
