/*
 * Lists TideItem rows showing name, region, a status icon and one of two status buttons derived
 * from the item's selected, checked and current flags. Row taps go to onItemClick and the
 * set-as-current button goes to onActionClick, each receiving the row's TideItem. TideDiffCallback
 * compares two TideItem lists for use with DiffUtil.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.TideItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton

class TideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null gives no rows; a change shows only after a notify call.
     */
    var items: List<TideItem>? = null
    var onItemClick: ((TideItem?) -> Unit)? = null
    var onActionClick: ((TideItem?) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as TideViewHolder
        val item = items?.getOrNull(position)
        val isSelectedStation = item?.isSelected == true
        val isSelectedCurrent = item?.isChecked == true
        val isCurrentLocation = item?.isCurrent == true

        // Exactly one of the three icons is visible: selected and checked shows the checked icon,
        // selected and unchecked shows the unchecked icon, and any unselected row shows the
        // location icon.
        holder.checkedIcon?.visibility = if (isSelectedStation && isSelectedCurrent) View.VISIBLE else View.GONE
        holder.uncheckedIcon?.visibility = if (isSelectedStation && !isSelectedCurrent) View.VISIBLE else View.GONE
        holder.locationIcon?.visibility = if (!isSelectedStation) View.VISIBLE else View.GONE

        holder.nameView?.text = item?.name
        holder.regionView?.text = item?.region

        // The two buttons split the unselected rows: isCurrent false shows set-as-current,
        // isCurrent true shows current, and a selected row shows neither. A null item counts as
        // unselected and not current, so it gets the set-as-current button.
        holder.setAsCurrentButton?.visibility = if (isSelectedStation || isCurrentLocation) View.GONE else View.VISIBLE
        // Both listeners capture this bind's item and are replaced on every rebind.
        holder.setAsCurrentButton?.setOnClickListener {
            onActionClick?.invoke(item)
        }

        holder.currentButton?.visibility = if (!isSelectedStation && isCurrentLocation) View.VISIBLE else View.GONE

        holder.container?.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_tide, parent, false)
        return TideViewHolder(view = view)
    }

    class TideViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val container = view.findViewById<ConstraintLayout>(R.id.cl_container)
        val checkedIcon = view.findViewById<ImageView>(R.id.iv_checked)
        val uncheckedIcon = view.findViewById<ImageView>(R.id.iv_uncheck)
        val locationIcon = view.findViewById<ImageView>(R.id.iv_location)
        val nameView = view.findViewById<TextView>(R.id.tv_point_name)
        val regionView = view.findViewById<TextView>(R.id.tv_point_region)
        val setAsCurrentButton = view.findViewById<AtmosButton>(R.id.btn_set_as_current)
        val currentButton = view.findViewById<AtmosButton>(R.id.btn_current)
    }

    class TideDiffCallback(private val oldItems: List<TideItem>?, private val newItems: List<TideItem>?) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)

            // Items match only when both exist and id, name, region and all three flags agree, so
            // toggling a flag makes DiffUtil treat the row as removed and reinserted.
            return (oldItem != null && newItem != null) &&
                oldItem.id == newItem.id &&
                oldItem.name == newItem.name &&
                oldItem.region == newItem.region &&
                oldItem.isCurrent == newItem.isCurrent &&
                oldItem.isSelected == newItem.isSelected &&
                oldItem.isChecked == newItem.isChecked
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
    }
}
