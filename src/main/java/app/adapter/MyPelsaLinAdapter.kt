/*
 * Lists ProfileDetails entries as rows with an icon, a name, a type-and-country line, a checkbox
 * and a motion layout whose state follows each item's flag. items changes through submitList,
 * which diffs the old list against the new one with DiffCallback, swaps the list and dispatches
 * the changes. lastName picks both the icon and the type label, email fills the name, and phone is
 * read as a region code. If a row's motion layout is not laid out yet, its transition is deferred
 * to a PelsaLinLayoutListener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.ProfileDetails
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import java.util.Locale

class MyPelsaLinAdapter : RecyclerView.Adapter<MyPelsaLinAdapter.PelsaLinViewHolder>() {

    var items: List<ProfileDetails>? = null

    var onItemClick: ((ProfileDetails?) -> Unit)? = null

    var onListChanged: ((List<ProfileDetails?>?) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PelsaLinViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_my_dive_site, parent, false)

        return PelsaLinViewHolder(view)
    }

    override fun onBindViewHolder(holder: PelsaLinViewHolder, position: Int) {

        // A position past the end of items, or a null list, gives a null item. The row then binds
        // unchecked, with the scuba icon and label and no name.
        val item = items?.getOrNull(position)

        holder.button?.setOnClickListener(ItemSelectClickListener(item, this, position))
        holder.checkBox?.isChecked = item?.edited ?: false

        // set the icon
        val iconRes = when (item?.lastName) {

            "free" -> R.drawable.ic_divespot_free

            "scuba" -> R.drawable.ic_divespot_scuba

            "gauge" -> R.drawable.ic_divespot_gauge

            else -> R.drawable.ic_divespot_scuba
        }

        holder.icon?.setImageResource(iconRes)

        // set the name
        holder.nameView?.text = item?.email

        // set the description

        val typeRes = when (item?.lastName) {

            "free" -> R.string.lbl_common_activity_type_free_dive

            "scuba" -> R.string.lbl_common_activity_type_scuba

            "gauge" -> R.string.lbl_common_activity_type_gauge

            else -> R.string.lbl_common_activity_type_scuba
        }

        var description = holder.descriptionView?.context?.getString(typeRes)

        // phone is read as a region code: "NO" under an English default locale gives "Norway", so
        // the line reads as the type label, " @ ", then "Norway". Any exception leaves country
        // null and the label alone.
        val country = runCatching {

            val code = item?.phone ?: ""

            Locale("", code).displayCountry

        }.getOrNull()

        if (!country.isNullOrBlank()) {

            description = "$description @ $country"
        }

        holder.descriptionView?.text = description

        // move the motion layout to the item's state, once it has been laid out

        val mapLayout = holder.mapLayout ?: return

        // The transition runs at once only when the motion layout is attached and has no pending
        // layout. Otherwise it runs after the next layout change.
        var shouldAnimate = mapLayout.isAttachedToWindow

        if (shouldAnimate) {
            shouldAnimate = !mapLayout.isLayoutRequested
        }

        if (shouldAnimate) {

            if (item?.flag == true) {
                mapLayout.transitionToEnd()
            } else {
                mapLayout.transitionToStart()
            }

        } else {

            val onLayoutChange = PelsaLinLayoutListener(
                item = item,
                holder = holder,
            )

            mapLayout.addOnLayoutChangeListener(onLayoutChange)
        }
    }

    // item count is returning the exact number of objects

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    internal class DiffCallback(
        private val oldItems: List<ProfileDetails?>?,
        private val newItems: List<ProfileDetails?>?,
    ) : DiffUtil.Callback() {

        override fun areItemsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {

            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)

            // Null entries never match, so they count as removed and inserted.
            if (oldItem == null || newItem == null) {

                return false
            }

            // Identity needs all six fields to match, so any edited field shows as a removal plus
            // an insertion rather than a change.
            return oldItem.flag == newItem.flag &&
                oldItem.name.equals(newItem.name) &&
                oldItem.lastName == newItem.lastName &&
                oldItem.email.equals(newItem.email) &&
                oldItem.phone == newItem.phone &&
                oldItem.edited == newItem.edited
        }

        /**
         * Matched items already agree in every compared field, so reporting equal contents skips a
         * needless rebind.
         */
        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int,
        ): Boolean {

            return true
        }

        override fun getOldListSize(): Int {
            return oldItems?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newItems?.size ?: 0
        }
    }

    /**
     * The diff is computed on the calling thread against the old items. items is swapped before
     * dispatch, so getItemCount reports the new size while the notifications are applied.
     */
    fun submitList(list: List<ProfileDetails>?) {

        val diffResult = DiffUtil.calculateDiff(DiffCallback(oldItems = items, newItems = list))

        items = list

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * findViewById gives null when the layout lacks an id; binding then skips that view through
     * the safe calls.
     */
    class PelsaLinViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mapLayout: MotionLayout? = view.findViewById(R.id.ml_my_dive_site)

        val button: AtmosButton? = view.findViewById(R.id.btn_item)

        val checkBox: CheckBox? = view.findViewById(R.id.btn_delete)

        val icon: ImageView? = view.findViewById(R.id.iv_icon)

        val nameView: TextView? = view.findViewById(R.id.tv_name)

        val descriptionView: TextView? = view.findViewById(R.id.tv_description)
    }
}
