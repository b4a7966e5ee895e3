/*
 * Shows one row per IndexedItem, drawing a watch-face preview from the WatchfaceType resolved from
 * the item's position: background, front, battery and optional dive-mode layers, plus a display
 * name. A user background image stored as a file for the item is loaded with Glide into its own
 * image view, and a current button marks the selected item. Taps pass the row's item to
 * onItemClick; WatchfaceDiffCallback compares two lists by position and selection.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.IndexedItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import model.types.WatchfaceType
import java.io.File
import kotlin.math.roundToInt

class WatchfaceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Null gives no rows; a direct assignment shows only after a notify call.
     */
    var items: List<IndexedItem>? = null
    var onItemClick: ((IndexedItem?) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as WatchfaceViewHolder

        val item = items?.getOrNull(position)
        // Every drawable and the name set below come from this one type, so an item's position
        // alone decides what the preview looks like.
        val watchfaceType = WatchfaceType.fromValue(item?.position)
        holder.backgroundIcon?.setImageResource(watchfaceType.backgroundDrawableRes)

        // A custom background loads only when the file named "label_position" exists in filesDir;
        // otherwise any earlier load is cancelled and this view is cleared.
        holder.customBackgroundIcon?.let { imageView ->
            holder.itemView.context?.let { context ->
                File(context.filesDir, "${item?.label}_${item?.position}").let { file ->
                    if (file.exists()) {
                        // CenterCrop runs before RoundedCorners, so the corners are cut from the
                        // already cropped image rather than from the source.
                        val transformers = ArrayList<BitmapTransformation>()
                        transformers.add(CenterCrop())
                        // The 50 dp radius is converted to pixels for this screen; at a density of
                        // 3.0 it becomes 150 px.
                        transformers.add(
                            RoundedCorners(
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    50f,
                                    context.resources.displayMetrics
                                ).roundToInt()
                            )
                        )
                        val requestOptions = RequestOptions().transform(*transformers.toTypedArray())

                        // Both caches are bypassed, so every bind decodes the file again and a
                        // file rewritten under the same name shows its current content rather than
                        // a copy cached for that path. The transparent placeholder keeps a
                        // recycled view from showing its previous image while the load runs.
                        Glide.with(holder.itemView)
                            .load(file)
                            .apply(requestOptions)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.ic_transparent)
                            .dontAnimate()
                            .into(imageView)
                    } else {
                        Glide.with(holder.itemView).clear(imageView)
                        imageView.setImageDrawable(null)
                    }
                }
            }
        }

        holder.frontIcon?.setImageResource(watchfaceType.frontDrawableRes)
        holder.batteryIcon?.setImageResource(watchfaceType.batteryDrawableRes)
        // A type with no dive-mode drawable leaves this icon as it was.
        watchfaceType.diveModeDrawableRes?.let {
            holder.diveModeIcon?.setImageResource(it)
        }
        holder.nameView?.setText(watchfaceType.displayStringRes)
        // Only selected == true shows the button; false and null hide it.
        holder.currentButton?.visibility = if (item?.selected == true) View.VISIBLE else View.GONE

        // The click passes back the item captured at this bind.
        holder.container?.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_watchface, parent, false)
        return WatchfaceViewHolder(view = view)
    }

    class WatchfaceViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val container = view.findViewById<ConstraintLayout>(R.id.cl_container)
        val backgroundIcon = view.findViewById<ImageView>(R.id.iv_background)
        val customBackgroundIcon = view.findViewById<ImageView>(R.id.iv_custom_background)
        val frontIcon = view.findViewById<ImageView>(R.id.iv_front)
        val batteryIcon = view.findViewById<ImageView>(R.id.iv_battery)
        val diveModeIcon = view.findViewById<ImageView>(R.id.iv_dive_mode)
        val nameView = view.findViewById<TextView>(R.id.tv_name)
        val currentButton = view.findViewById<AtmosButton>(R.id.btn_current)
    }

    class WatchfaceDiffCallback(private val oldItems: List<IndexedItem>?, private val newItems: List<IndexedItem>?) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newItems?.size ?: 0
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)

            // Items match only when both exist with equal position and selected, so a selection
            // change counts as a different item; areContentsTheSame then always returns true.
            return (oldItem != null && newItem != null)
                    && oldItem.position == newItem.position
                    && oldItem.selected == newItem.selected
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }
}
