/*
 * Lists the photos being edited behind a leading add button, so adapter position p shows items[p -
 * 1]. The add row swaps its plus icon for a progress bar while isUploading is true. Clicks are
 * forwarded through onAddClick and onDeleteClick. EditPhotoDiff applies the same one-row offset,
 * so its results line up with adapter positions.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class EditPhotoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  var items: List<String>? = null
  /**
   * Null is treated like false when the add row is bound.
   */
  var isUploading: Boolean? = null

  var onAddClick: (() -> Unit)? = null
  var onDeleteClick: ((Int) -> Unit)? = null

  // The first item is the "add photo" button
  override fun getItemCount(): Int {
    // A null items list still yields one row, the add button.
    return (items?.size ?: 0) + 1
  }

  /**
   * Type 1 is the add button and type 2 is a photo, and onCreateViewHolder picks the layout from
   * this value.
   */
  override fun getItemViewType(position: Int): Int {
    return if (position == 0) 1
    else 2
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val itemHolder = holder as EditPhotoHolder
    // For position 0 this looks up index -1, which getOrNull turns into null; the value is only
    // used in the photo branch.
    val photo = items?.getOrNull(position - 1)
    when (position) {
      0 -> {
        val uploading = isUploading == true
        val uploadingProgressBar = itemHolder.uploadProgress
        val addPhotoIcon = itemHolder.plusIcon
        if (uploading) {
          addPhotoIcon?.visibility = View.GONE
          uploadingProgressBar?.visibility = View.VISIBLE
        } else {
          addPhotoIcon?.visibility = View.VISIBLE
          uploadingProgressBar?.visibility = View.GONE
        }
        itemHolder.addButton?.setOnClickListener { onAddClick?.invoke() }
      }
      else -> {
        itemHolder.photoView?.apply {
          // Converts 8 dp to pixels for the current screen density before Glide rounds the cropped
          // image.
          val roundingRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).roundToInt()
          val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(roundingRadius))
          Glide.with(this).load(photo)
            .apply(requestOptions)
            .placeholder(R.drawable.ic_photo_placeholder)
            .into(this)
        }
        // Passes the adapter position, which counts the add button, so the photo's index in items
        // is this value minus one. The position is read at click time, so it follows moves made
        // after binding.
        itemHolder.deleteButton?.setOnClickListener { onDeleteClick?.invoke(itemHolder.adapterPosition) }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val layoutResId =
      if (viewType == 1) R.layout.item_activity_edit_photo_add
      else R.layout.item_activity_edit_photo
    val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
    return EditPhotoHolder(view)
  }

  class EditPhotoHolder(view: View) : RecyclerView.ViewHolder(view) {
    val photoView = view.findViewById<ImageView?>(R.id.iv_photo)
    val plusIcon = view.findViewById<ImageView?>(R.id.iv_plus)
    val uploadProgress = view.findViewById<ProgressBar?>(R.id.pb_post_photo_uploading)
    val addButton = view.findViewById<AtmosButton?>(R.id.btn_add)
    val deleteButton = view.findViewById<AtmosButton?>(R.id.btn_delete)
  }

  class EditPhotoDiff(private val oldList: List<String>?,
    private val newList: List<String>?) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
      return (oldList?.size ?: 0) + 1
    }

    override fun getNewListSize(): Int {
      return (newList?.size ?: 0) + 1
    }

    /**
     * Row 0 always reports changed, so the add button is rebound on each diff and picks up the
     * current isUploading.
     */
    override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      return when {
        oldPosition == 0 || newPosition == 0 -> false
        else -> {
          val old = oldList?.getOrNull(oldPosition - 1)
          val new = newList?.getOrNull(newPosition - 1)
          return if (old == null || new == null) false
          else run {
            old == new
          }
        }
      }
    }

    /**
     * Rows match only when both are the add button or both are photos. Photo rows count as the
     * same item regardless of URL, so areContentsTheSame decides whether each one changed.
     */
    override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
      return when {
        oldPosition == 0 && newPosition != 0 -> false
        oldPosition != 0 && newPosition == 0 -> false
        else -> true
      }
    }
  }
}
