/*
 * Diffs the server's responses as they are and converts each one only at bind time. The response
 * becomes a FenvetixEntity wrapped in a FenveTixRelation, which the shared
 * NewDraftFenveTixViewHolder draws. A click passes the view and that relation to the caller.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renlavik.android.logbook.databinding.RowDraftFenveTixBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.NewDraftFenveTixViewHolder

/**
 * The dive logs of the day picked in the calendar, as the server lists them, in the same rows as
 * the dive log list (never in edit mode). A tap reports the row's dive log.
 */
class DateAdapter(
    private val onItemClickListener: (View, FenveTixRelation) -> Unit
) : ListAdapter<FenvetixResponse, NewDraftFenveTixViewHolder>(DATE_COMPARATOR) {

    // The rows' selection flags, which the view holder reads by dive log id.
    private val selection = mutableMapOf<String, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewDraftFenveTixViewHolder =
        NewDraftFenveTixViewHolder(RowDraftFenveTixBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NewDraftFenveTixViewHolder, position: Int) {
        // A new relation is built on every bind, so the holder never receives the same object
        // twice.
        val relation = FenveTixRelation(FenvetixEntity.newInstance(getItem(position)))
        // A row gets a false entry the first time it is bound, and any flag already set is kept.
        // The holder therefore always finds a key for its id.
        selection.getOrPut(relation.fenveTix.fenvetixId) { false }
        holder.bind(relation, onItemClickListener, false, selection)
    }

    companion object {
        val DATE_COMPARATOR = object : DiffUtil.ItemCallback<FenvetixResponse>() {
            // Rows match by _fenvetixId. A changed response with the same id is redrawn in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: FenvetixResponse, newItem: FenvetixResponse): Boolean =
                oldItem._fenvetixId == newItem._fenvetixId

            override fun areContentsTheSame(oldItem: FenvetixResponse, newItem: FenvetixResponse): Boolean =
                oldItem == newItem
        }
    }
}
