/*
 * Binds HeartChartEntryData into rounded menu-item rows, with a first left-text pass that
 * unit-specific slots may replace. onBindViewHolder first sets the left text from the label,
 * reformatting it for week or month units. It then overwrites that text with an hour range built
 * from index, or with a ten-minute range built from the label, when the unit matches the localized
 * hour or minute label. The right text shows depth and height as a range, and the background
 * follows the row's position. swapItems replaces the list through RecordListDiffCallback, and
 * clicks reach onItemSelected through GoalsRecordClickListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.ResourceProvider
import androidx.appcompat.content.res.AppCompatResources
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.internal.HeartChartEntryData
import dateformats.DateFormats
import org.joda.time.DateTime
import com.renlavik.android.logbook.view.AtmosMenuItem
import java.text.DecimalFormat

/**
 * Renders HeartChartEntryData rows: the left text is the label as a date, hour or minute slot, and
 * the right text is the depth-height (min-max) range.
 */
class GoalsRecordListAdapter(
    private val fragment: ResourceProvider
) : RecyclerView.Adapter<GoalsRecordListAdapter.RecordListViewHolder>() {
    /**
     * Receives the entry's label, which may be null, as the id.
     */
    var onItemSelected: ((position: Int, id: String?) -> Unit)? = null

    /**
     * Assigning this directly does not notify the RecyclerView; swapItems diffs the lists and
     * dispatches the changes.
     */
    var items: List<HeartChartEntryData>? = null

    class RecordListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looked up once per holder, and null when the layout lacks the id.
         */
        val menuItem: AtmosMenuItem? = view.findViewById(R.id.atmos_menu_item)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecordListViewHolder, position: Int) {
        // An out-of-range position gives null, which sends the left text to the empty else branch
        // and skips both unit overrides.
        val item = items?.getOrNull(position)
        var text: String
        holder.menuItem?.let {
            text = when {
                // A non-null label is shown as-is, except for week or month units, where it is
                // reformatted for display.
                item?.label != null -> {
                    var label = item.label
                    // Units are compared with localized strings. For a week or month unit, the ISO
                    // label is parsed and rendered again with the short month-day-year pattern.
                    if (item.unit == fragment.getString(R.string.lbl_common_week) || item.unit == fragment.getString(R.string.lbl_common_month)) {
                        label = DateTime.parse(label, DateFormats.isoDate).toString(DateFormats.shortMonthDayYear)
                    }
                    "$label"
                }
                // This branch is reached only when label is null, so the parse fails and the
                // text ends up empty.
                item != null -> {
                    val date = try {
                        DateTime.parse(item?.label, DateFormats.isoDate)
                    } catch (e: Exception) {
                        null
                    }
                    // cal stays empty unless the parse succeeds.
                    var cal = ""
                    if (date != null) {
                        val month = when (date.monthOfYear) {
                            1 -> fragment.getString(R.string.lbl_common_month_january)
                            2 -> fragment.getString(R.string.lbl_common_month_february)
                            3 -> fragment.getString(R.string.lbl_common_month_march)
                            4 -> fragment.getString(R.string.lbl_common_month_april)
                            5 -> fragment.getString(R.string.lbl_common_month_may)
                            6 -> fragment.getString(R.string.lbl_common_month_june)
                            7 -> fragment.getString(R.string.lbl_common_month_july)
                            8 -> fragment.getString(R.string.lbl_common_month_august)
                            9 -> fragment.getString(R.string.lbl_common_month_september)
                            10 -> fragment.getString(R.string.lbl_common_month_october)
                            11 -> fragment.getString(R.string.lbl_common_month_november)
                            12 -> fragment.getString(R.string.lbl_common_month_december)
                            else -> ""
                        }
                        // weekday name is looked up but not shown
                        when (date.dayOfWeek) {
                            1 -> fragment.getString(R.string.lbl_common_week_monday)
                            2 -> fragment.getString(R.string.lbl_common_week_tuesday)
                            3 -> fragment.getString(R.string.lbl_common_week_wednesday)
                            4 -> fragment.getString(R.string.lbl_common_week_thursday)
                            5 -> fragment.getString(R.string.lbl_common_week_friday)
                            6 -> fragment.getString(R.string.lbl_common_week_saturday)
                            7 -> fragment.getString(R.string.lbl_common_week_sunday)
                        }
                        // The day is padded to two digits, so day 7 appears as "07", and the next
                        // line adds a trailing space.
                        cal = "$month ${if (date.dayOfMonth < 10) "0${date.dayOfMonth}" else "${date.dayOfMonth}"}, ${date.year}"
                        cal += " "
                    }
                    cal
                }
                else -> {
                    ""
                }
            }
            it.setLeftText(text)
        }
        // This check uses the view's context rather than the ResourceProvider. Because it runs
        // after the first pass, its text replaces the label-based left text.
        if (item?.unit == holder.itemView.context.getString(R.string.lbl_common_time_unit_hour)) {
            // The index is used as the hour, and a null index counts as 0, giving "00:00-01:00".
            val h = item?.index ?: 0
            val formatter = DecimalFormat()
            formatter.minimumIntegerDigits = 2
            holder.menuItem?.let {
                text = "${formatter.format(h)}" + ":00-${formatter.format(h + 1)}" + ":00"
                it.setLeftText(text)
            }
        } else if (item?.unit == holder.itemView.context.getString(R.string.lbl_common_time_unit_minute)){
            // The label is read as a time, and the slot spans ten minutes. For example, "08:30"
            // gives "08:30-08:40". This parse is not guarded.
            val date = DateTime.parse(item?.label, DateFormats.timeShort)
            holder.menuItem?.let {
                // The start of the range is the raw label and the end is the label time plus ten
                // minutes in the timeShort pattern.
                text = "${item?.label}-${date.plusMinutes(10).toString(DateFormats.timeShort)}"
                it.setLeftText(text)
            }
        }
        // Every row gets the gray end arrow, whatever its unit.
        holder.menuItem?.let { it.setDrawableEnd(AppCompatResources.getDrawable(it.context, R.drawable.ic_s_next_gray)) }

        when {
            // A zero at either end shows "-" instead of a range. A null item also falls to the else
            // branch and shows "null-null".
            item?.depth == 0 || item?.height == 0 -> holder.menuItem?.let {
                text = "-"
                it.setRightText(text)
            }
            else -> holder.menuItem?.let {
                // Depth 12 and height 30 give "12-30". A null field inside a non-null item prints
                // as "null", as in "null-30".
                text = "${item?.depth}" + "-${item?.height}"
                it.setRightText(text)
            }
        }

        // One row gets the fully rounded shape; otherwise the first, last and middle rows each get
        // their own edge shape.
        val background = when {
            itemCount == 1 -> R.drawable.bg_menu_item_white100
            position == 0 -> R.drawable.bg_menu_item_white100_prefix
            position == itemCount - 1 -> R.drawable.bg_menu_item_white100_suffix
            else -> R.drawable.bg_menu_item_white100_middle
        }
        holder.menuItem?.setBackgroundResource(background)
        // The listener keeps the position and item from this bind.
        holder.itemView.setOnClickListener(GoalsRecordClickListener(this, position, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goals_record, parent, false)

        return RecordListViewHolder(view)
    }

    /**
     * The new items are diffed against the current ones, stored, and the changes dispatched.
     */
    fun swapItems(newItems: List<HeartChartEntryData>?) {
        // The diff is computed while items still holds the old list, because the callback compares
        // the two lists it was given.
        val diff = DiffUtil.calculateDiff(RecordListDiffCallback(items, newItems))
        // items is replaced before the dispatch, so the notify calls and any binds they trigger
        // already see the new list and its size.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Compares two HeartChartEntryData lists by label, index, unit and the min and max values.
     */
    class RecordListDiffCallback(
        private val oldItems: List<HeartChartEntryData>?,
        private val newItems: List<HeartChartEntryData>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Every pair counts as the same item, so changes show up only through
            // areContentsTheSame.
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            // Labels are compared case-sensitively, and a null on either side counts as a change.
            return (oldItem != null && newItem != null &&
                oldItem.label.equals(newItem.label, false) &&
                oldItem.index == newItem.index &&
                oldItem.label == newItem.label &&
                oldItem.unit == newItem.unit &&
                oldItem.depth == newItem.depth &&
                oldItem.height == newItem.height
                )
        }
    }
}
