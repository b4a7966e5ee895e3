/*
 * Adds picked image files to a view model's attachments one at a time and uploads each to S3. For
 * each file it appends a tag with the photo's public URL and asks the view model to save the
 * pending photos. Only after that does it start the transfer, whose listener updates uploadDone
 * and reports errors. A failed save stops the remaining files.
 */
package app.gallery.picker

import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.dive.data.ActivityTag
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.services.s3.model.CannedAccessControlList
import com.amazonaws.services.s3.model.ObjectMetadata
import dateformats.DateFormats
import java.io.File
import kotlinx.coroutines.launch

class ImageUploadCoroutine(
    private val files: List<File>,
    private val viewModel: BaseViewModel
) {
    suspend fun run() {
        for (file in files) {
            // A file is skipped when the list already holds 10 or more entries; the count is
            // rechecked per file because each upload appends one.
            if ((viewModel.attachments.value?.size ?: 0) < 10) {
                if (!uploadFile(file)) return
            }
        }
    }

    private class ImageUploadListener(
        private val file: File,
        private val viewModel: BaseViewModel,
        private val documentName: String
    ) : TransferListener {
        override fun onStateChanged(id: Int, state: TransferState) {
            // uploadDone becomes false when the transfer completes or fails and true for any other
            // state change; completion also launches openImageDocument in the view model's scope.
            if (state == TransferState.COMPLETED) {
                try {
                    file.deleteOnExit()
                } catch (ex: Exception) { /* ignore */
                }
                viewModel.viewModelScope.launch {
                    openImageDocument(viewModel, documentName)
                }
                viewModel.uploadDone.postValue(false)
            } else viewModel.uploadDone.postValue(true)
        }

        override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) { /* Not Required */
        }

        override fun onError(id: Int, error: Exception?) {
            try {
                file.deleteOnExit()
            } catch (ex: Exception) { /* ignore */
            }
            viewModel.uploadDone.postValue(false)
            if (error != null) viewModel.errorEvent.postValue(Event(error))
        }
    }

    /** Returns false when saving the pending photos failed; the remaining files are then skipped. */
    private suspend fun uploadFile(imageFile: File): Boolean {
        val bucketName = viewModel.environment.postPhotoBucket
        val metaData = ObjectMetadata()
        // The name is numbered after the current count: with 3 attachments it ends in 004, and
        // with 9 it ends in 0010.
        val photoIndex = (viewModel.attachments.value?.size ?: 0) + 1
        val documentName =
            "${org.joda.time.DateTime().toString(DateFormats.compactDateTimeAlt)}00${photoIndex}"
        val activityId = viewModel.activity.value?.activityId ?: ""
        val userId = viewModel.authRepository.getUserId()
        // The object key sits under the user and activity, as
        // img/<userId>/<activityId>/<name>.jpg; the public URL is the photo domain followed by
        // this key.
        val uid = "img/${userId}/${activityId}/$documentName.jpg"
        val photoUrl = viewModel.environment.s3PhotoDomain + uid
        val updatedList = ArrayList<ActivityTag>()
        updatedList.addAll(viewModel.attachments.value ?: emptyList())
        updatedList.add(
            ActivityTag(
                "",
                photoUrl,
                "photo",
                (viewModel.attachments.value?.size ?: 0) + 1
            )
        )
        // Assigned with value rather than postValue so uploadPendingPhotos sees the new tag at
        // once; LiveData requires this assignment on the main thread.
        viewModel.attachments.value = updatedList
        try {
            viewModel.uploadPendingPhotos()
        } catch (e: Exception) {
            try {
                imageFile.deleteOnExit()
            } catch (ex: Exception) { /* ignore */
            }
            viewModel.errorEvent.postValue(Event(e))
            return false
        }
        metaData.contentType = "image/jpeg"
        // The upload starts only after the save succeeded, with public read access and a JPEG
        // content type.
        val observer = viewModel.transferUtility.upload(
            bucketName,
            uid, imageFile, metaData,
            CannedAccessControlList.PublicRead
        )
        // The listener receives photoUrl as its document name.
        observer.setTransferListener(
            ImageUploadListener(
                imageFile, viewModel, photoUrl
            )
        )
        return true
    }
}
