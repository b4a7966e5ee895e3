/*
 * Holds the feedback form state and sends it: submitFeedback reads the current LiveData values,
 * posts them through FeedbackRepository, then emits a one-off submitted or error event while
 * toggling loading around the call.
 */
package com.renlavik.android.logbook.ui.main.profile.feedback

import androidx.lifecycle.MutableLiveData
import app.ui.listeners.BaseViewModel
import app.ble.Event
import androidx.lifecycle.map
import app.model.LoadOptions
import network.ResponseUtils
import app.api.AuthRepository
import app.api.FeedbackRepository
import app.api.ResourceProvider
import types.AbuseType

class FeedbackViewModel constructor(
    private val authRepository: AuthRepository,
    private val feedbacksService: FeedbackRepository,
    private val languageRepository: ResourceProvider,
) : BaseViewModel() {
    val navigateUpEvents = MutableLiveData<Event<Unit>>()
    val reasonsEvents = MutableLiveData<Event<List<LoadOptions>>>()
    val submittedEvents = MutableLiveData<Event<Unit>>()
    val errorEvents = MutableLiveData<Event<Exception>>()

    val objectTypeText = MutableLiveData<String>()
    val objectIdText = MutableLiveData<String>()
    /**
     * Starts at ABUSE; abuseTypeLabel maps each new value to its localized display string through
     * the ResourceProvider.
     */
    val selectedAbuseType = MutableLiveData<AbuseType>(AbuseType.ABUSE)
    val abuseTypeLabel = selectedAbuseType.map {
        languageRepository.getString(it.displayStringRes)
    }
    val message = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    suspend fun submitFeedback() {
        try {
            loading.postValue(true)

            val refreshToken = authRepository.bearerToken
            // Unset values become empty strings, so a missing objectId is sent as "" rather than
            // failing here.
            val abuseType = selectedAbuseType.value?.serverValue.orEmpty()
            val message = this.message.value.orEmpty()
            val objectType = objectTypeText.value.orEmpty()
            val objectId = objectIdText.value.orEmpty()

            // Anything thrown by postFeedbacks or checkResponse skips submittedEvents and is
            // posted to errorEvents instead.
            ResponseUtils.checkResponse(
                feedbacksService.postFeedbacks(refreshToken, abuseType, message, objectType, objectId),
                true
            )

            submittedEvents.postValue(Event(Unit))
        } catch (e: Exception) {
            errorEvents.postValue(Event(e))
        } finally {
            // Clears loading on both success and failure; postValue lets this run off the main
            // thread.
            loading.postValue(false)
        }
    }
}
