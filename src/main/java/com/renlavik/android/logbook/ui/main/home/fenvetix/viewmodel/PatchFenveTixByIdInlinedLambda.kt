package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import com.renlavik.android.logbook.model.dto.response.fenvetix.FenvetixResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper

// 更新潛水日誌; 有待上傳的媒體時先上傳再回呼
class PatchFenveTixByIdInlinedLambda(
    private val fenvetix: FenvetixResponse,
    private val viewModel: NewFenveTixDetailViewModel,
    private val onSaveSuccess: () -> Unit,
    private val onError: (String) -> Unit
) {

    suspend fun patch() {
        // Removes the fromEvent text from the id before sending, so the request carries the id
        // without that marker.
        fenvetix._fenvetixId = fenvetix._fenvetixId.replace(viewModel.fromEvent, "")

        val patchFenvetixById = viewModel.newFenveTixRepository.patchFenveTixById(fenvetix)
        if (patchFenvetixById is ResultWrapper.Success) {
            val myFenvetixByIdResponse = patchFenvetixById.value.response
            viewModel.fenveTixResponse = myFenvetixByIdResponse?.divelogs
            // When media is waiting in uriS3Map, the uploads run first and onSaveSuccess fires
            // only after they finish. The local insert runs before the uploads; the edit-mode
            // toggle and originalMedias update run once they finish, on the upload thread, so
            // edit mode is posted.
            if (viewModel.uriS3Map.values.isNotEmpty()) {
                viewModel.newFenveTixRepository.insertDetailToDB(
                    viewModel.fromEvent,
                    viewModel.fenveTixResponse
                )
                viewModel.task {
                    viewModel._onEditMode.postValue(!viewModel._onEditMode.value!!)
                    viewModel.originalMedias = viewModel._loadMedias.value ?: emptyList()
                    onSaveSuccess()
                }
            } else {
                viewModel.newFenveTixRepository.insertDetailToDB(
                    viewModel.fromEvent,
                    viewModel.fenveTixResponse
                )
                // Flips edit mode, which must already hold a value.
                viewModel._onEditMode.value = !viewModel._onEditMode.value!!
                // The saved media becomes the new baseline for later change checks.
                viewModel.originalMedias = viewModel._loadMedias.value ?: emptyList()
                onSaveSuccess()
            }
        } else if (patchFenvetixById is ResultWrapper.GenericError) {
            onError(patchFenvetixById.message!!)
        }
    }
}
