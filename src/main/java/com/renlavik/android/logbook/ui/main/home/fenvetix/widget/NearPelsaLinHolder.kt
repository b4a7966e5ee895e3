/*
 * Binds a PoiResponse into a data-binding row and reports taps on the row to a caller-supplied
 * callback. The companion's create inflates the row for a parent. On each reuse, bind replaces
 * both the bound response and the click listener.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.databinding.RowNearPelsaLinBinding
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

class NearPelsaLinHolder(private val binding: RowNearPelsaLinBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(poiResponse: PoiResponse?, onItemClickListener: (PoiResponse) -> Unit) {
        binding.poiResponse = poiResponse
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener asserts non-null, so a row bound with a null response must not be
                // tapped.
                onItemClickListener(poiResponse!!)
            }

        })

        // Applies the new values now instead of on the next frame, so a reused row does not show
        // the old response.
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): NearPelsaLinHolder {
            val binding: RowNearPelsaLinBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_near_dive_site,
                parent,
                false
            )
            return NearPelsaLinHolder(binding)
        }
    }
}
