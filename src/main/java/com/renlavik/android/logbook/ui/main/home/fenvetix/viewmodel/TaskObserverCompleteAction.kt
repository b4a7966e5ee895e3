/*
 * Completes a single observed upload by clearing the loading flag and, if pathBuilder holds a
 * value, adding a photo MediaResponse that points at the built S3 path.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import com.renlavik.android.logbook.model.dto.response.feed.MediaResponse

import timber.log.Timber

class TaskObserverCompleteAction(private val viewModel: NewFenveTixDetailViewModel) :
    io.reactivex.functions.Action {

    override fun run() {
        Timber.d("onComplete %s", viewModel.pathBuilder.value?.buildS3Path())
        viewModel.isPhotoLoading.postValue(false)
        viewModel.pathBuilder.value?.buildS3Path()?.let { path ->
            viewModel.setMedia(MediaResponse("", path, "photo", 1))
        }
    }
}
