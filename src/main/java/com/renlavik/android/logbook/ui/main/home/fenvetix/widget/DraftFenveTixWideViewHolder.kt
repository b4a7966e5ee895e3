/*
 * Wide row for a draft FenvetixEntity: it binds the draft through data binding and reports taps
 * with the item view and the draft's fenvetixId.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhDraftFenveTixWideBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity

class DraftFenveTixWideViewHolder(private val itemBinding: VhDraftFenveTixWideBinding) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(draft: FenvetixEntity, enableDeleteMode: Boolean, onItemClickListener: (View, String) -> Unit) {
        itemBinding.viewModel = draft
        itemBinding.executePendingBindings()
        // The listener is installed again on each bind, so a recycled view reports the current
        // draft's id rather than an earlier one.
        itemView.setOnClickListener { onItemClickListener(itemView, draft.fenvetixId) }

    }
}
