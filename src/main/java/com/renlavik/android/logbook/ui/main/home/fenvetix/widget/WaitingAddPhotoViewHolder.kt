/*
 * Shows a fixed placeholder tile with no data of its own. create inflates it and bind only flushes
 * pending bindings, so nothing from a previous use needs clearing.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowWaitingAddPhotoBinding

class WaitingAddPhotoViewHolder(private val binding: RowWaitingAddPhotoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        // No variables are set here, so this only runs bindings still pending from inflation.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): WaitingAddPhotoViewHolder {
            val binding: RowWaitingAddPhotoBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_waiting_add_photo,
                parent,
                false
            )
            return WaitingAddPhotoViewHolder(binding)
        }
    }
}
