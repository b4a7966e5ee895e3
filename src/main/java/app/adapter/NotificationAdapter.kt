/*
 * Lists Section notifications, binding each row's circular photo, icon, content and time text and
 * forwarding item and photo taps with the bound Section. As a StickyHeaderAdapter it supplies a
 * header that reads new or earlier by comparing an item's timestamp with lastReadTime, and
 * getHeaderPositionForItem picks which position's header applies to a row. submitList computes a
 * DiffUtil result between the current and updated lists with NotificationDiffCallback, swaps the
 * list in, then dispatches the changes.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.Section
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

class NotificationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter {
    var onPhotoClick: ((Section?) -> Unit)? = null
    var onItemClick: ((Section?) -> Unit)? = null

    var items: List<Section>? = null
    /**
     * Null counts as 0, so without a read time every item with a positive timestamp is treated as
     * new.
     */
    var lastReadTime: Long? = null

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification_header, parent, false)
        // Headers reuse NotificationHolder and set only its timeText.
        return NotificationHolder(view)
    }

    override fun onBindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NotificationHolder
        val item = items?.getOrNull(position)
        // A missing item or timestamp counts as 0, which reads as earlier whenever lastReadTime is
        // 0 or more.
        val timestamp = item?.timestamp ?: 0L
        val lastReadTime = this.lastReadTime ?: 0L

        holder.timeText?.apply {
            setText(
                context?.getString(
                    if (timestamp > lastReadTime) {
                        R.string.lbl_notification_new
                    } else {
                        R.string.lbl_notification_earlier
                    }
                )
            )
        }
    }

    // Position of the first already-read item before the given one; 0 for unread items.
    override fun getHeaderPositionForItem(position: Int): Int {
        val lastReadTime = this.lastReadTime ?: 0L
        val timestamp = items?.getOrNull(position)?.timestamp ?: 0L

        if (timestamp > lastReadTime) {
            return 0
        }

        // Scans positions 0 through position minus 1 and returns the first read one. Example:
        // lastReadTime 100 and timestamps 300, 200, 90, 80 give 2 for position 3, while position 2
        // finds no earlier read item and falls back to 0 like the unread ones.
        repeat(position) {
            val earlyTimestamp = items?.getOrNull(it)?.timestamp ?: 0L
            if (earlyTimestamp <= lastReadTime) {
                return it
            }
        }

        return 0
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as NotificationHolder

        val item = items?.getOrNull(position)

        // Both listeners hold the item from this bind, which may be null if the position was out
        // of range.
        holder.buttonItem?.setOnClickListener { onItemClick?.invoke(item) }
        holder.buttonPhoto?.setOnClickListener { onPhotoClick?.invoke(item) }

        holder.photoView?.apply {
            // CenterCrop fills the square first and CircleCrop then clips it round; the
            // placeholder shows while the load is in progress.
            val options = RequestOptions().transform(CenterCrop(), CircleCrop())

            Glide.with(this)
                .load(item?.photoUrl.orEmpty())
                .placeholder(R.drawable.ic_profile_image_placeholder)
                .apply(options)
                .into(this)
        }

        holder.iconView?.setImageResource(item?.iconRes ?: 0)
        holder.contentText?.text = item?.content
        holder.timeText?.text = item?.time
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notification, parent, false)
        return NotificationHolder(view)
    }

    fun submitList(updatedItems: List<Section>) {
        // The diff is computed synchronously on the calling thread against the old list, and items
        // must be replaced before dispatching so the adapter's counts and binds already see the
        // new list when the notifications arrive.
        val diffCallback = NotificationDiffCallback(items, updatedItems)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items = updatedItems

        diffResult.dispatchUpdatesTo(this)
    }

    class NotificationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val buttonItem = itemView.findViewById<AtmosButton?>(R.id.btn_item)
        val buttonPhoto = itemView.findViewById<AtmosButton?>(R.id.btn_photo)

        val photoView = itemView.findViewById<ImageView?>(R.id.iv_photo)
        val iconView = itemView.findViewById<ImageView?>(R.id.iv_icon)

        val contentText = itemView.findViewById<TextView?>(R.id.tv_content)
        val timeText = itemView.findViewById<TextView?>(R.id.tv_time)
    }

    class NotificationDiffCallback(
        private val oldList: List<Section>?,
        private val newList: List<Section>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false

            // Every displayed field is part of identity, so an edited section shows as a removal
            // plus an insertion, and areContentsTheSame can return true for every pair it
            // receives.
            return oldItem.id == newItem.id &&
                    oldItem.type == newItem.type &&
                    oldItem.photoUrl == newItem.photoUrl &&
                    oldItem.content == newItem.content &&
                    oldItem.time == newItem.time &&
                    oldItem.iconRes == newItem.iconRes
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true
    }
}
