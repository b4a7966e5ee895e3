/*
 * Exposes the view model's poi as a LiveData of its type icon, mapped again through
 * PoiTypeIconMapper whenever poi changes.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.graphics.drawable.Drawable

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class PoiTypeIconLiveData(private val viewModel: NewFenveTixDetailViewModel) :
    Function0<LiveData<Drawable?>> {

    override fun invoke(): LiveData<Drawable?> {
        return viewModel.poi.map(PoiTypeIconMapper(viewModel)::apply)
    }
}
