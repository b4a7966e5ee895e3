/*
 * Handles a row click: when the item's flag is true it toggles edited, reports the adapter's items
 * and redraws that row, otherwise it passes the item to onItemClick; a null item does nothing.
 */
package app.adapter

import android.view.View
import app.model.ProfileDetails

class ItemSelectClickListener internal constructor(
    private val item: ProfileDetails?,
    private val adapter: MyPelsaLinAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        item?.let {
            if (it.flag == true) {
                it.edited = !it.edited
                adapter.onListChanged?.invoke(adapter.items)
                adapter.notifyItemChanged(position)
            } else adapter.onItemClick?.invoke(it)
        }
    }

}
