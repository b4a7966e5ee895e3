/*
 * Holds the add-photo row of a photo list: create inflates the row through data binding without
 * attaching it to the parent, and bind wires a tap anywhere on the row to the caller's listener.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowAddPhotoBinding
import com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.PhotoItem

class AddPhotoViewHolder(private val binding: RowAddPhotoBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): AddPhotoViewHolder {
            val binding = DataBindingUtil.inflate<RowAddPhotoBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_add_photo,
                parent,
                false
            )
            return AddPhotoViewHolder(binding)
        }
    }

    fun bind(position: Int, photos: List<PhotoItem>, onItemClickListener: (Int, List<PhotoItem>) -> Unit) {
        // The position and list are captured when bind runs, so a tap reports the values from the
        // latest bind call.
        itemView.setOnClickListener { onItemClickListener(position, photos) }
        binding.executePendingBindings()
    }

}
