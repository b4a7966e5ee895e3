/*
 * Shows a list of PackageState entries as menu rows, each with the installed app's icon and label
 * looked up through PackageManager and a switch drawable that reflects the entry's active flag. A
 * tap passes the row's PackageState to onApplicationClick. ApplicationDiffCallback compares two
 * such lists by package name and active flag, so a caller can compute a DiffUtil result between
 * them.
 */
package app.adapter

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dive.entity.PackageState
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosMenuItem

class ApplicationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the item captured at bind time, which is null when the list was null or the
     * position fell outside it.
     */
    var onApplicationClick: ((PackageState?) -> Unit)? = null

    /**
     * A null list is shown as zero rows; the adapter only reads this field.
     */
    var applications: List<PackageState>? = null

    override fun getItemCount(): Int {
        return applications?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ApplicationHolder

        val item = applications?.getOrNull(position)
        val packageName = item?.packageName.orEmpty()
        val context = holder.itemView.context
        val packageManager = context.packageManager

        var icon: Drawable? = null
        // Starts as the package name and stays that way when no ApplicationInfo is found, so the
        // row still gets text.
        var label = packageName

        var applicationInfo: ApplicationInfo? = null

        try {
            // Flags 0 ask for basic info only; a NameNotFoundException for a package that is not
            // installed leaves applicationInfo null, and the icon and label lookups below are then
            // skipped.
            applicationInfo = packageManager.getApplicationInfo(packageName, 0)
        } catch (exception: PackageManager.NameNotFoundException) {
            exception.printStackTrace()
        }

        if (applicationInfo != null) {
            try {
                icon = packageManager.getApplicationIcon(applicationInfo)
            } catch (exception: PackageManager.NameNotFoundException) {
                exception.printStackTrace()
            }
        }

        // The icon is still null here when the info lookup failed, so the row then shows no start
        // drawable.
        holder.menuItem?.setDrawableStart(icon)

        if (applicationInfo != null) {
            try {
                label = packageManager.getApplicationLabel(applicationInfo).toString()
            } catch (exception: PackageManager.NameNotFoundException) {
                exception.printStackTrace()
            }
        }

        holder.menuItem?.setLeftText(label)

        // A missing item counts as inactive and shows the off switch.
        val enabled = item?.active == true
        val resources = holder.itemView.resources
        val theme = context.theme
        holder.menuItem?.setDrawableEnd(
            ResourcesCompat.getDrawable(
                resources,
                if (enabled) R.drawable.ic_switch_on else R.drawable.ic_switch_off,
                theme
            )
        )

        // The listener holds the item from this bind, so a click reports whatever entry was bound
        // last, not a later list content.
        holder.menuItem?.setOnClickListener { onApplicationClick?.invoke(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_notification_application, parent, false)
        return ApplicationHolder(view)
    }

    class ApplicationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up as nullable; every bind step uses safe calls, so a layout without menu_item
         * leaves the row unbound.
         */
        val menuItem = itemView.findViewById<AtmosMenuItem?>(R.id.menu_item)
    }

    class ApplicationDiffCallback(
        private val oldList: List<PackageState>?,
        private val newList: List<PackageState>?
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        /**
         * Treating the active flag as part of identity makes a toggle appear as a removal plus an
         * insertion rather than a change.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList?.getOrNull(oldItemPosition) ?: return false
            val newItem = newList?.getOrNull(newItemPosition) ?: return false

            return oldItem.packageName == newItem.packageName &&
                    oldItem.active == newItem.active
        }

        /**
         * Any pair that reaches this call has already matched on both compared fields.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }
}
