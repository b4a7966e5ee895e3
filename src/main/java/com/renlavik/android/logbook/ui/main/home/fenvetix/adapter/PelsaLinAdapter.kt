/*
 * Supplies NetworkStatePagedListAdapter with PelsaLinHolder rows; the base class adds the state
 * row and binds only loaded POIs here. The retry callback passed up is empty, so the error row's
 * retry button reloads nothing through this adapter.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.PelsaLinHolder

/**
 * Paged dive sites (POIs) in PelsaLinHolder rows with the network state row; a tap hands the POI to
 * onItemClickListener.
 */
class PelsaLinAdapter(
    private val onItemClickListener: (PoiResponse) -> Unit
) : NetworkStatePagedListAdapter<PoiResponse>({}, POI_COMPARATOR) {

    override fun onCreateItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PelsaLinHolder.create(parent)

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, item: PoiResponse) {
        (holder as PelsaLinHolder).bind(item, onItemClickListener)
    }

    companion object {
        private val POI_COMPARATOR = object : DiffUtil.ItemCallback<PoiResponse>() {
            // Rows are matched by poiId and redrawn when PoiResponse's equals finds any other
            // difference.
            override fun areItemsTheSame(oldItem: PoiResponse, newItem: PoiResponse) = oldItem.poiId == newItem.poiId
            override fun areContentsTheSame(oldItem: PoiResponse, newItem: PoiResponse) = oldItem == newItem
        }
    }
}
