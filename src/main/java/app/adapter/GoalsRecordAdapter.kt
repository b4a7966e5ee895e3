/*
 * Binds a list of HealthChartEntryData into rounded menu-item rows inside a RecyclerView. For each
 * row, onBindViewHolder builds the left text from the entry's hour or, failing that, its ISO date.
 * It then picks the right text by comparing the unit with a localized hour label or the literal
 * "minutes", and finally chooses a background from the row's place in the list. Clicks go through
 * GoalsRecordItemClickListener, which carries the position and entry captured at bind time back to
 * onItemSelected. RecordDiffCallback compares two such lists by whole-entry equality.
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
import com.renlavik.android.logbook.model.internal.HealthChartEntryData
import dateformats.DateFormats
import org.joda.time.DateTime
import com.renlavik.android.logbook.view.AtmosMenuItem
import java.text.DecimalFormat

/**
 * Renders one row per HealthChartEntryData: the left text is an hour range or a formatted date, the right
 * text is a value with its unit.
 */
class GoalsRecordAdapter(
    private val fragment: ResourceProvider
) : RecyclerView.Adapter<GoalsRecordAdapter.RecordViewHolder>() {
    /**
     * Set by the owner; while it stays null, row clicks do nothing.
     */
    var onItemSelected: ((position: Int, id: String) -> Unit)? = null

    /**
     * Read on every bind and every count, so a null list shows no rows.
     */
    var items: List<HealthChartEntryData>? = null

    class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Null when the inflated layout lacks this id, and then every bind step that goes through
         * menuItem is skipped.
         */
        val menuItem: AtmosMenuItem? = view.findViewById(R.id.atmos_menu_item)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // getOrNull keeps an out-of-range position from throwing, and the row then binds with a
        // null item.
        val item = items?.getOrNull(position)
        var text: String
        holder.menuItem?.let {
            val hour = item?.hour
            // A non-null hour takes priority over the date, and the row then shows a one-hour
            // slot. For example, hour 9 gives "09:00-10:00".
            val cal = if (hour != null) {
                // Two integer digits pad single-digit hours, and the slot ends at hour + 1, so
                // hour 23 gives "23:00-24:00".
                val formatter = DecimalFormat()
                formatter.minimumIntegerDigits = 2
                "${formatter.format(hour)}:00-${
                    formatter.format(hour + 1)
                }:00"
            } else {
                // Any parse failure, including a null date, leaves the left text empty instead
                // of stopping the bind.
                val date = try {
                    DateTime.parse(item?.date, DateFormats.isoDate)
                } catch (e: Exception) {
                    null
                }
                // A parsed date becomes the month name, a two-digit day and the year, followed by
                // a trailing space; day 5 is shown as "05" and day 12 stays "12".
                if (date != null) {
                    // Joda months run from 1 to 12, so each parsed date maps to one of the twelve
                    // localized month names.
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
                    "$month ${if (date.dayOfMonth < 10) "0${date.dayOfMonth}" else "${date.dayOfMonth}"}, ${date.year} "
                } else {
                    ""
                }
            }
            it.setLeftText(cal)
        }
        // The unit is matched against a localized string, so only a unit equal to the current hour
        // label takes this branch.
        if (item?.unit == fragment.getString(R.string.lbl_common_time_unit_hour)) {
            // Here the value is read as a minute count and split into hours and minutes, so 135
            // gives 2 and 15 and is shown as "02:15".
            val min = item?.value ?: 0
            val hour = min / 60
            val minutes: Any = min.rem(60)
            holder.menuItem?.let {
                text = String.format("%02d:%02d", hour, minutes)
                it.setRightText(text)
            }
            // Each of the three branches adds the same gray end arrow.
            holder.menuItem?.let { it.setDrawableEnd(AppCompatResources.getDrawable(it.context, R.drawable.ic_s_next_gray)) }
        } else if (item?.unit == "minutes") {
            holder.menuItem?.let {
                // The sleep minutes and the awake minutes are summed, with each null counted as 0.
                // For example, 30 and 15 give "45 minutes".
                text = "${(item?.value ?: 0) + (item?.awake ?: 0)} ${item?.unit}"
                it.setRightText(text)
            }
            holder.menuItem?.let { it.setDrawableEnd(AppCompatResources.getDrawable(it.context, R.drawable.ic_s_next_gray)) }
        } else {
            holder.menuItem?.let {
                // A null value shows 0 and a null unit shows nothing after the space, so an entry
                // with neither reads "0 ".
                text = "${item?.value ?: 0} ${item?.unit ?: ""}"
                it.setRightText(text)
            }
            holder.menuItem?.let { it.setDrawableEnd(AppCompatResources.getDrawable(it.context, R.drawable.ic_s_next_gray)) }
        }

        // The background shape follows the row's place in the list. A single row gets the fully
        // rounded piece, and in a list of three rows, position 0 gets the prefix, 2 the suffix and
        // 1 the middle.
        val background = when {
            itemCount == 1 -> R.drawable.bg_menu_item_white100
            position == 0 -> R.drawable.bg_menu_item_white100_prefix
            position == itemCount - 1 -> R.drawable.bg_menu_item_white100_suffix
            else -> R.drawable.bg_menu_item_white100_middle
        }
        holder.menuItem?.setBackgroundResource(background)
        // A new listener is set on every bind, so it carries the position and item of the most
        // recent bind of this view.
        holder.itemView.setOnClickListener(GoalsRecordItemClickListener(this, position, item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while the
        // parent still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goals_record, parent, false)

        return RecordViewHolder(view)
    }

    /**
     * Compares two HealthChartEntryData lists for DiffUtil. A null list counts as size 0.
     */
    class RecordDiffCallback(
        private val oldItems: List<HealthChartEntryData>?,
        private val newItems: List<HealthChartEntryData>?
    ) : DiffUtil.Callback() {
        /**
         * A null list reports size 0, so a diff from or to null comes out as all insertions or all
         * removals.
         */
        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Every position pair counts as the same item, so whether a row changed is decided
            // only by areContentsTheSame.
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            // Equality uses HealthChartEntryData's equals, and a null on either side counts as a
            // change.
            return (oldItem != null && newItem != null &&
                oldItem == newItem
                )
        }
    }
}

/**
 * Sends the row position and the item's date, empty when there is none, to
 * GoalsRecordAdapter.onItemSelected.
 */
class GoalsRecordItemClickListener(
    private val adapter: GoalsRecordAdapter,
    private val position: Int,
    private val item: HealthChartEntryData?
) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing item or date sends an empty string instead of null.
        adapter.onItemSelected?.invoke(position, item?.date ?: "")
    }
}
