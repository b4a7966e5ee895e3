/*
 * Sends edits of an activity to the server and caches the server's reply locally. patchObvelio
 * builds a workout from the edited values, patches it, and branches on CertificationFetcher's
 * result: "401" resends, "403" logs out, and anything else parses the reply, stores it and fires
 * doneEvent. loadingState brackets that request, and its failures go to errorEvent.
 * uploadPendingPhotos sends the stored activity without edits and lets errors reach its caller.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio

import androidx.lifecycle.MutableLiveData
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import util.fromWorkout
import util.toWorkout
import app.gallery.picker.BaseViewModel
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import network.ResponseUtils
import app.dive.entity.ActivityEntity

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
    /**
     * patchObvelio sets this true at its start, and its finally sets it false again on every exit,
     * including the early return and thrown errors.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * It sets LiveData through value, which Android allows only on the main thread, so it must be
     * called from a main-thread coroutine.
     */
    suspend fun patchObvelio() {
        try {
            loadingState.value = true
            // With no loaded activity, it returns without a request, and finally still clears
            // loadingState.
            val currentActivity = activity.value ?: return
            val id = authRepository.getBearerToken()
            // A missing activityId is sent as an empty string.
            val activityId = this.activityId.value ?: ""
            // The edited status index, notes and selected type fill the category, title and
            // location of the outgoing workout.
            val workout = currentActivity.toWorkout(
                    categoryValue = statusIndex.value,
                    titleValue = notes.value,
                    locationValue = selectedTypeValue.value)
            val response = activitiesService.patchActivitiesObvelio(id, activityId, workout)

            when (CertificationFetcher.fetch(
                    response,
                    usersService,
                    authRepository,
                    id
            )) {
                // Unauthorized: send the patch again
                "401" -> patchObvelio()
                "403" -> logout()
                else -> {
                    // An unreadable response or missing data is reported through errorEvent.
                    val updatedActivity = ResponseUtils.parseBody(response, false)
                            ?.fromWorkout()
                            ?: throw IllegalStateException("Activity body missing")
                    // The single updated activity goes through the list-based insert, so the local
                    // copy matches the server's reply.
                    activityDao.insertActivities(listOf(updatedActivity))
                    // doneEvent fires only after the local write has finished without an
                    // exception.
                    doneEvent.value = Event(Unit)
                }
            }
        } catch (e: java.lang.Exception) {
            // Catches the IllegalStateException above as well as failures from the request, the
            // parsing and the insert.
            errorEvent.value = Event(e)
        } finally {
            loadingState.value = false
        }
    }

    /**
     * Sends the activity as stored; the weather, notes and privacy edits are left out of this
     * patch, and the swim-log body carries no photos.
     */
    override suspend fun uploadPendingPhotos() {
        val currentActivity = activity.value ?: return
        val id = authRepository.getBearerToken()
        val activityId = this.activityId.value ?: ""
        // With no arguments, the workout carries the activity's stored fields unchanged.
        val workout = currentActivity.toWorkout()
        val response = activitiesService.patchActivitiesObvelio(id, activityId, workout)

        // Any other result goes to ResponseUtils.checkResponse; this path writes nothing to the
        // DAO and fires no events.
        when (CertificationFetcher.fetch(
                response,
                usersService,
                authRepository,
                id
        )) {
            // Unauthorized: send the patch again
            "401" -> {
                // Same unbounded retry on 401 as patchObvelio; errors here are not caught, so they
                // reach the caller.
                uploadPendingPhotos()
            }
            "403" -> logout()
            else -> ResponseUtils.checkResponse(response, true)
        }
    }
}
