/*
 * Keeps one alpha value per page indicator dot and pushes each change into the RecyclerView rows.
 * setItemCount sizes the list and marks the selected index. updateAlphas then works in one of two
 * ways. When the offset is zero it snaps every dot to selected or unselected. Otherwise it
 * cross-fades the dot at the given position with the next one. selectedIndex is state shared by
 * the two methods, so a later setItemCount keeps the last position passed to updateAlphas.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R

open class AlphaIndicatorAdapter(
  private val selectedAlpha: Float,
  private val unselectedAlpha: Float,
  @LayoutRes private val layoutResId: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Holds one alpha per row, and its size is the item count reported to the RecyclerView.
   */
  private val alphas = ArrayList<Float>()
  private var selectedIndex = 0

  final override fun getItemCount(): Int {
    return alphas.size
  }

  final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as IndicatorHolder
    // A position beyond the list falls back to the unselected alpha.
    val alpha = alphas.getOrNull(position) ?: unselectedAlpha
    itemHolder.indicator?.apply { this.alpha = alpha }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorHolder {
    val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    return IndicatorHolder(view)
  }

  /**
   * Removes rows from the end first, then appends, then reassigns every alpha from selectedIndex
   * so rows that were kept also reflect the current selection.
   */
  fun setItemCount(count: Int) {
    while (alphas.size > count) {
      alphas.removeAt(alphas.size - 1)
      notifyItemRemoved(alphas.size)
    }
    while (alphas.size < count) {
      alphas.add(unselectedAlpha)
      notifyItemInserted(alphas.size - 1)
    }
    for (i in 0 until count) {
      alphas[i] = if (i == selectedIndex) selectedAlpha else unselectedAlpha
      notifyItemChanged(i)
    }
  }

  /**
   * Example with selected 1.0 and unselected 0.3: distance is 0.7, and offset 0.25 gives the
   * current dot 0.3 + 0.75 * 0.7 = 0.825 and the next dot 0.3 + 0.25 * 0.7 = 0.475.
   */
  fun updateAlphas(positionOffset: Float, position: Int) {
    val immediateChange = positionOffset == 0f
    val alphas = alphas
    selectedIndex = position
    val selectedAlpha = selectedAlpha
    val unselectedAlpha = unselectedAlpha
    if (immediateChange) {
      val count = itemCount
      for (i in 0 until count) {
        val alpha = if (i == position) selectedAlpha else unselectedAlpha
        // Only rows whose alpha actually changes are notified.
        if (alphas[i] != alpha) {
          alphas[i] = alpha
          notifyItemChanged(i)
        }
      }
    } else {
      // Cross-fade between the current indicator and the next one
      val distance = selectedAlpha - unselectedAlpha
      if (itemCount > 0) {
        alphas[position] = unselectedAlpha + (1 - positionOffset) * distance
        notifyItemChanged(position)
      }
      // The last dot has no next dot to fade into.
      if (itemCount > 0 && position < itemCount - 1) {
        alphas[position + 1] = unselectedAlpha + positionOffset * distance
        notifyItemChanged(position + 1)
      }
    }
  }

  class IndicatorHolder(view: View) : RecyclerView.ViewHolder(view) {
    val indicator = view.findViewById<ImageView?>(R.id.iv_indicator)
  }
}
