/*
 * Turns a point of interest into the drawable for its dive-spot type, loaded with the view model's
 * context.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.graphics.drawable.Drawable

import androidx.arch.core.util.Function
import androidx.core.content.ContextCompat

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity

class PoiTypeIconMapper(private val viewModel: NewFenveTixDetailViewModel) :
    Function<PoiEntity?, Drawable?> {

    override fun apply(input: PoiEntity?): Drawable? {
        // A null input, or any type other than gauge, free or scuba, falls back to the large
        // generic dive-spot icon.
        val icon = when (input?._poiType) {
            "gauge" -> R.drawable.ic_32_divespot_gauge
            "free" -> R.drawable.ic_32_divespot_free
            "scuba" -> R.drawable.ic_32_divespot_scuba
            else -> R.drawable.ic_divespot_large
        }

        return ContextCompat.getDrawable(viewModel.context, icon)
    }
}
