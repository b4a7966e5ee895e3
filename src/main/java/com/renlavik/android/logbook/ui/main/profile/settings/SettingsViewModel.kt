/*
 * Backs the settings screen with one Event-wrapped MutableLiveData per screen event, plus
 * measurement and version state. SettingsFragment and its binding observe them.
 * onDeleteAccountConfirmClick and onLogout report back only by assigning to those events.
 */
package com.renlavik.android.logbook.ui.main.profile.settings

import network.ResponseUtils
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.AuthRepository
import app.api.Environment
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.ui.listeners.BaseViewModel

class SettingsViewModel
@Inject
constructor(
    private val environment: Environment,
    private val authRepository: AuthRepository,
    deviceRepository: DeviceRepository,
    private val usersService: UserApi
) : BaseViewModel() {

    val backEvent = MutableLiveData<Event<Unit>>()
    val personalEvent = MutableLiveData<Event<Unit>>()
    val goalsEvent = MutableLiveData<Event<Unit>>()
    val heartRateEvent = MutableLiveData<Event<Unit>>()
    val passwordEvent = MutableLiveData<Event<Unit>>()
    val notificationEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountDialogEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountConfirmedEvent = MutableLiveData<Event<Unit>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val deleteAccountEmailSentEvent = MutableLiveData<Event<Unit>>()
    val ossLicensesEvent = MutableLiveData<Event<Unit>>()

    val isMeasurementEditing = MutableLiveData(false)
    // At runtime the cast checks only that the object is a LiveData; the Int argument is erased.
    @Suppress("UNCHECKED_CAST")
    val measurementUnit: LiveData<Int> = environment.measurementUnitFlow as LiveData<Int>
    val measurementUnitSelection = MutableLiveData<Int>()

    val versionName = MutableLiveData<String>()

    /** Stores the chosen measurement unit (0 metric, 1 imperial); measurementUnit follows it. */
    fun saveMeasurement(unit: Int) {
        environment.setMeasurementUnit(unit)
    }

    // Assigns LiveData.value, so it must run on the main thread. An exception from the token
    // lookup, the request or checkResponse goes to errorEvent, which the fragment shows in an
    // ErrorDialog.
    suspend fun onDeleteAccountConfirmClick() {
        try {
            val response = usersService.postRequestAccountDeletion(authRepository.getBearerToken())
            ResponseUtils.checkResponse(response, true)
            deleteAccountConfirmedEvent.value = Event(Unit)
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        }
    }

    /**
     * Clears the stored user name and both tokens, then has the fragment stop the watch service
     * (deleteAccountEmailSentEvent) and open the sign-in screen (deleteAccountEvent).
     */
    fun onLogout() {
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")
        // setValue notifies active observers synchronously, so this event's handler finishes
        // before deleteAccountEvent's starts.
        deleteAccountEmailSentEvent.value = Event(Unit)
        deleteAccountEvent.value = Event(Unit)
    }

}
