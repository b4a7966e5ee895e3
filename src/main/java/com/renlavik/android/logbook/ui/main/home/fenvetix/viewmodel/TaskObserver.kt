/*
 * Runs each UploadS3Task it observes as one upload on the IO scheduler. Subscribing raises the
 * loading flag, an error clears it, and completion clears it and adds a photo.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.util.Log

import androidx.lifecycle.Observer

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

class TaskObserver(private val viewModel: NewFenveTixDetailViewModel) : Observer<UploadS3Task> {

    override fun onChanged(task: UploadS3Task) {
        Log.e("ORIN", "taskObserver: $task")
        val disposable =
            Flowable.create(task, BackpressureStrategy.LATEST)
                .subscribeOn(viewModel.schedulerProvider.io())
                .doOnSubscribe(TaskObserverSubscribeConsumer(viewModel))
                .subscribe(
                    TaskObserverUploadStatusConsumer,
                    TaskObserverErrorConsumer(viewModel),
                    TaskObserverCompleteAction(viewModel)
                )
        // Added to the shared composite disposable, so clearing or disposing that container also
        // cancels this upload.
        viewModel.compositeDisposable.add(
            disposable
        )
    }
}
