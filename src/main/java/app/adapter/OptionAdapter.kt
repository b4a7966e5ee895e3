package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model.OptionItem
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosMenuItem

class OptionAdapter : RecyclerView.f_2<OptionAdapter.OptionViewHolder>() {

    var options: List<OptionItem>? = null
    var onOptionsChanged: ((List<OptionItem>?) -> Unit)? = null

    override fun f(): Int {
        return options?.size ?: 0
    }

    override fun l(holder: OptionViewHolder, position: Int) {
        val item = options?.getOrNull(position)
        val iconRes = item?.iconRes
        val menuItem = holder.menuItem
        val context = holder.context
        // Without a context no drawable can be loaded, so both icons are cleared.
        if (iconRes != null && context != null) {
            menuItem?.setDrawableStart(g0.a_2.c_2.b(context, iconRes))
        } else {
            menuItem?.setDrawableStart(null)
        }
        menuItem?.setLeftText(item?.title)
        val checked = item?.success == true
        if (checked && context != null) {
            menuItem?.setDrawableEnd(g0.a_2.c_2.b(context, R.drawable.ic_checked))
        } else if (context == null) {
            menuItem?.setDrawableEnd(null)
        } else {
            menuItem?.setDrawableEnd(g0.a_2.c_2.b(context, R.drawable.ic_uncheck))
        }
        // The captured position is fixed at bind time; it stays correct only if the row is rebound
        // after list changes.
        menuItem?.setOnClickListener(ItemClickListener(item, this, position))
    }

    override fun n(parent: RecyclerView, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_option, parent, false)
        return OptionViewHolder(view)
    }

    class DiffCallback(
        val oldList: List<OptionItem>?,
        val newList: List<OptionItem>?
    ) : androidx.recyclerview.widget.m_2.b_2() {

        /**
         * Only icon and title are compared, so a change in the checked state alone does not count
         * as a content change.
         */
        override fun a(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false
            return oldItem.iconRes == newItem.iconRes && oldItem.title == newItem.title
        }

        /**
         * Every pair counts as the same item, so a diff yields rebinds but never moves, inserts or
         * removals between existing rows.
         */
        override fun b(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }

        override fun d(): Int {
            return newList?.size ?: 0
        }

        override fun e(): Int {
            return oldList?.size ?: 0
        }
    }

    class OptionViewHolder(view: View) : RecyclerView.c0_2(view) {
        /**
         * Taken once from the inflated view and kept for loading drawables during binding.
         */
        val context: Context? = view.context
        val menuItem: AtmosMenuItem? = view.findViewById(R.id.atmos_menu_item)
    }
}
