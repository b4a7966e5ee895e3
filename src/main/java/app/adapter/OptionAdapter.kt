/*
 * Shows StatusMessage options as menu rows: an optional start icon taken from the item's code, the
 * message text, and a checked or unchecked end icon taken from success. A row click goes to
 * ItemClickListener, which flips success on the item itself, refreshes that row and passes the
 * whole options list to onOptionsChanged. The adapter and the listener therefore work on the same
 * mutable list items.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.StatusMessage
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosMenuItem

class OptionAdapter : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

    /**
     * Its items are changed in place when rows are clicked.
     */
    var options: List<StatusMessage>? = null
    var onOptionsChanged: ((List<StatusMessage>?) -> Unit)? = null

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = options?.getOrNull(position)
        // The code is used as a drawable resource id for the start icon.
        val iconRes = item?.code
        val menuItem = holder.menuItem
        val context = holder.context
        if (iconRes != null && context != null) {
            menuItem?.setDrawableStart(ContextCompat.getDrawable(context, iconRes))
        } else {
            menuItem?.setDrawableStart(null)
        }
        menuItem?.setLeftText(item?.message)
        val checked = item?.success == true
        // Checked with a context shows the checked icon, no context shows no end icon, and
        // otherwise the unchecked icon shows. A null item counts as unchecked.
        if (checked && context != null) {
            menuItem?.setDrawableEnd(ContextCompat.getDrawable(context, R.drawable.ic_checked))
        } else if (context == null) {
            menuItem?.setDrawableEnd(null)
        } else {
            menuItem?.setDrawableEnd(ContextCompat.getDrawable(context, R.drawable.ic_uncheck))
        }
        // Each bind creates a new listener that captures this position.
        menuItem?.setOnClickListener(ItemClickListener(item, this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return OptionViewHolder(view)
    }

    class DiffCallback(
        val oldList: List<StatusMessage>?,
        val newList: List<StatusMessage>?
    ) : DiffUtil.Callback() {

        /**
         * Icon, title and checked state are compared, so a change in any of them counts as a
         * content change.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.code == newItem.code && oldItem.message == newItem.message &&
                oldItem.success == newItem.success
        }

        /**
         * Every old and new pair counts as the same item, so only areContentsTheSame decides
         * whether a row changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }
    }

    class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Taken from the row view when the holder is created.
         */
        val context: Context? = view.context
        val menuItem: AtmosMenuItem? = view.findViewById(R.id.atmos_menu_item)
    }
}
