/*
 * Lists points of interest as rows with an icon, a name and a delete button, and shows an add card
 * under the last row while the list is short. Delete-button clicks go through IndexClickListener
 * type 0 to onPointClick with the bound position, and add-card clicks through ActionClickListener
 * type 0 to onAddClick; a callback left null makes its click do nothing. PoiDiffCallback compares
 * entries by icon and name.
 */
package o3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import app.model.PelsaLinItem

class PoiAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null yields zero rows, the same as an empty list.
     */
    var points: List<PelsaLinItem>? = null
    /**
     * Invoked with the position of the row whose delete button was tapped.
     */
    var onPointClick: ((Int) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    override fun getItemCount(): Int = points?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view: View = inflater.inflate(R.layout.item_filters_dive_site, parent, /*attachToRoot*/ false)
        return PoiViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PoiViewHolder
        val context = viewHolder.context
        val data = points?.getOrNull(position)
        // Both context and iconRes are force-unwrapped, so a position beyond the list or a null icon
        // throws here.
        val icon = ContextCompat.getDrawable(context!!, data?.iconRes!!)
        viewHolder.icon.setImageDrawable(icon)
        val text = data.name
        viewHolder.nameView.text = text
        // The position is fixed when the row binds, so the listener passes whatever index the row
        // had at that bind.
        val onItemClick = IndexClickListener(this, position, 0)
        viewHolder.deleteButton.setOnClickListener(onItemClick)

        // The add card is only shown after the last item while fewer than 5 points exist
        val pointList = points
        // Example: with 3 points only position 2 gets VISIBLE; with 5 or more every row gets GONE.
        // Each bind sets the value explicitly so a recycled row does not keep a stale visible
        // card.
        val addCardVisibility: Int =
            if (pointList !== null) {
                if (!pointList.isEmpty()) {
                    if (pointList.size < 5) {
                        if (pointList.size == position + 1) View.VISIBLE
                        else View.GONE
                    } else View.GONE
                } else View.GONE
            } else View.GONE
        viewHolder.addCard.visibility = addCardVisibility
        val onAddClick = ActionClickListener(0, this)
        viewHolder.addCard.setOnClickListener(onAddClick)
    }

    class PoiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val context = view.context
        val icon: ImageView = itemView.findViewById(R.id.iv_point_icon)
        val nameView: TextView = itemView.findViewById(R.id.tv_point_name)
        val deleteButton: ImageView = itemView.findViewById(R.id.iv_point_delete)
        val addCard: CardView = itemView.findViewById(R.id.cardView_poi_add)
    }

    class PoiDiffCallback(val oldItems: List<PelsaLinItem>?, val newItems: List<PelsaLinItem>?) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0
        override fun getNewListSize(): Int = newItems?.size ?: 0
        /**
         * All position pairs count as the same item, so only icon or name differences mark a row
         * as changed.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            return oldItem != null
                    && newItem != null
                    && oldItem.iconRes == newItem.iconRes
                    && oldItem.name == newItem.name
        }
    }
}
