/*
 * Shows a list of local media paths as photo rows and highlights the row whose index equals
 * isSelectedPosition; onPageSelected moves that highlight.
 */
package com.renlavik.android.logbook.ui.main.home.socialShare.adpater

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.ui.main.home.socialShare.widget.SocialSharePhotoViewHolder

class SocialSharePhotoAdapter(
    var isSelectedPosition: Int = 0,
    private val mediaPaths: List<String>
) : RecyclerView.Adapter<SocialSharePhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialSharePhotoViewHolder {
        return SocialSharePhotoViewHolder.create(parent)
    }

    override fun getItemCount(): Int = mediaPaths.size

    override fun onBindViewHolder(holder: SocialSharePhotoViewHolder, position: Int) {
        // At most one row is marked selected, and none when isSelectedPosition is outside the
        // list.
        holder.onBind(mediaPaths[position], isSelectedPosition == position)
    }

    fun onPageSelected(position: Int) {
        // The stored index is one less than the page passed in, so page 3 highlights row 2;
        // rebinding every row also clears the old highlight.
        this.isSelectedPosition = position - 1
        notifyDataSetChanged()
    }
}
