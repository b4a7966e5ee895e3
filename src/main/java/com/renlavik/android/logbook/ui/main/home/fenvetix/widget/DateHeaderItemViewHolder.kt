/*
 * Shows one FenveTix entry with its point of interest as a selectable row, keeping its checked
 * state in a caller-owned map keyed by fenvetixId. bind first pushes the values into the layout
 * through setBindingValue, then sets the checkbox from the map and installs the click handlers.
 * The tvSelect handler reports the tapped view, while the whole-row handler reports itemView.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.databinding.RowDateItemBinding
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity

class DateHeaderItemViewHolder(private val binding: RowDateItemBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = RowDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DateHeaderItemViewHolder(binding)
        }
    }

    fun bind(fenveTixRelation: FenveTixRelation,
                     onItemClickListener: (View, FenveTixRelation) -> Unit,
                     onStartEdit: Boolean,
                     map: MutableMap<String, Boolean>) {
        setBindingValue(fenveTixRelation, onStartEdit)
        binding.tvSelect.setOnClickListener { onItemClickListener(it, fenveTixRelation) }
        // The map must already hold an entry for this fenvetixId, since getValue throws when the
        // key is absent.
        binding.checkBox.isChecked = map.getValue(fenveTixRelation.fenveTix.fenvetixId)
        // The checkbox ignores direct taps, so its state changes only through the row click below,
        // which keeps it in step with the map.
        binding.checkBox.isClickable = false
        binding.constrainItem.setOnClickListener {
            // Outside edit mode a row tap leaves the checked state alone but still reaches the
            // listener.
            if (onStartEdit) {
                map[fenveTixRelation.fenveTix.fenvetixId] = !map.getValue(fenveTixRelation.fenveTix.fenvetixId)
                binding.checkBox.isChecked = map.getValue(fenveTixRelation.fenveTix.fenvetixId)
            }
            onItemClickListener(itemView, fenveTixRelation)
        }
    }

    private fun setBindingValue(fenveTixRelation: FenveTixRelation, visible: Boolean) {
        binding.visible = visible
        binding.fenveTixEntity = fenveTixRelation.fenveTix
        // A missing poi is replaced by the placeholder from getSinglePoiEntity, so the layout
        // always gets a PoiEntity.
        binding.poiEntity = fenveTixRelation.poi ?: getSinglePoiEntity()
        binding.executePendingBindings()
    }

    private fun getSinglePoiEntity(): PoiEntity {
        return PoiEntity("", "", "", "", "",
            0.0, 0.0, 0)
    }
}
