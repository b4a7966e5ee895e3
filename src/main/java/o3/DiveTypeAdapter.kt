/*
 * Renders a list of StatusMessage entries as colored cards, one per entry, where the entry's
 * reason picks the color and label: blue with its message for scuba, green with a fixed free-dive
 * string, teal with its message otherwise. Callers hand a new list to submitList, which diffs it
 * against the current one so only changed rows rebind, while getItemCount and binding read items
 * directly.
 */
package o3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import model.types.ActivityType
import app.model.StatusMessage

class DiveTypeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no rows; binding a missing entry falls into the teal branch with a null label.
     */
    var items: List<StatusMessage>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_filters_type, parent, /*attachToRoot*/ false)
        return DiveTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DiveTypeViewHolder
        val item = items?.getOrNull(position)
        val key = item?.reason
        val type = viewHolder.typeView
        val card = viewHolder.cardView
        val context = viewHolder.context

        when (key) {
            ActivityType.SCUBA -> {
                card.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.blue))
                val label = item?.message
                type.text = label
            }
            ActivityType.FREE_DIVE -> {
                card.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.green))
                // The free-dive label comes from resources, so the entry's own message is not
                // shown for this type.
                val label = context.getString(R.string.lbl_common_activity_type_freedive)
                type.text = label
            }
            else -> {
                card.setCardBackgroundColor(ContextCompat.getColor(context!!, R.color.teal))
                val label = item?.message
                type.text = label
            }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    fun submitList(items: List<StatusMessage>) {
        // The diff must be computed before items is replaced, since the callback needs the old
        // list, and items must be replaced before dispatch so rebound rows read the new entries.
        val diffResult = DiffUtil
            .calculateDiff(DiveTypeDiffCallback(this.items, items))
        this.items = items
        diffResult.dispatchUpdatesTo(this)
    }

    class DiveTypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val context = view.context
        val typeView: TextView = itemView.findViewById(R.id.tv_type)
        val cardView: CardView = itemView.findViewById(R.id.cv_background)
    }

    class DiveTypeDiffCallback(val oldItems: List<StatusMessage>?, val newItems: List<StatusMessage>?) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0
        override fun getNewListSize(): Int = newItems?.size ?: 0
        /**
         * Every position pair counts as the same item, so rows are matched by order and edits show
         * up only through areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
        /**
         * Contents match only when both entries exist and their code and message are equal; a null
         * on either side reports the row as changed.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            return oldItem != null
                    && newItem != null
                    && oldItem.code == newItem.code
                    && oldItem.message == newItem.message
        }
    }
}
