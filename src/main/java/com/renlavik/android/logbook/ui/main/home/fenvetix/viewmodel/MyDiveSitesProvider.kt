/*
 * Returns the user's dive sites as LiveData from the user repository and launches
 * doReloadMyDiveSites in the view model's coroutine scope. The LiveData comes back at once,
 * without waiting for the reload to finish.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

import kotlinx.coroutines.launch

internal class MyDiveSitesProvider(private val viewModel: NewFenveTixDetailViewModel) : () -> LiveData<List<PelsaLinEntity>> {
    override fun invoke(): LiveData<List<PelsaLinEntity>> {
        viewModel.viewModelScope.launch {
            viewModel.doReloadMyDiveSites()
        }
        return viewModel.userRepository.getMyDiveSites()
    }

}
