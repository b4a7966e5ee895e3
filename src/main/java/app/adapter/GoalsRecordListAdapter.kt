package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.ResourceProvider
import app.model.SummaryStats
import app.res.DrawableResources
import app.time.BirthDate
import app.util.DateFormats
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosMenuItem
import java.text.DecimalFormat

/**
 * Renders SummaryStats rows: the left text is a date, hour or minute slot, and the right text is a
 * min-max range.
 */
class GoalsRecordListAdapter(
    private val fragment: ResourceProvider
) : RecyclerView.Adapter<GoalsRecordListAdapter.RecordListViewHolder>() {
    var onItemSelected: ((position: Int, id: String?) -> Unit)? = null

    var items: List<SummaryStats>? = null

    class RecordListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val menuItem: AtmosMenuItem? = view.findViewById(R.id.atmos_menu_item)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecordListViewHolder, position: Int) {
        val obj = items?.getOrNull(position)
        var text: String
        holder.menuItem?.let {
            text = when {
                // A non-null dateText is shown as-is, except for week or month units, where it is
                // reformatted for display.
                obj?.dateText != null -> {
                    var str = obj.dateText
                    if (obj.unit == fragment.getString(R.string.lbl_common_week) || obj.unit == fragment.getString(R.string.lbl_common_month)) {
                        // Unlike the fallback branch, this parse is not wrapped in try, so a
                        // malformed date here throws.
                        str = BirthDate.parse(str, DateFormats.inputFormat).toString(DateFormats.displayFormat)
                    }
                    "$str"
                }
                // This branch is reached only when dateText is null, so the parse fails and the
                // text ends up empty.
                obj != null -> {
                    val date = try {
                        BirthDate.parse(obj?.dateText, DateFormats.inputFormat)
                    } catch (e: Exception) {
                        null
                    }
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
        // For the hour unit, the slot replaces the date text set above. For example, hour 14 gives
        // "14:00-15:00", and a null hour counts as 0.
        if (obj?.unit == holder.itemView.context.getString(R.string.lbl_common_time_unit_hour)) {
            val h = obj?.hour ?: 0
            val formatter = DecimalFormat()
            formatter.minimumIntegerDigits = 2
            holder.menuItem?.let {
                text = "${formatter.format(h)}" + ":00-${formatter.format(h + 1)}" + ":00"
                it.setLeftText(text)
            }
        } else if (obj?.unit == holder.itemView.context.getString(R.string.lbl_common_time_unit_minute)){
            // dateText is read as a time, and the slot spans ten minutes. For example, "08:30"
            // gives "08:30-08:40". This parse is not guarded.
            val date = BirthDate.parse(obj?.dateText, DateFormats.timeFormat)
            holder.menuItem?.let {
                text = "${obj?.dateText}-${date.plusMinutes(10).toString(DateFormats.timeFormat)}"
                it.setLeftText(text)
            }
        }
        holder.menuItem?.let { it.setDrawableEnd(DrawableResources.getDrawable(it.context, R.drawable.ic_s_next_gray)) }

        when {
            // A zero at either end shows "-" instead of a range. A null obj also falls to the else
            // branch and shows "null-null".
            obj?.minValue == 0 || obj?.maxValue == 0 -> holder.menuItem?.let {
                text = "-"
                it.setRightText(text)
            }
            else -> holder.menuItem?.let {
                text = "${obj?.minValue}" + "-${obj?.maxValue}"
                it.setRightText(text)
            }
        }

        // Same corner rule as GoalsRecordAdapter: single, first, last or middle row.
        val background = when {
            itemCount == 1 -> R.drawable.bg_menu_item_white100
            position == 0 -> R.drawable.bg_menu_item_white100_prefix
            position == itemCount - 1 -> R.drawable.bg_menu_item_white100_suffix
            else -> R.drawable.bg_menu_item_white100_middle
        }
        holder.menuItem?.setBackgroundResource(background)
        holder.itemView.setOnClickListener(GoalsRecordClickListener(this, position, obj))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_goals_record, parent, false)

        return RecordListViewHolder(view)
    }

    /**
     * Compares two SummaryStats lists by dateText and hour only. Changes in unit or the min and
     * max values are not noticed.
     */
    class RecordListDiffCallback(
        private val oldItems: List<SummaryStats>?,
        private val newItems: List<SummaryStats>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        /**
         * Every pair counts as the same item, so position alone decides which rows are compared.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            return (oldItem != null && newItem != null &&
                oldItem.dateText.equals(newItem.dateText, false) &&
                oldItem.hour == newItem.hour &&
                oldItem.dateText == newItem.dateText
                )
        }
    }
}
