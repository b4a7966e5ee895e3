/*
 * Shows one row per weekday with icons for the activity types logged that day, and highlights the
 * row for the current weekday. The weekday is fixed when the adapter is built. days supplies the
 * per-row counts by position, read in Saturday-to-Sunday order. DaySummaryDiff compares two such
 * lists position by position, so the caller can dispatch only the rows whose counts changed.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.api.ResourceProvider
import app.dive.data.DailyActivity
import com.renlavik.android.logbook.R
import java.util.Calendar
import java.util.Date

class DaySummaryAdapter(private val context: ResourceProvider) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Zero-based weekday computed once at construction and not recalculated later. For example,
   * Wednesday gives DAY_OF_WEEK 4, so today is 3.
   */
  private val today: Int

  init {
    val calendar = Calendar.getInstance()
    calendar.time = Date(System.currentTimeMillis())
    today = calendar[Calendar.DAY_OF_WEEK] - 1 // Sunday is 0
  }

  /**
   * Assigning this does not notify the RecyclerView by itself. Rows index into it by position, and
   * a missing entry hides all icons.
   */
  var days: List<DailyActivity>? = null

  override fun getItemCount(): Int {
    return days?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as DaySummaryHolder
    val day = days?.getOrNull(position)
    // This stays Sunday when today is 0, since the when below has no branch for 0.
    var lblDay = R.string.lbl_common_sunday_simple
    // Rows run backwards from Saturday to Sunday
    itemHolder.dayText?.text = when (position) {
      0 -> context.getString(R.string.lbl_common_saturday_simple)
      1 -> context.getString(R.string.lbl_common_friday_simple)
      2 -> context.getString(R.string.lbl_common_thursday_simple)
      3 -> context.getString(R.string.lbl_common_wednesday_simple)
      4 -> context.getString(R.string.lbl_common_tuesday_simple)
      5 -> context.getString(R.string.lbl_common_monday_simple)
      6 -> context.getString(R.string.lbl_common_sunday_simple)
      else -> ""
    }
    itemHolder.dayText?.apply {
      val currentDay = text
      when (today) {
        1 -> lblDay = R.string.lbl_common_monday_simple
        2 -> lblDay = R.string.lbl_common_tuesday_simple
        3 -> lblDay = R.string.lbl_common_wednesday_simple
        4 -> lblDay = R.string.lbl_common_thursday_simple
        5 -> lblDay = R.string.lbl_common_friday_simple
        6 -> lblDay = R.string.lbl_common_saturday_simple
      }
      // Highlighting compares the row's displayed label with today's label string. On Wednesday
      // lblDay is the Wednesday string, which matches only row 3. Every other row gets the second
      // color.
      setTextColor(Color.parseColor(if (currentDay == this@DaySummaryAdapter.context.getString(lblDay)) "#08BDBA" else "#738493"))
    }
    // Each icon is visible only when its count is above zero, and a null day counts as zero.
    itemHolder.scubaIcon?.apply { visibility = if ((day?.scubaCount ?: 0) > 0) View.VISIBLE else View.GONE }
    itemHolder.freeDiveIcon?.apply { visibility = if ((day?.freeDiveCount ?: 0) > 0) View.VISIBLE else View.GONE }
    itemHolder.runIcon?.apply { visibility = if ((day?.runCount ?: 0) > 0) View.VISIBLE else View.GONE }
    itemHolder.bikeIcon?.apply { visibility = if ((day?.bikeCount ?: 0) > 0) View.VISIBLE else View.GONE }
    itemHolder.swimIcon?.apply { visibility = if ((day?.swimCount ?: 0) > 0) View.VISIBLE else View.GONE }
    itemHolder.skiIcon?.apply { visibility = if ((day?.skiCount ?: 0) > 0) View.VISIBLE else View.GONE }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_summary_day_activity, parent, false)
    return DaySummaryHolder(view)
  }

  class DaySummaryHolder(view: View) : RecyclerView.ViewHolder(view) {
    val dayText = view.findViewById<TextView?>(R.id.tv_day)
    val scubaIcon = view.findViewById<ImageView?>(R.id.iv_scuba)
    val freeDiveIcon = view.findViewById<ImageView?>(R.id.iv_free_dive)
    val runIcon = view.findViewById<ImageView?>(R.id.iv_run)
    val bikeIcon = view.findViewById<ImageView?>(R.id.iv_bike)
    val swimIcon = view.findViewById<ImageView?>(R.id.iv_swim)
    val skiIcon = view.findViewById<ImageView?>(R.id.iv_ski)
  }

  /**
   * Positions map to the same weekday slots in both lists, so items are always treated as the same
   * and only content decides whether a row changed.
   */
  class DaySummaryDiff(private val oldList: List<DailyActivity>?,
    private val newList: List<DailyActivity>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
      return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
      return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      val old = oldList?.getOrNull(oldPosition)
      val new = newList?.getOrNull(newPosition)
      // A missing entry on either side is reported as changed.
      return if (old == null || new == null) false
      else run {
        old.scubaCount == new.scubaCount &&
          old.freeDiveCount == new.freeDiveCount &&
          old.runCount == new.runCount &&
          old.bikeCount == new.bikeCount &&
          old.swimCount == new.swimCount &&
          old.skiCount == new.skiCount
      }
    }

    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      return true
    }
  }
}
