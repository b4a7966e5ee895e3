/*
 * Shows image paths loaded with Glide, marks the row equal to selectedPath with an indicator, and
 * gives each row a click listener built with its position. update replaces paths through a
 * DiffUtil pass: equal strings count as the same item, and a change of position counts as changed
 * content, so moved rows are rebound. View holders are inflated from the layout that matches the
 * view type returned here.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class ShareItemAdapter : RecyclerView.Adapter<ShareItemAdapter.ShareViewHolder>() {

    var paths: List<String>? = null

    var selectedPath: String? = null

    var onSelected: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ShareViewHolder {

        // Only viewType 1 picks the map layout; any other value gets the photo layout.
        val layoutRes = if (viewType == 1) {

            R.layout.item_activity_share_map

        } else {

            R.layout.item_activity_share_photo
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)

        return ShareViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ShareViewHolder,
        position: Int,
    ) {

        val path = paths?.getOrNull(position)

        val photoView = holder.photoView

        if (photoView != null) {

            // An 8 dp corner radius converted to pixels for the screen density: 16 px at density
            // 2.0 and 21 px at 2.625.
            val dp = 8f

            val px = TypedValue.applyDimension(

                /* unit = */
                TypedValue.COMPLEX_UNIT_DIP,

                /* value = */
                dp,

                /* metrics = */
                photoView.resources.displayMetrics,

                ).roundToInt()

            // Center crop runs before the rounded corners, so the corners are cut on the cropped
            // image. The placeholder shows until the load finishes.
            Glide.with(photoView)
                .load(path)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(px)))
                .placeholder(R.drawable.ic_photo_placeholder)
                .into(photoView)
        }

        // INVISIBLE keeps the indicator's space, so changing the selection does not shift the
        // row's layout.
        holder.indicatorView?.visibility = if (path == selectedPath) View.VISIBLE else View.INVISIBLE

        // The position is fixed at bind time, which is why DiffCallback forces a rebind when a
        // path moves.
        holder.button?.setOnClickListener(IndexedClickListener(position, 1, this))
    }

    override fun getItemCount(): Int {
        return paths?.size ?: 0
    }

    /**
     * The diff runs against the old paths before they are replaced, then the changes are
     * dispatched.
     */
    fun update(newPaths: List<String>?) {
        val diff = DiffUtil.calculateDiff(DiffCallback(paths, newPaths))
        paths = newPaths
        diff.dispatchUpdatesTo(this)
    }

    // every item uses the photo layout
    override fun getItemViewType(position: Int): Int {
        return 2
    }

    internal class DiffCallback(

        private val oldPaths: List<String>?,

        private val newPaths: List<String>?,

        ) : DiffUtil.Callback() {

            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {

                val oldItem = oldPaths?.getOrNull(oldPosition)

                val newItem = newPaths?.getOrNull(newPosition)

                // A null path, or an index outside a list, never matches.
                if (oldItem == null || newItem == null) {

                    return false
                }

                return oldItem == newItem
            }

            /**
             * Example: old [a, b] and new [b, a]. Each path is the same item but now at another
             * position, so both rows get a change and are rebound.
             */
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                // A path that moved is rebound, so its click listener carries its new position.
                return oldPosition == newPosition
            }

            override fun getOldListSize(): Int {
                return oldPaths?.size ?: 0
            }

            override fun getNewListSize(): Int {
                return newPaths?.size ?: 0
            }
        }

    /**
     * findViewById gives null when the inflated layout lacks an id; binding skips such views
     * through the safe calls.
     */
    class ShareViewHolder(

        view: View,

        ) : RecyclerView.ViewHolder(view) {

        val photoView: ImageView? = view.findViewById(R.id.iv_photo)

        val indicatorView: ImageView? = view.findViewById(R.id.iv_indicator)

        val button: AtmosButton? = view.findViewById(R.id.btn)
    }
}
