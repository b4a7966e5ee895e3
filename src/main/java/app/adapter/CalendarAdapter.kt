/*
 * Renders calendar day cells from a list of ListState and compares two such lists for DiffUtil.
 * onBindViewHolder reads one state per position and derives the day text color, the background and
 * up to three type indicators from its refreshing, loading, hasMore and items fields, getting
 * indicator drawables from CalendarIndicatorMapper. A tap on a cell's background goes to a
 * PermissionDialogListener built with the item, kind 9 and this adapter. CalendarDiffCallback
 * compares the same fields, so a change in any of them marks that cell as changed.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import app.model.ListState
import app.ui.listeners.PermissionDialogListener
import com.renlavik.android.logbook.R

class CalendarAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter by itself; changes reach the RecyclerView
     * only when the caller dispatches them, for example with CalendarDiffCallback.
     */
    var items: List<ListState>? = null
    var onItemClick: ((ListState) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_calendar, parent, false)
        return CalendarViewHolder(view)
    }

    /**
     * A null list shows no cells at all.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only CalendarViewHolder instances,
        // whatever the view type.
        val viewHolder = holder as CalendarViewHolder
        // A position past the end gives a null item rather than an exception.
        val item = items?.getOrNull(position)

        // INVISIBLE rather than GONE keeps the content's space in the layout, so the cell keeps
        // its size when hasMore is true.
        viewHolder.contentLayout?.visibility = if (item?.hasMore == true) View.INVISIBLE else View.VISIBLE

        val refreshing = item?.refreshing == true
        // Refreshing takes precedence over having entries: a refreshing day is white even with
        // entries, a non-refreshing day with entries is gray80, and a day with no entries or a
        // null item is gray40.
        val dayTextColor = when {
            refreshing -> R.color.white100
            item?.items?.isNotEmpty() == true -> R.color.gray80
            else -> R.color.gray40
        }
        viewHolder.dayText?.text = item?.source?.dayOfMonth?.toString()
        viewHolder.dayText?.setTextColor(ContextCompat.getColor(viewHolder.dayText.context, dayTextColor))

        // The same precedence applies here: a day that is both refreshing and loading gets the
        // blue background, not the stroked one.
        val backgroundRes = when {
            refreshing -> R.drawable.bg_btn_rounded_8_blue
            item?.loading == true -> R.drawable.bg_btn_rounded_8_stroke_gray20_ripple_gray20
            else -> R.drawable.bg_btn_rounded_8_ripple_gray20
        }
        viewHolder.backgroundView?.setBackgroundResource(backgroundRes)
        // A new listener is attached on every bind and carries the current item, which may be
        // null.
        viewHolder.backgroundView?.setOnClickListener(PermissionDialogListener(item, 9, this))

        // Up to three indicators, in this order: scuba, free, then the first other type.
        val displayItems = ArrayList<String>()
        item?.items?.firstOrNull { it == "scuba" }?.let { displayItems.add(it) }
        item?.items?.firstOrNull { it == "free" }?.let { displayItems.add(it) }
        // Only one entry that is neither scuba nor free is shown, and repeated scuba or free
        // entries count once; for example, items [road, free, scuba, free, bike] give [scuba,
        // free, road].
        item?.items?.firstOrNull { it != "scuba" && it != "free" }?.let { displayItems.add(it) }

        val firstView = viewHolder.firstIndicator
        if (displayItems.size > 0) {
            // While the day is refreshing, the mapper returns the selected drawable for every
            // indicator, whatever its type.
            firstView?.setImageResource(CalendarIndicatorMapper.invoke(displayItems[0], item?.refreshing))
            firstView?.visibility = View.VISIBLE
        } else {
            firstView?.visibility = View.GONE
        }
        val secondView = viewHolder.secondIndicator
        if (displayItems.size > 1) {
            secondView?.setImageResource(CalendarIndicatorMapper.invoke(displayItems[1], item?.refreshing))
            secondView?.visibility = View.VISIBLE
        } else {
            secondView?.visibility = View.GONE
        }
        val thirdView = viewHolder.thirdIndicator
        if (displayItems.size > 2) {
            thirdView?.setImageResource(CalendarIndicatorMapper.invoke(displayItems[2], item?.refreshing))
            thirdView?.visibility = View.VISIBLE
        } else {
            // GONE, unlike the INVISIBLE content above, lets unused indicators give up their
            // space.
            thirdView?.visibility = View.GONE
        }
    }

    /**
     * Every view is looked up as nullable, so a layout lacking one of these ids leaves that field
     * null and the bind's safe calls skip it.
     */
    class CalendarViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val contentLayout: ConstraintLayout? = view.findViewById(R.id.cl_content)
        val backgroundView: ImageView? = view.findViewById(R.id.iv_background)
        val dayText: TextView? = view.findViewById(R.id.tv_day)
        val firstIndicator: ImageView? = view.findViewById(R.id.iv_first_indicator)
        val secondIndicator: ImageView? = view.findViewById(R.id.iv_second_indicator)
        val thirdIndicator: ImageView? = view.findViewById(R.id.iv_third_indicator)
    }

    /**
     * Either list may be null and then counts as empty.
     */
    class CalendarDiffCallback(
        val oldItems: List<ListState>?,
        val newItems: List<ListState>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        /**
         * Every pair counts as the same item, so the result at each position rests entirely on
         * areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldState = oldItems?.getOrNull(oldItemPosition)
            val newState = newItems?.getOrNull(newItemPosition)
            // A position past the end of either list is reported as changed.
            if (oldState == null || newState == null) return false
            if (!oldState.source.isEqual(newState.source)) return false
            if (oldState.loading != newState.loading) return false
            if (oldState.hasMore != newState.hasMore) return false
            if (oldState.refreshing != newState.refreshing) return false
            // The size check comes first so the loop can index newState.items with old indices
            // without going out of range; order matters, so [scuba, free] and [free, scuba]
            // differ.
            if (oldState.items.size != newState.items.size) return false
            for (i in oldState.items.indices) {
                if (newState.items[i] != oldState.items[i]) return false
            }
            return true
        }
    }
}
