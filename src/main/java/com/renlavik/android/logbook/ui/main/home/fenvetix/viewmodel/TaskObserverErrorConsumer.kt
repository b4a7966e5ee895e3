/*
 * Error handler for a single observed upload that logs the throwable and clears the loading flag;
 * no media is added.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import timber.log.Timber

class TaskObserverErrorConsumer(private val viewModel: NewFenveTixDetailViewModel) :
    io.reactivex.functions.Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "upload s3 fail")
        viewModel.isPhotoLoading.postValue(false)
    }
}
