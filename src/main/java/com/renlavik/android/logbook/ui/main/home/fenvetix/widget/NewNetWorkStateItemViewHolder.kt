/*
 * Binds a NetworkState, which may be null, into a data-binding row whose layout decides what to
 * show. create inflates the row without attaching it, so RecyclerView can attach it itself.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowNetWorkItemBinding
import com.renlavik.android.logbook.repository.list.NetworkState

class NewNetWorkStateItemViewHolder(private val binding: RowNetWorkItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(networkState: NetworkState?) {
        binding.networkState = networkState
        // Applies the new state now instead of on the next frame, so a reused row does not show
        // the previous state.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): NewNetWorkStateItemViewHolder {
            val binding: RowNetWorkItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_net_work_item,
                parent,
                false
            )
            return NewNetWorkStateItemViewHolder(binding)
        }
    }
}
