package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.RowDraftFenveTixBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity

/**
 * Draft dive log row whose checkbox selection lives in a map keyed by fenvetixId, shared with the
 * caller.
 */
class NewDraftFenveTixViewHolder(private val binding: RowDraftFenveTixBinding) :
        RecyclerView.ViewHolder(binding.root) {
    private val singlePoiEntity: PoiEntity
        get() {
            // Placeholder with empty strings and zero coordinates, built anew on each read, so the
            // layout never receives a null poi.
            return PoiEntity("", "", "", "", "", 0.toDouble(), 0.toDouble(), 0)
        }

    fun bind(
            fenveTixRelation: FenveTixRelation,
            onItemClickListener: (View, FenveTixRelation) -> Unit,
            onStartEdit: Boolean,
            map: MutableMap<String, Boolean>

    ) {
        setBindingValue(fenveTixRelation, onStartEdit)
        // getValue throws if the map has no entry for this fenvetixId, so every shown log must be
        // put into the map first.
        binding.checkBox.isChecked = map.getValue(fenveTixRelation.fenveTix.fenvetixId)
        // The checkbox ignores direct taps; only the row click below changes the selection,
        // keeping map and checkbox in step.
        binding.checkBox.isClickable = false
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (onStartEdit) {
                    // Flips selection only in edit mode; the click is passed on either way.
                    map[fenveTixRelation.fenveTix.fenvetixId] =
                            !map.getValue(fenveTixRelation.fenveTix.fenvetixId)
                    binding.checkBox.isChecked = map.getValue(fenveTixRelation.fenveTix.fenvetixId)
                }
                onItemClickListener(itemView, fenveTixRelation)
            }

        })
    }


    private fun setBindingValue(fenveTixRelation: FenveTixRelation, visible: Boolean) {
        binding.visible = visible
        binding.fenveTixEntity = fenveTixRelation.fenveTix

        binding.poiEntity = fenveTixRelation.poi ?: singlePoiEntity
        binding.executePendingBindings()

    }


}
