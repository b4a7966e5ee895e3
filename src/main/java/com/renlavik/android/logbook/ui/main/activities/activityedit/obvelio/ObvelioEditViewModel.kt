package com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio

import androidx.lifecycle.MutableLiveData
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import device.DeviceRepository
import app.device.ui.CertificationFetcher
import util.fromWorkout
import util.toWorkout
import app.gallery.picker.BaseViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import network.ResponseUtils
import model.Activity2

class ObvelioEditViewModel(
    activityDao: ActivityDao,
    environment: Environment,
    authRepository: AuthRepository,
    transferUtility: TransferUtility,
    languageRepository: ResourceProvider,
    deviceRepository: DeviceRepository,
    usersService: UserApi,
    private val activitiesService: ActivitiesService
) : BaseViewModel(
    activityDao,
    environment,
    authRepository,
    transferUtility,
    languageRepository,
    deviceRepository,
    usersService
) {
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()


    suspend fun patchObvelio() {
        try {
            loadingState.value = true
            // Returning here still runs the finally block, so the loading flag is cleared even
            // when no activity is loaded.
            val currentActivity = activity.value ?: return
            val id = authRepository.getUserId()
            val activityId = activityIdInput.value ?: ""
            val sumLogImages = items.value?.count() ?: 0
            val workout = currentActivity.toWorkout(
                    categoryValue = category.value,
                    titleValue = title.value,
                    sumActivityImages = sumLogImages,
                    mediaHolderItems = items.value,
                    locationValue = location.value)
            val response = activitiesService.patchActivitiesObvelio(id, activityId, workout)

            when (CertificationFetcher.fetchStatus(
                    response,
                    userApi,
                    authRepository,
                    id
            )) {
                // Unauthorized: send the patch again
                "401" -> patchObvelio()
                "403" -> logout()
                else -> {
                    // An unreadable response or missing data stores Activity2.EMPTY locally and
                    // still signals success.
                    val updatedActivity = ResponseUtils.extractResponse(response, false)
                            ?.data
                            ?.fromWorkout()
                            ?: Activity2.EMPTY
                    localRepo.insert(updatedActivity)
                    successEvent.value = Event(Unit)
                }
            }
        } catch (e: java.lang.Exception) {
            // Any exception, including ones from the local insert, is reported through errorEvent
            // instead of being thrown to the caller.
            errorEvent.value = Event(e)
        } finally {
            loadingState.value = false
        }
    }

    /**
     * Sends only the media list and image count; the category, title and location edits are left
     * out of this patch.
     */
    override suspend fun patchMediaBeforeUploadPhoto() {
        val currentActivity = activity.value ?: return
        val id = authRepository.getUserId()
        val activityId = activityIdInput.value ?: ""
        val sumLogImages = items.value?.count() ?: 0
        val workout = currentActivity.toWorkout(
                mediaHolderItems = items.value,
                sumActivityImages = sumLogImages
        )
        val response = activitiesService.patchActivitiesObvelio(id, activityId, workout)

        when (CertificationFetcher.fetchStatus(
                response,
                userApi,
                authRepository,
                id
        )) {
            // Unauthorized: send the patch again
            "401" -> {
                // Same unbounded retry on 401 as patchObvelio; errors here are not caught, so they
                // reach the caller.
                patchMediaBeforeUploadPhoto()
            }
            "403" -> logout()
            else -> ResponseUtils.handleError(response)
        }
    }
}
