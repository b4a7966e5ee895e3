/*
 * Lists photo thumbnails in a RecyclerView and marks the one at isSelectedPosition. Taps report
 * their position through the callback. The pager side calls onPageSelected to move the mark and
 * redraw every row.
 */
package com.renlavik.android.logbook.ui.main.home.feed.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renlavik.android.logbook.ui.main.home.feed.widget.ShowPhotoViewHolder

class ShowPhotoAdapter(var isSelectedPosition: Int = 0,
                       private val mediaPaths: List<String>,
                       private val onItemClickPageChangeListener: (Int) -> Unit) :
        RecyclerView.Adapter<ShowPhotoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShowPhotoViewHolder {
        return ShowPhotoViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return mediaPaths.size
    }

    override fun onBindViewHolder(holder: ShowPhotoViewHolder, position: Int) {
        holder.itemView.setOnClickListener { onItemClickPageChangeListener.invoke(position) }
        holder.onBind(mediaPaths[position], isSelectedPosition == position)
    }

    fun onPageSelected(position: Int) {
        // Shifts the position down by one, so pager position 3 marks row 2. Pager position 0 gives
        // -1, which matches no row.
        isSelectedPosition = position - 1
        notifyDataSetChanged()
    }
}
