/*
 * Binds one row per site from a nullable list. The type chooses the icon, the country code is
 * shown as a country name, and the position chooses a rounded-edge background. submitList rebinds
 * every row, while updateList diffs the old list against the new one so only changed rows animate.
 * A row click passes its bound site to onItemClick.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ProfileDetails
import com.renlavik.android.logbook.R
import java.util.Locale

/**
 * Lists the user's own dive sites on the dive-site picker, one row per site in the shape
 * MyPelsaLinViewModel builds (name the site id, lastName its type, email its name, phone its
 * country code); a tap hands the row to [onItemClick].
 */
class PelsaLinListAdapter : RecyclerView.Adapter<PelsaLinListAdapter.PelsaLinListViewHolder>() {

    /**
     * Replace this through submitList or updateList, which also notify the view; assigning it
     * directly does not.
     */
    var items: List<ProfileDetails>? = null

    var onItemClick: ((ProfileDetails) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelsaLinListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dive_site, parent, false)
        return PelsaLinListViewHolder(view)
    }

    override fun onBindViewHolder(holder: PelsaLinListViewHolder, position: Int) {
        // getOrNull keeps a position past the list from throwing; such a row gets the default
        // icon, empty text and a click that does nothing.
        val item = items?.getOrNull(position)

        val iconId = when (item?.lastName) {
            "free" -> R.drawable.ic_divespot_free
            "gauge" -> R.drawable.ic_divespot_gauge
            "scuba" -> R.drawable.ic_divespot_scuba
            else -> R.drawable.ic_dive_spot
        }
        holder.iconView?.setImageResource(iconId)
        holder.nameView?.text = item?.email
        // The country code is shown as the country's name; no code shows nothing.
        holder.regionView?.text = item?.phone?.let { Locale("", it).displayCountry }

        // With three rows, position 0 gets the prefix background, 1 the middle and 2 the suffix; a
        // single row is checked first so it gets the plain one rather than the prefix.
        val backgroundId = when {
            itemCount == 1 -> R.drawable.bg_menu_item_white100
            position == 0 -> R.drawable.bg_menu_item_white100_prefix
            position == itemCount - 1 -> R.drawable.bg_menu_item_white100_suffix
            else -> R.drawable.bg_menu_item_white100_middle
        }
        holder.clickableView?.let { view ->
            view.setBackgroundResource(backgroundId)
            // The listener captures this bind's item, so a recycled holder reports the site it was
            // last bound to.
            view.setOnClickListener { item?.let { onItemClick?.invoke(it) } }
        }
    }

    /** Replaces the rows at once, as on the first bind. */
    fun submitList(list: List<ProfileDetails>?) {
        items = list
        notifyDataSetChanged()
    }

    /** Replaces the rows, animating only the rows that changed. */
    fun updateList(list: List<ProfileDetails>?) {
        // The diff must run against the old items before they are replaced; swapping the two steps
        // would compare the new list with itself and animate nothing.
        val diffResult = DiffUtil.calculateDiff(PelsaLinListDiffCallback(items, list))
        items = list
        diffResult.dispatchUpdatesTo(this)
    }

    class PelsaLinListDiffCallback(
        private val oldList: List<ProfileDetails>?,
        private val newList: List<ProfileDetails>?
    ) : DiffUtil.Callback() {

        /**
         * Rows are matched by name, which holds the site id; two null names count as the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList?.getOrNull(oldItemPosition)?.name == newList?.getOrNull(newItemPosition)?.name

        // Rows are rebound when the site changes or its edge (first, last) background would change.
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList?.getOrNull(oldItemPosition) ?: return false
            val new = newList?.getOrNull(newItemPosition) ?: return false
            // Adding a fourth site after three moves the suffix background, so the old last row,
            // at the same position but in a longer list, is rebound.
            return oldItemPosition == newItemPosition
                    && oldList.size == newList.size
                    && old.name == new.name
                    && old.lastName == new.lastName
                    && old.email == new.email
                    && old.phone == new.phone
        }

        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0
    }

    class PelsaLinListViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView? = view.findViewById(R.id.iv_point_icon)
        val clickableView: View? = view.findViewById(R.id.btn_dive_site)
        val nameView: TextView? = view.findViewById(R.id.tv_point_name)
        val regionView: TextView? = view.findViewById(R.id.tv_point_region)
    }
}
