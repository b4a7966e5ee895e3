/*
 * Binds photo thumbnails onto the indicator rows of AlphaIndicatorAdapter, loading each photo with
 * Glide into a rounded, center-cropped image and sending taps to onItemClick by position.
 * PhotoDiffCallback compares an old and a new photo list for DiffUtil.
 */
package app.adapter

import android.util.TypedValue
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import androidx.recyclerview.widget.DiffUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

class PhotoIndicatorAdapter() : AlphaIndicatorAdapter(0.6f, 0f, R.layout.item_activity_photo_indicator) {

    /**
     * Photos are read by row position; a position past the list loads null.
     */
    var photos: List<String>? = null
    var onItemClick: ((position: Int) -> Unit)? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val holder = holder as AlphaIndicatorAdapter.IndicatorHolder
        // The base binding runs first, so the indicator alpha that the photo alpha is derived from
        // is already set.
        onBindViewHolder(holder, position)
        val photo = photos?.getOrNull(position)
        val view = holder.itemView
        val photoContainer = view.findViewById<ImageView?>(R.id.iv_photo)
        photoContainer?.let {
            // The 8 dp corner radius is converted to pixels, so density 2 gives 16 px.
            val cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                it.resources.displayMetrics
            ).roundToInt()

            val placeholderRequestOption = RequestOptions()
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
            Glide.with(it)
                .load(photo)
                .apply(placeholderRequestOption)
                .placeholder(R.drawable.ic_photo_placeholder)
                .into(it)
            // The photo is always 0.4 more opaque than the indicator, so 0.6 gives 1.0, and a null
            // indicator counts as 0, giving 0.4.
            it.alpha = (holder.indicator?.alpha ?: 0f) + 0.4f
        }
        val button = view.findViewById<AtmosButton?>(R.id.btn)
        // A new listener captures the position at each bind.
        button?.setOnClickListener(PhotoIndicatorClickListener(this, position))
    }


    /**
     * A null list counts as empty on either side.
     */
    class PhotoDiffCallback(val oldList: List<String>?, val newList: List<String>?) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList?.size ?: 0
        }

        override fun getNewListSize(): Int {
            return newList?.size ?: 0
        }

        /**
         * Contents are the same only when both positions exist and their strings are equal.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return (oldList?.getOrNull(oldItemPosition)
                ?.let { oldItem -> newList?.getOrNull(newItemPosition)?.let { oldItem == it } }
                ?: false)
        }

        /**
         * Every pair counts as the same item, so a changed photo is rebound in place.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return true
        }
    }
}
