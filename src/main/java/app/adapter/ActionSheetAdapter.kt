/*
 * A RecyclerView adapter for an action sheet, with one AtmosMenuItem row per FeedEvent. Rows are
 * inflated from item_option and bound by position; the tap listener reads the options list and
 * onOptionClick as they are when the row is bound. OptionDiff is a DiffUtil callback that compares
 * two option lists by position and label. A null list behaves like an empty one everywhere.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.FeedEvent
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosMenuItem

/**
 * Lists FeedEvent options by label and passes the tapped event to onOptionClick.
 */
class ActionSheetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * A plain property, so assigning a new list triggers no refresh on its own.
   */
  var options: List<FeedEvent>? = null
  /**
   * While this is null, taps on a row do nothing.
   */
  var onOptionClick: ((FeedEvent) -> Unit)? = null

  override fun getItemCount(): Int {
    return options?.size ?: 0
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The cast holds because onCreateViewHolder only ever creates an OptionHolder.
    val itemHolder = holder as OptionHolder
    val option = options?.getOrNull(position)
    // If the layout has no atmos_menu_item, the row is left unbound and cannot be tapped.
    itemHolder.menuItem?.apply {
      setLeftText(option?.title)
      // A row with no option behind it ignores taps.
      setOnClickListener { option?.let { onOptionClick?.invoke(it) } }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
    return OptionHolder(view)
  }

  class OptionHolder(view: View) : RecyclerView.ViewHolder(view) {
    val menuItem = view.findViewById<AtmosMenuItem?>(R.id.atmos_menu_item)
  }

  /**
   * Either list may be null, in which case it counts as having no rows.
   */
  class OptionDiff(private val oldList: List<FeedEvent>?,
    private val newList: List<FeedEvent>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
      return oldList?.size ?: 0
    }

    override fun getNewListSize(): Int {
      return newList?.size ?: 0
    }

    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      val old = oldList?.getOrNull(oldPosition)
      val new = newList?.getOrNull(newPosition)
      // A missing row on either side counts as changed, so DiffUtil rebinds it.
      return if (old == null || new == null) false
      else run {
        // Only the label is compared, since it is the only field the row shows.
        old.title == new.title
      }
    }

    /**
     * Rows are matched by position alone, so a relabelled option shows as a content change, never
     * as a move.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      return true
    }
  }
}
