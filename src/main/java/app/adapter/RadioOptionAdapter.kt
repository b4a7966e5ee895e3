/*
 * Lists LoadOptions as radio rows and reports the tapped option through onItemClick. It does not
 * change the selection itself, so the owner updates enabled on the options, assigns items again
 * and notifies the adapter. Each row shows an optional start icon, a title, an optional subtitle,
 * and a selected or unselected radio icon taken from enabled.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.LoadOptions
import com.renlavik.android.logbook.R

class RadioOptionAdapter : RecyclerView.Adapter<RadioOptionAdapter.ViewHolder>() {
    /**
     * Assigning items does not notify; the owner must call a notify method or dispatch a
     * DiffCallback result.
     */
    var items: List<LoadOptions>? = null
    var onItemClick: ((LoadOptions) -> Unit)? = null

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_radio_option, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.getOrNull(position)

        // Start Image
        when (val drawableStart = item?.count) {
            null -> holder.startIcon?.visibility = View.GONE
            else -> {
                holder.startIcon?.visibility = View.VISIBLE
                holder.startIcon?.setImageResource(drawableStart)
            }
        }
        // Text
        holder.text?.text = item?.title
        // Subtext
        holder.subtext?.text = item?.subtitle
        // A null, empty or whitespace-only subtitle hides the line; for example, " " gives GONE.
        holder.subtext?.visibility = if (!item?.subtitle.isNullOrBlank()) View.VISIBLE else View.GONE
        // End Image
        if (item?.enabled == true) holder.endIcon?.setImageResource(R.drawable.ic_radio_selected)
        else holder.endIcon?.setImageResource(R.drawable.ic_radio_unselect)
        // Click Listener
        holder.container?.setOnClickListener { item?.let { onItemClick?.invoke(it) } }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * run only supplies the context as receiver; the lookup is the same findViewById on the
         * view as the other fields, and it gives null when the id is absent.
         */
        val container: ConstraintLayout? = view.context.run {
            view.findViewById(R.id.cl_container)
        }

        val startIcon: ImageView? = view.findViewById(R.id.iv_drawable_start)

        val endIcon: ImageView? = view.findViewById(R.id.iv_drawable_end)

        val text: TextView? = view.findViewById(R.id.tv_text)

        val subtext: TextView? = view.findViewById(R.id.tv_subtext)
    }

    class DiffCallback(private val oldItems: List<LoadOptions>?, private val newItems: List<LoadOptions>?) : DiffUtil.Callback() {
        /**
         * Every position pair counts as the same item, so only areContentsTheSame decides which
         * rows DiffUtil rebinds.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)
            // The icon (count), title, subtitle and enabled are compared; a change to any of them counts as
            // changed, so that row is rebound by the diff.
            return oldItem != null && newItem != null && oldItem.count == newItem.count && oldItem.title == newItem.title &&
                oldItem.subtitle == newItem.subtitle && oldItem.enabled == newItem.enabled
        }

        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0
    }
}
