/*
 * Holds the user-edit state and saves it. user and certifications stream from the DAOs, itemList
 * combines them into the list the fragment shows, and the editable fields collect input.
 * patchUsers sends the stored user with edits applied, then retries, clears the session, or stores
 * the returned user and signals success. Event-wrapped LiveData fields carry navigation, success
 * and error signals to the fragment, and isSaving brackets each save.
 */
package com.renlavik.android.logbook.ui.main.profile.user.useredit

import app.device.ui.CertificationFetcher
import network.ResponseUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.dive.entity.CertificationEntity
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import app.ui.listeners.BaseViewModel
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.Environment
import app.api.MetadataService
import app.api.UserApi
import app.api.UserDao
import app.device.DeviceRepository
import api.dto.UserData
import app.dive.entity.User
import app.ble.Event
import mapper.copyWithOverrides
import mapper.mapToBasicUserSettingsList
import app.auth.mapToSettings

class UserEditViewModel(
    val userDao: UserDao,
    val environment: Environment,
    val usersService: UserApi,
    val authRepository: AuthRepository,
    val metadataService: MetadataService,
    val transferUtility: TransferUtility,
    val certificationDao: CertificationDao,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    val openAuthEvent = MutableLiveData<Event<Unit>>()

    val stopBluetoothEvent = MutableLiveData<Event<Unit>>()

    val navigateUpEvent = MutableLiveData<Event<Unit>>()

    val userDetailEvent = MutableLiveData<Event<String>>()

    val addCertificationEvent = MutableLiveData<Event<Unit>>()

    val certificationDetailEvent = MutableLiveData<Event<String>>()

    val successEvent = MutableLiveData<Event<Unit>>()

    val errorEvent = MutableLiveData<Event<Exception>>()

    val pickPhotoEvent = MutableLiveData<Event<Unit>>()

    /**
     * The user id is read once at construction, so changing the stored id later does not re-key
     * this stream.
     */
    val user = userDao.observeUser(authRepository.getUserId())

    /**
     * The unchecked cast is needed because generic element types are erased at runtime; the
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    val certifications = certificationDao.getAll() as LiveData<List<CertificationEntity>>

    val firstName = MutableLiveData<String>()

    val lastName = MutableLiveData<String>()

    val bio = MutableLiveData<String>()

    /** Public address of a newly uploaded avatar; sent with the next save. */
    val profileImagePath = MutableLiveData<String>()

    /**
     * Recomputes whenever user or certifications emit; switchMap re-subscribes to certifications
     * for each new user, and a null user yields a null list.
     */
    val itemList = user.switchMap { user ->
        certifications.map { certifications ->
            user?.run {
                mapToBasicUserSettingsList(0, false, true, certifications, 5, true)
            }
        }
    }

    val isFetching = MutableLiveData<Boolean>()

    val isSaving = MutableLiveData<Boolean>()

    /**
     * Blanks the stored token, user id and email, then fires openAuthEvent; a 403 result from a
     * save leads here.
     */
    fun clearSession() {
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")

        openAuthEvent.value = Event(Unit)
    }

    /**
     * Must run on the main thread, because it sets LiveData through value, which is the
     * main-thread setter.
     */
    suspend fun patchUsers() {
        try {
            isSaving.value = true

            // Read on every call, including each retry, so a retry uses the values stored at that
            // moment.
            val refreshToken = authRepository.getBearerToken()
            val userName = authRepository.getUserId()

            // Starts from the stored user with the edited fields applied. With no stored user, a
            // default app.dive.data.User() is sent.
            val data = user.value?.run {
                copyWithOverrides(
                    firstName = this@UserEditViewModel.firstName.value,
                    lastName = this@UserEditViewModel.lastName.value,
                    bio = this@UserEditViewModel.bio.value,
                    profileImagePath = this@UserEditViewModel.profileImagePath.value
                )
            } ?: app.dive.data.User()

            val response = usersService.patchUsers(refreshToken, userName, data)

            // The string returned by CertificationFetcher.fetch picks the branch: "401" repeats
            // the whole save by recursion, "403" ends the session, and anything else is handled as
            // a successful response.
            when (CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                "401" -> {
                    // The nested call sets isSaving to false in its own finally before this call's
                    // finally runs.
                    patchUsers()
                }
                "403" -> {
                    clearSession()
                }
                else -> {
                    // When parseBody gives null or the body has no user, User.EMPTY is stored
                    // instead.
                    val settings = ResponseUtils.parseBody(response, false)?.user?.mapToSettings() ?: User.EMPTY
                    userDao.saveUser(settings)
                    successEvent.value = Event(Unit)
                }
            }

        }
        catch (ex: Exception) {
            // An exception from the request, parsing or storage becomes an error event, and
            // successEvent is not fired.
            errorEvent.value = Event(ex)
        }
        finally {
            // Runs on every path, so the saving flag clears after success, error or a retry.
            isSaving.value = false
        }
    }

}
