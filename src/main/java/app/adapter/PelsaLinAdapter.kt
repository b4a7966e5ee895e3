/*
 * Shows PoiInfo entries as grouped rows of item_dive_site, each with a type icon, a name and a
 * region. A row's background depends on whether it is alone, first, last or in between, so the
 * diff callback also compares that position class and rebinds rows whose neighbours change. Each
 * bind attaches a MultiActionClickListener that carries the bound entry.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dive.data.PoiInfo
import tides.MultiActionClickListener
import com.renlavik.android.logbook.R

class PelsaLinAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<PoiInfo>? = null

    var onItemClick: ((PoiInfo) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_dive_site, parent, false)
        return PelsaLinViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PelsaLinViewHolder).let {
            val item = items?.getOrNull(position)

            // Only these three exact type strings get their own icon. Null or any other value uses
            // ic_dive_spot.
            val iconId = when (item?.poiType) {
                "free" -> R.drawable.ic_divespot_free
                "gauge" -> R.drawable.ic_divespot_gauge
                "scuba" -> R.drawable.ic_divespot_scuba
                else -> R.drawable.ic_dive_spot
            }
            it.iconView?.setImageResource(iconId)
            it.nameView?.text = item?.poiName
            it.regionView?.text = item?.poiRegion

            // The single-row check comes first, so a one-entry list gets the standalone background
            // rather than the prefix one. With 3 entries, rows 0, 1 and 2 get prefix, middle and
            // suffix.
            val backgroundId = when {
                itemCount == 1 -> R.drawable.bg_menu_item_white100
                position == 0 -> R.drawable.bg_menu_item_white100_prefix
                position == itemCount - 1 -> R.drawable.bg_menu_item_white100_suffix
                else -> R.drawable.bg_menu_item_white100_middle
            }
            it.clickableView?.let { view ->
                view.setBackgroundResource(backgroundId)
                // A new listener is built on each bind, so it carries the entry now at this
                // position, along with this adapter.
                view.setOnClickListener(
                    MultiActionClickListener(
                        owner = item,
                        actionType = 5,
                        extra = this
                    )
                )
            }
        }
    }

    fun submitList(list: List<PoiInfo>?) {
        val diffResult = DiffUtil.calculateDiff(PelsaLinDiffCallback(items, list))
        items = list
        // items is replaced only after the diff, which reads the old list, and before dispatch,
        // whose rebinds read the new one.
        diffResult.dispatchUpdatesTo(this)
    }

    class PelsaLinDiffCallback(
        private val oldList: List<PoiInfo>?,
        private val newList: List<PoiInfo>?
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldList?.getOrNull(oldItemPosition) ?: return false
            val new = newList?.getOrNull(newItemPosition) ?: return false

            // These codes mirror the background choice in onBindViewHolder (0 alone, 1 first, 2
            // middle, 3 last), and the two must stay in step. Appending one entry to a 2-entry
            // list moves old row 1 from 3 to 2, so that row is reported changed and gets the
            // middle background.
            val oldPosition = when {
                oldList.size == 1 -> 0
                oldItemPosition == 0 -> 1
                oldItemPosition == oldList.size - 1 -> 3
                else -> 2
            }

            val newPosition = when {
                newList.size == 1 -> 0
                newItemPosition == 0 -> 1
                newItemPosition == newList.size - 1 -> 3
                else -> 2
            }

            // Coordinates are compared through safe calls, so two entries that both lack
            // gpsLocation count as equal on location.
            return oldPosition == newPosition
                    && old.poiId == new.poiId
                    && old.countryCode == new.countryCode
                    && old.poiRegion == new.poiRegion
                    && old.poiName == new.poiName
                    && old.poiType == new.poiType
                    && old.gpsLocation?.latitude == new.gpsLocation?.latitude
                    && old.gpsLocation?.longitude == new.gpsLocation?.longitude
                    && old.logCount == new.logCount
        }

        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0
    }

    class PelsaLinViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: ImageView? = view.findViewById(R.id.iv_point_icon)
        val clickableView: View? = view.findViewById(R.id.btn_dive_site)
        val nameView: TextView? = view.findViewById(R.id.tv_point_name)
        val regionView: TextView? = view.findViewById(R.id.tv_point_region)
    }
}
