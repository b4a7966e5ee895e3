/*
 * Shows one media item as a rounded, center-cropped photo in a list row and reports taps with the
 * position given at bind time.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.RowDetailPhotoBinding
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity
import xlet.android.librares.kotlin.utils.glide.setLocalUriToViewWithRoundedCornerAndCenterCrop

class DetailPhotoViewHolder(private val binding: RowDetailPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): DetailPhotoViewHolder {
            // Inflated with no parent, so the layout_ attributes on the row's root view are not
            // applied at inflation, unlike rows inflated against the parent.
            val binding = RowDetailPhotoBinding.inflate(LayoutInflater.from(parent.context))
            return DetailPhotoViewHolder(binding)
        }
    }

    fun bind(position: Int, mediaResponse: MediaEntity, onItemClickListener: (Int) -> Unit) {
        binding.photo.setLocalUriToViewWithRoundedCornerAndCenterCrop(mediaResponse._mediaPath, true, 8, null)
        binding.root.setOnClickListener { onItemClickListener(position) }
        binding.executePendingBindings()
    }
}
