package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.MyListItem

/**
 * Items must be MyListItem; any other type throws ClassCastException.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
    /**
     * Codes are compared after toInt(), so codes that parse to the same number match; a
     * non-numeric code throws.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as MyListItem).record.code?.toInt() == (newItem as MyListItem).record.code?.toInt() &&
                oldItem.record.name == newItem.record.name

    /**
     * Always false, so every matched item is rebound on each update.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = false
}
