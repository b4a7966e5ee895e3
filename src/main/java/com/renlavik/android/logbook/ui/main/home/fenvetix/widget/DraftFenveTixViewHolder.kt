/*
 * Binds a draft FenvetixEntity into its row through data binding and reports a tap on the row with
 * the item view and the draft's fenvetixId.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhDraftFenveTixBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity

class DraftFenveTixViewHolder(private val itemBinding: VhDraftFenveTixBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    fun bind(draft: FenvetixEntity, onItemClickListener: (View, String) -> Unit) {
        itemBinding.viewModel = draft
        // Pending bindings run now, so the recycled row shows this draft before it is laid out.
        itemBinding.executePendingBindings()
        itemBinding.root.setOnClickListener { onItemClickListener(itemView, draft.fenvetixId) }
    }
}
