package app.adapter

import androidx.recyclerview.widget.DiffUtil
import app.model.MyListItem

/**
 * Matches dive-site list rows by their entry's id and name.
 */
class ItemDiffCallback : DiffUtil.ItemCallback<MyListItem>() {
    override fun areItemsTheSame(oldItem: MyListItem, newItem: MyListItem): Boolean =
        oldItem.myList.id == newItem.myList.id &&
                oldItem.myList.name == newItem.myList.name

    /**
     * Always false, so every matched item is rebound on each update.
     */
    override fun areContentsTheSame(oldItem: MyListItem, newItem: MyListItem): Boolean = false
}
