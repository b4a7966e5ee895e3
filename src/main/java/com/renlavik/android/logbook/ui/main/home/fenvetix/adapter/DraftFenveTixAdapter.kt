/*
 * Supplies only the item rows of NetworkStatePagedListAdapter. It creates and binds
 * DraftFenveTixViewHolder for dive log entities and passes the click callback through.
 * retryCallback goes to the base class.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhDraftFenveTixBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.DraftFenveTixViewHolder

/**
 * The home's horizontal strip of draft dive logs (paged), with the network state row; a tap
 * reports the draft's dive log id.
 */
class DraftFenveTixAdapter(
    private val context: Context,
    retryCallback: () -> Unit,
    private val onItemClickListener: (View, String) -> Unit
) : NetworkStatePagedListAdapter<FenvetixEntity>(retryCallback, DRAFT_COMPARATOR) {

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        DraftFenveTixViewHolder(VhDraftFenveTixBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, item: FenvetixEntity) {
        (holder as DraftFenveTixViewHolder).bind(item, onItemClickListener)
    }

    companion object {
        val DRAFT_COMPARATOR = object : DiffUtil.ItemCallback<FenvetixEntity>() {
            // Drafts match by fenvetixId. An entity with the same id but other fields is redrawn
            // in place.
            override fun areItemsTheSame(oldItem: FenvetixEntity, newItem: FenvetixEntity): Boolean =
                oldItem.fenvetixId == newItem.fenvetixId

            override fun areContentsTheSame(oldItem: FenvetixEntity, newItem: FenvetixEntity): Boolean =
                oldItem == newItem
        }
    }
}
