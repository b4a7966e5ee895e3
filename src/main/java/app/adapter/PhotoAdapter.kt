/*
 * Shows one photo per ActivityTag. Glide loads the tag's URL into the row's image view,
 * center-cropped with rounded corners, with a placeholder shown while loading. Each row's button
 * gets an IndexClickListener built from this adapter and the bound position. PhotoDiffCallback
 * compares two tag lists by url and media id.
 */
package app.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dive.data.ActivityTag
import o3.IndexClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.view.AtmosButton
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import kotlin.math.roundToInt

/**
 * Displays photos from ActivityTag items and loads each URL into the row's image view.
 */
class PhotoAdapter : RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder>() {

    var onPhotoClick: ((index: Int) -> Unit)? = null

    var items: List<ActivityTag>? = null

    class PhotoViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val photoView: ImageView? = view.findViewById(R.id.iv_photo)
        val button: AtmosButton? = view.findViewById(R.id.btn_photo)
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {
        // An out-of-range position gives null, and the load then receives a null URL.
        val photo = items?.getOrNull(position)

        holder.photoView?.let { photoView ->
            val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f,
                photoView.resources.displayMetrics).roundToInt()
            // The corner radius is 8dp converted to pixels for the current display, so at density
            // 2.0 it is 16 pixels.
            val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(padding))
            // Glide.with(photoView) ties the request to the view's lifecycle, and into(photoView)
            // replaces any earlier request on this recycled view.
            Glide.with(photoView).load(photo?.url).apply(options)
                .placeholder(R.drawable.ic_photo_placeholder).into(photoView)
        }
        // The listener gets this adapter, the position at bind time and the value 1.
        holder.button?.setOnClickListener(IndexClickListener(this, position, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {
        val layout: Int = R.layout.item_activity_detail_photo
        // Passing false for attachToRoot leaves adding the row to the RecyclerView while still
        // using the parent's layout params.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)

        return PhotoViewHolder(view)
    }

    class PhotoDiffCallback(
        private val oldItems: List<ActivityTag>?,
        private val newItems: List<ActivityTag>?
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems?.size ?: 0

        override fun getNewListSize(): Int = newItems?.size ?: 0

        /**
         * Every pair counts as the same item, so changes are reported only through
         * areContentsTheSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems?.getOrNull(oldItemPosition)
            val newItem = newItems?.getOrNull(newItemPosition)

            // Two rows are equal only when both are non-null and their url and media id match.
            return (oldItem != null && newItem != null &&
                oldItem.url == newItem.url &&
                oldItem.mediaId == newItem.mediaId)
        }
    }
}
