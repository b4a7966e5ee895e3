/*
 * Receives progress statuses of queued uploads and discards them; completion drives the queue
 * forward.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import xlet.android.librares.kotlin.utils.cloud.amazon.storage.UploadS3Task

object TaskUploadStatusConsumer : io.reactivex.functions.Consumer<UploadS3Task.UploadStatus> {

    override fun accept(status: UploadS3Task.UploadStatus) {
    }
}
