/*
 * Uploads a queue of tasks strictly one after another. Invoking it starts the head task, and
 * TaskCompleteAction removes that head and calls uploadNext again until the list empties, then
 * runs onSuccess.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import io.reactivex.disposables.Disposable

import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

class TaskRunnable(
    val viewModel: NewFenveTixDetailViewModel,
    val tasks: MutableList<FlowableOnSubscribe<UploadS3Task.UploadStatus>>,
    val onSuccess: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        uploadNext()
    }

    fun uploadNext() {
        // With an empty list nothing is subscribed, so onSuccess is never called.
        if (tasks.isNotEmpty()) {
            // Only tasks[0] runs; it stays in the list until it completes.
            val disposable: Disposable = Flowable.create(
                tasks[0],
                BackpressureStrategy.LATEST
            )
                .subscribeOn(viewModel.schedulerProvider.io())
                .doOnSubscribe(TaskSubscribeConsumer(viewModel))
                .subscribe(
                    TaskUploadStatusConsumer,
                    TaskErrorConsumer(viewModel),
                    TaskCompleteAction(
                        this
                    )
                )
            viewModel.compositeDisposable.add(disposable)
        }
    }
}
