/*
 * Creates rows through DetailPhotoViewHolder.create and binds each with its position, its
 * MediaEntity and the click callback.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.DetailPhotoViewHolder

/**
 * The dive log's photos on the detail screen; a tap hands the photo's position to
 * onItemClickListener.
 */
class DetailPhotoAdapter(
    private val onItemClickListener: (Int) -> Unit
) : ListAdapter<MediaEntity, DetailPhotoViewHolder>(MEDIA_COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = DetailPhotoViewHolder.create(parent)

    override fun onBindViewHolder(holder: DetailPhotoViewHolder, position: Int) {
        // The position handed to the holder is the row's index in the current list at bind time.
        holder.bind(position, getItem(position), onItemClickListener)
    }

    companion object {
        private val MEDIA_COMPARATOR = object : DiffUtil.ItemCallback<MediaEntity>() {
            // Both checks use equals. A photo whose fields change therefore counts as a different
            // item and is removed and inserted, not updated in place.
            override fun areItemsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem == newItem
            override fun areContentsTheSame(oldItem: MediaEntity, newItem: MediaEntity) = oldItem == newItem
        }
    }
}
