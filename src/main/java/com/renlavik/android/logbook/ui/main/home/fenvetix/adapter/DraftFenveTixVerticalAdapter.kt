/*
 * Holds a plain mutable list rather than a paged one: setDraftDiveLogs swaps the reference and
 * redraws everything, and each row binds one entity through DraftFenveTixWideViewHolder.bind with
 * the shared click callback.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.VhDraftFenveTixWideBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.ui.main.home.fenvetix.widget.DraftFenveTixWideViewHolder

/**
 * Vertical list of dive logs in wide rows (the trash screen); setDraftDiveLogs replaces the whole
 * list. A tap reports the dive log id.
 */
class DraftFenveTixVerticalAdapter(
    private val context: Context,
    private var draftDiveLogs: MutableList<FenvetixEntity>,
    private val onItemClickListener: (View, String) -> Unit
) : RecyclerView.Adapter<DraftFenveTixWideViewHolder>() {

    /**
     * Keeps the caller's list object itself and redraws every row with notifyDataSetChanged, so
     * there are no per-item animations; an empty list shows no rows.
     */
    fun setDraftDiveLogs(draftDiveLogs: MutableList<FenvetixEntity>) {
        this.draftDiveLogs = draftDiveLogs
        notifyDataSetChanged()
    }

    /**
     * Inflates with the constructor's context and attachToParent false, because the RecyclerView
     * adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DraftFenveTixWideViewHolder =
        DraftFenveTixWideViewHolder(VhDraftFenveTixWideBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: DraftFenveTixWideViewHolder, position: Int) {
        holder.bind(draftDiveLogs[position], false, onItemClickListener)
    }

    override fun getItemCount(): Int = draftDiveLogs.size
}
