/*
 * Shows a list of PoiInfo entries as rows, each with the entry's name and a button that passes
 * that row's entry to onItemClick. New lists come in through submitList, which diffs the old and
 * new lists with EditPointDiffCallback and sends only the resulting inserts, removals and moves to
 * the RecyclerView.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dive.data.PoiInfo
import com.renlavik.android.logbook.R

class EditPointAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null and empty both give zero rows; a direct assignment skips the diff, so the view
     * refreshes only after a separate notify call.
     */
    var items: List<PoiInfo>? = null
    var onItemClick: ((PoiInfo?) -> Unit)? = null

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as EditPointViewHolder
        val item = items?.getOrNull(position)

        holder.namePointView?.text = item?.poiName

        // The listener captures the item from this bind, and each rebind replaces it, so a
        // recycled holder reports its current row; with no callback set the click does nothing.
        holder.button?.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_edit_point, parent, false)
        return EditPointViewHolder(view = view)
    }

    fun submitList(list: List<PoiInfo>?) {
        // The diff must be taken against the old list before items is replaced, and items must
        // hold the new list before dispatch, because the RecyclerView reads getItemCount and
        // onBindViewHolder as the updates arrive.
        val diffCallback = EditPointDiffCallback(items, list)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items = list
        diffResult.dispatchUpdatesTo(this)
    }

    class EditPointViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val button = view.findViewById<View>(R.id.btn_point)
        val namePointView = view.findViewById<TextView>(R.id.tv_point_name)
    }

    class EditPointDiffCallback(private val oldItems: List<PoiInfo>?, private val newItems: List<PoiInfo>?) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newItems?.size ?: 0
        }

        /**
         * Rows match only when both exist and every listed field is equal, so renaming an entry or
         * changing its log count makes DiffUtil remove and insert the row rather than update it.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)

            return (oldItem != null && newItem != null)
                    && oldItem.poiId == newItem.poiId
                    && oldItem.countryCode == newItem.countryCode
                    && oldItem.poiRegion == newItem.poiRegion
                    && oldItem.poiName == newItem.poiName
                    && oldItem.poiType == newItem.poiType
                    && oldItem.gpsLocation?.latitude == newItem.gpsLocation?.latitude
                    && oldItem.gpsLocation?.longitude == newItem.gpsLocation?.longitude
                    && oldItem.logCount == newItem.logCount
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }
}
