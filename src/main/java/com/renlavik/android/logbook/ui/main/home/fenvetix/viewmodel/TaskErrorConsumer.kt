/*
 * Logs an upload failure and clears the loading flag; the chain stops here without calling
 * onSuccess.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import timber.log.Timber

class TaskErrorConsumer(private val viewModel: NewFenveTixDetailViewModel) :
    io.reactivex.functions.Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e, "upload s3 fail")
        viewModel.isPhotoLoading.postValue(false)
    }
}
