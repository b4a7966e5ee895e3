/*
 * Receives progress statuses of a single observed upload and discards them; only completion and
 * errors change state.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

object TaskObserverUploadStatusConsumer :
    io.reactivex.functions.Consumer<UploadS3Task.UploadStatus> {

    override fun accept(status: UploadS3Task.UploadStatus) {
    }
}
