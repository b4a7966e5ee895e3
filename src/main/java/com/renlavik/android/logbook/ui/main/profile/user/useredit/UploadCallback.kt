/*
 * A TransferListener for one upload that keeps the local file, the view model and the object key.
 * It acts only on completion or on error.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import androidx.lifecycle.viewModelScope
import app.ble.Event
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import kotlinx.coroutines.launch
import java.io.File

/**
 * Progress of the avatar upload: once stored, the photo's public address is saved with the user;
 * a failed upload shows the error.
 */
class UploadCallback(
    private val file: File,
    private val viewModel: UserEditViewModel,
    private val key: String,
) : TransferListener {
    override fun onStateChanged(id: Int, state: TransferState) {
        if (state == TransferState.COMPLETED) {
            // Only COMPLETED deletes the file; other states, progress and errors leave it in
            // place.
            file.delete()
            // Plain concatenation: the key is appended directly, so any separator must already be
            // part of the domain or the key.
            viewModel.profileImagePath.value = "${viewModel.environment.getS3PhotoDomain()}$key"
            // The patch is launched in the view model's scope, after profileImagePath has been
            // set.
            viewModel.viewModelScope.launch { viewModel.patchUsers() }
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

    override fun onError(id: Int, ex: Exception) {
        viewModel.errorEvent.value = Event(ex)
    }
}
