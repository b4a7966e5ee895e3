/*
 * Shows one photo tile from a list of PhotoItem entries, with a delete button visible only in edit
 * mode. bind receives the position and the whole list. A tap on the photo hands both of these to
 * the click callback, while delete hands back only that item. The image is loaded from the item's
 * media path through the Glide helper.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowPhotoBinding
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PhotoItem
import xlet.android.librares.kotlin.utils.glide.setLocalUriToViewWithRoundedCornerAndCenterCrop

class PhotoViewHolder(private val binding: RowPhotoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        position: Int,
        photos: List<PhotoItem>,
        onEditMode: Boolean,
        onItemClickListener: ((Int, List<PhotoItem>) -> Unit),
        onItemDeleteListener: ((PhotoItem) -> Unit)
    ) {


        // The cast throws for any other PhotoItem type, so callers must use this holder only at
        // positions that hold a MediaItem.
        val item = photos[position] as PhotoItem.MediaItem
        binding.photo.setOnClickListener(View.OnClickListener {
            onItemClickListener(position, photos)
        })
        binding.delete.visibility = if (onEditMode) View.VISIBLE else View.GONE
        binding.delete.setOnClickListener(View.OnClickListener {
            onItemDeleteListener(item)
        })
        binding.photo.setLocalUriToViewWithRoundedCornerAndCenterCrop(item.mediaResponse._mediaPath, true, 8, null)
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): PhotoViewHolder {
            val binding: RowPhotoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_photo,
                parent,
                false
            )
            return PhotoViewHolder(binding)
        }
    }
}
