/*
 * Takes a dive log id, starts a background refresh and at once returns the locally cached joined
 * record as LiveData. The refresh runs in the view model's coroutine scope. On success it stores
 * the fetched divelogs on the view model and writes them to the DB, so observers of the returned
 * DB-backed LiveData see fresh data once that insert lands. Any other result is dropped, and the
 * cached copy stays as it is.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.fenvetix.SingleFenveTixWrapperResponse

import kotlinx.coroutines.launch

internal class FenveTixJoinSwitchMapFunction(private val viewModel: NewFenveTixDetailViewModel) : Function<String, LiveData<*>> {
    override fun apply(input: String): LiveData<*> {
        val fenveTixId = input
        // Refresh the dive log from the server into the local DB, while observing the cached copy
        viewModel.viewModelScope.launch {
            when (val responseWrapper = viewModel.newFenveTixRepository.getFenveTixById(fenveTixId)) {
                is ResultWrapper.Success -> {
                    // The success value's response is cast to SingleFenveTixWrapperResponse; `!!`
                    // throws if it is null.
                    viewModel.fenveTixResponse = (responseWrapper.value.response!! as SingleFenveTixWrapperResponse).divelogs
                    viewModel.fenveTixResponse?.let {
                        viewModel.newFenveTixRepository.insertDetailToDB(viewModel.fromEvent, it)
                    }
                }
                else -> {

                }
            }
        }
        // The DAO is queried with the id prefixed by viewModel.fromEvent, not with the bare id.
        return viewModel.socialDb.newFenveTixDao().getFenveTixJoinById(viewModel.fromEvent + fenveTixId)
    }

}
