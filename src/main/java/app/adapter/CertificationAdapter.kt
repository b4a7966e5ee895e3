/*
 * Shows certification cards and "add" tiles in a RecyclerView, picking one of four layouts from
 * each item's type. The adapter holds the item list, and submitList replaces it by diffing old
 * against new and sending the change notifications. Binding wires the outside callbacks (add,
 * open, delete) and applies colours parsed from strings, with one fixed fallback. It also dims
 * image slots whose URL is blank and, for vertical cards, sets the MotionLayout to the item's
 * expanded state.
 */
package app.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.CertificationItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton

class CertificationAdapter : RecyclerView.Adapter<CertificationAdapter.CertificationViewHolder>() {

    /**
     * Current list. Assigning it directly sends no change notification, unlike submitList.
     */
    var items: List<CertificationItem>? = null
    /**
     * Each callback may be null, in which case the matching click does nothing.
     */
    var onAddClick: (() -> Unit)? = null
    var onCertificationClick: ((CertificationItem) -> Unit)? = null
    var onDeleteClick: ((CertificationItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificationViewHolder {
        // Types 0 and 1 are horizontal and vertical cards, and 2 and 3 are add tiles. Any other
        // value, including the Int.MIN_VALUE returned for a missing item, inflates the empty
        // layout.
        val layoutRes = when (viewType) {
            0 -> R.layout.item_certification_horizontal
            1 -> R.layout.item_certification_vertical
            2 -> R.layout.item_certification_add_horizontal
            3 -> R.layout.item_certification_add_vertical
            else -> R.layout.item_empty
        }
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return CertificationViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or an out-of-range position yields Int.MIN_VALUE, which onCreateViewHolder
        // maps to the empty layout.
        return items?.getOrNull(position)?.type ?: Int.MIN_VALUE
    }

    override fun onBindViewHolder(holder: CertificationViewHolder, position: Int) {
        // Positions with no item are left unbound.
        val item = items?.getOrNull(position) ?: return
        // Only card types get colours, text and image slots; add tiles skip all of this.
        if (item.type == 0 || item.type == 1) {
            holder.certificationButton?.setOnClickListener {
                onCertificationClick?.invoke(item)
            }

            // Any parsing failure falls back to the same fixed colour, which the name and
            // organization colours below also use.
            val color = try {
                Color.parseColor(item.frontColor)
            } catch (e: Exception) {
                Color.parseColor("#458bc3")
            }
            holder.contentLayout?.setBackgroundColor(color)

            val nameColor = try {
                Color.parseColor(item.nameColor)
            } catch (e: Exception) {
                Color.parseColor("#458bc3")
            }
            holder.nameText?.setTextColor(nameColor)
            holder.nameText?.text = item.name

            val organizationColor = try {
                Color.parseColor(item.organizationColor)
            } catch (e: Exception) {
                Color.parseColor("#458bc3")
            }
            holder.organizationText?.setTextColor(organizationColor)
            holder.organizationText?.text = item.organization

            val frontImage = holder.frontImage
            // A null hasImages counts as false. INVISIBLE keeps the slot's space in the layout. A
            // card with a front URL and a blank back URL shows the front at alpha 1 and the back
            // at 0.2.
            if (item.hasImages == true) {
                frontImage?.visibility = View.VISIBLE
                frontImage?.alpha = if (!item.frontImageUrl.isNullOrBlank()) 1f else 0.2f
            } else {
                frontImage?.visibility = View.INVISIBLE
            }

            val backImage = holder.backImage
            if (item.hasImages == true) {
                backImage?.visibility = View.VISIBLE
                backImage?.alpha = if (!item.backImageUrl.isNullOrBlank()) 1f else 0.2f
            } else {
                backImage?.visibility = View.INVISIBLE
            }
        }
        // Only vertical cards have a delete button and a MotionLayout to set.
        if (item.type == 1) {
            holder.deleteButton?.setOnClickListener {
                onDeleteClick?.invoke(item)
            }
            // Holders are recycled, so each bind sets the state explicitly: expanded items animate
            // to the end, and others jump to progress 0 without animation.
            holder.certificationLayout?.let { layout ->
                // Apply the expanded state now if laid out, otherwise after the next layout pass
                if (ViewCompat.isLaidOut(layout) && !layout.isLayoutRequested) {
                    if (item.expanded == true) {
                        layout.transitionToEnd()
                    } else {
                        layout.progress = 0f
                    }
                } else {
                    // The listener gets the item and holder so that it can apply the state once
                    // layout has run.
                    layout.addOnLayoutChangeListener(CertificationLayoutChangeListener(item, holder))
                }
            }
        }
        // Add tiles only forward the click, with no item argument.
        if (item.type == 2 || item.type == 3) {
            holder.addButton?.setOnClickListener {
                onAddClick?.invoke()
            }
        }
    }

    /**
     * The diff is computed against the previous list before the swap. The swap happens before
     * dispatch so that getItemCount already returns the new size when the notifications arrive. A
     * null list counts as empty.
     */
    fun submitList(items: List<CertificationItem>?) {
        val result = DiffUtil.calculateDiff(DiffCallback(this.items, items))
        this.items = items
        result.dispatchUpdatesTo(this)
    }

    class DiffCallback(
        val oldList: List<CertificationItem>?,
        val newList: List<CertificationItem>?
    ) : DiffUtil.Callback() {

        /**
         * Compares every field the card shows, plus the id, number and message. Returns false if
         * either position is out of range.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.type == newItem.type &&
                oldItem.expanded == newItem.expanded &&
                oldItem.hasImages == newItem.hasImages &&
                oldItem.certificationId == newItem.certificationId &&
                oldItem.number == newItem.number &&
                oldItem.message == newItem.message &&
                oldItem.frontImageUrl == newItem.frontImageUrl &&
                oldItem.backImageUrl == newItem.backImageUrl &&
                oldItem.name == newItem.name &&
                oldItem.organization == newItem.organization &&
                oldItem.frontColor == newItem.frontColor &&
                oldItem.nameColor == newItem.nameColor &&
                oldItem.organizationColor == newItem.organizationColor
        }

        /**
         * Only the type is compared, so any two cards of the same type count as the same item, and
         * their differences are reported as content changes.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.type == newItem.type
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }
    }

    /**
     * findViewById returns null for ids missing from the inflated layout, so every field is
     * nullable and every use is null-safe.
     */
    class CertificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val certificationLayout: MotionLayout? = itemView.findViewById(R.id.ml_certification_vertical)
        val contentLayout: ConstraintLayout? = itemView.findViewById(R.id.cl_content)
        val nameText: TextView? = itemView.findViewById(R.id.tv_certification_name)
        val organizationText: TextView? = itemView.findViewById(R.id.tv_organization_name)
        val frontImage: ImageView? = itemView.findViewById(R.id.iv_front)
        val backImage: ImageView? = itemView.findViewById(R.id.iv_back)
        val addButton: AtmosButton? = itemView.findViewById(R.id.btn_add)
        val certificationButton: AtmosButton? = itemView.findViewById(R.id.btn_certification)
        val deleteButton: AtmosButton? = itemView.findViewById(R.id.btn_delete)
    }
}
