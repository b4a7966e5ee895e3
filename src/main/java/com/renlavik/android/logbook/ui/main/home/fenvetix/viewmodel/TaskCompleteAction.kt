/*
 * Ends one upload in the sequential chain by clearing the loading flag and dropping the finished
 * head task, then starts the next one or calls onSuccess.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import timber.log.Timber

class TaskCompleteAction(private val task: TaskRunnable) : io.reactivex.functions.Action {

    override fun run() {
        Timber.d("onComplete %s", task.viewModel.pathBuilder.value?.buildS3Path())
        task.viewModel.isPhotoLoading.postValue(false)
        task.tasks.removeAt(0)
        if (task.tasks.isNotEmpty()) {
            task.uploadNext()
        } else {
            task.onSuccess()
        }
    }
}
