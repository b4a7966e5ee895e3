/*
 * Inflates a data-bound feed row for one local photo and shows it rounded and center-cropped, with
 * the view's selected state set from the caller so the layout can style chosen photos.
 */
package com.renlavik.android.logbook.ui.main.home.feed.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowFeedShowPhotoBinding
import xlet.android.librares.kotlin.utils.glide.setLocalUriToViewWithRoundedCornerAndCenterCrop

class ShowPhotoViewHolder(private val binding: RowFeedShowPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ShowPhotoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false for attachToParent leaves attaching the row to the RecyclerView.
            val binding = DataBindingUtil.inflate<RowFeedShowPhotoBinding>(layoutInflater, R.layout.row_feed_show_photo, parent, false)
            return ShowPhotoViewHolder(binding)
        }
    }

    fun onBind(mediaPath: String?, isSelected: Boolean) {
        binding.photo.setLocalUriToViewWithRoundedCornerAndCenterCrop(mediaPath, isRound = true)
        binding.photo.isSelected = isSelected
        // Running pending bindings now makes a reused holder show this photo and selection in the
        // current frame.
        binding.executePendingBindings()
    }
}
