/*
 * Holds one inflated photo row and fills it: create inflates the row layout through data binding
 * without attaching it to the parent, and onBind loads the image from a local path and sets the
 * row's selected state.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare.widget

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowSocialSharePhotoBinding

import xlet.android.librares.kotlin.utils.glide.setLocalUriToViewWithRoundedCornerAndCenterCrop

class SocialSharePhotoViewHolder(private val binding: RowSocialSharePhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(mediaPath: String, isSelected: Boolean) {
        binding.photo.setLocalUriToViewWithRoundedCornerAndCenterCrop(mediaPath, true, 0, null)
        // Set on every bind so a recycled row does not keep a highlight from its previous
        // position.
        binding.photo.isSelected = isSelected
        // Applies the pending binding now instead of on the next frame, so the row is complete
        // before it is measured.
        binding.executePendingBindings()
    }

    companion object {

        fun create(parent: ViewGroup): SocialSharePhotoViewHolder {
            val binding: RowSocialSharePhotoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_social_share_photo, parent, false
            )
            return SocialSharePhotoViewHolder(binding)
        }
    }
}
