/*
 * Saves edits to a roadlog activity by sending a session form built from it to
 * ActivitiesService.patchActivitiesRoadlog. It uses state inherited from BaseViewModel for the
 * activity, its id, attachments, notes, status index and privacy selection. uploadPendingPhotos
 * overrides the base hook and only checks the response. patchRoadlog sends the full set of edited
 * fields, writes the server's returned copy through ActivityDao and posts doneEvent. Both first
 * pass the response and token to CertificationFetcher, whose result decides between retrying,
 * logging out and handling the body.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.AuthRepository
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.device.DeviceRepository
import app.gallery.picker.BaseViewModel
import app.device.ui.CertificationFetcher
import util.fromSession
import util.toSession
import app.ble.Event
import app.dive.entity.ActivityEntity
import network.ResponseUtils
import api.dto.RoadlogActivity

/**
 * Hilt supplies every dependency; all but activitiesService are handed straight to BaseViewModel.
 */
class RoadlogEditViewModel @ViewModelInject constructor(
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
     * Posted true when patchRoadlog starts and false in its finally block; postValue merges values
     * posted before the main thread runs, so a fast request can deliver only false to observers.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Only attachment data is sent. A "401" from CertificationFetcher repeats the whole patch with
     * bearerToken read again, and a "403" logs out.
     */
    override suspend fun uploadPendingPhotos() {
        // With no loaded activity nothing is sent; a null id is sent as an empty string, and a
        // null attachment list as size 0.
        activity.value?.let {
            val token = authRepository.bearerToken
            val response = activitiesService.patchActivitiesRoadlog(
                token,
                activityId.value ?: "",
                it.toSession(
                    attachmentsSize = attachments.value?.size ?: 0,
                    attachments = attachments.value
                )
            )
            when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                "401" -> uploadPendingPhotos()
                "403" -> logout()
                else -> ResponseUtils.checkResponse(response, true)
            }
        }
    }

    /**
     * Sends the weather, notes and privacy together with the attachments, then stores the
     * server's copy locally.
     */
    suspend fun patchRoadlog() {
        try {
            loading.postValue(true)
            // A null activity skips the request, but loading is still posted false by the finally
            // block.
            activity.value?.let {
                val token = authRepository.bearerToken
                val response = activitiesService.patchActivitiesRoadlog(
                    token,
                    activityId.value ?: "",
                    it.toSession(
                        statusIndex = statusIndex.value,
                        notesValue = notes.value,
                        attachmentsSize = attachments.value?.size ?: 0,
                        attachments = attachments.value,
                        privacyValue = selectedTypeValue.value
                    )
                )
                // A 401 re-enters patchRoadlog, whose own finally posts loading false before this
                // call's finally does.
                when (CertificationFetcher.fetch(response, usersService, authRepository, token)) {
                    "401" -> patchRoadlog()
                    "403" -> logout()
                    else -> {
                        val result = ResponseUtils.parseBody<RoadlogActivity>(response, false)
                        // An unreadable response or missing data is reported through errorEvent.
                        val activityLog = result?.fromSession()
                            ?: throw IllegalStateException("Activity body missing")
                        // The local record is updated from the server's returned copy, not from
                        // the values that were sent.
                        activityDao.updateActivity(activityLog)
                        // Reached only after the database update returns; a throw before this
                        // point skips straight to errorEvent.
                        doneEvent.postValue(Event(Unit))
                    }
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            loading.postValue(false)
        }
    }

}
