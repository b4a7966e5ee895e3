/*
 * Binds a point-of-interest search result to a row, picks the type icon from the result's _poiType
 * and forwards taps with the result itself. create inflates the row through DataBindingUtil
 * without attaching it to the parent. bind sets the data, then the icon, then the click handler,
 * and finally flushes the pending bindings.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowSearchPelsaLinBinding
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

class PelsaLinHolder(private val binding: RowSearchPelsaLinBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): PelsaLinHolder {
            val binding = DataBindingUtil.inflate<RowSearchPelsaLinBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_search_dive_site,
                parent,
                false
            )
            return PelsaLinHolder(binding)
        }
    }

    fun bind(poiResponse: PoiResponse?, onItemClickListener: (PoiResponse) -> Unit) {
        binding.poiResponse = poiResponse
        binding.typeIcon = ContextCompat.getDrawable(
            itemView.context,
            when (poiResponse?._poiType) {
                "free" -> R.drawable.ic_32_divespot_free
                "gauge" -> R.drawable.ic_32_divespot_gauge
                "scuba" -> R.drawable.ic_32_divespot_scuba
                else -> R.drawable.ic_divespot_large
            }
        )
        // The listener takes a non-null PoiResponse, so this row is expected to be bound with a
        // result before it can be tapped.
        binding.root.setOnClickListener { onItemClickListener(poiResponse!!) }
        binding.executePendingBindings()
    }
}
