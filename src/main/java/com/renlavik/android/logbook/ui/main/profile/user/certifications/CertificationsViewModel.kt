/*
 * Backs a certifications screen: it selects a user by id and combines that user's stored record,
 * the owner flag and all stored certifications into a list of display items. It also calls the
 * server to delete a certification or reload the list. Both network methods read the user id and
 * bearer token from authRepository and pass the reply to CertificationFetcher.fetch. On its result
 * they either repeat the call, clear the session and emit logoutEvent, or parse and store the
 * reply. Results reach the screen only through the LiveData fields, and the suspend methods set
 * LiveData values, so they must run on the main thread.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications

import app.model.CertificationItem
import mapper.mapToBasicUserSettingsList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.device.ui.CertificationFetcher
import app.ui.listeners.BaseViewModel
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.Environment
import app.api.MetadataService
import app.api.UserApi
import app.api.UserDao
import app.device.DeviceRepository
import api.dto.UserEnvelope
import app.ble.Event
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.auth.mapToSettings
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import api.dto.CertificationListResponse
import app.dive.entity.CertificationEntity
import app.dive.entity.User
import network.ResponseUtils
import java.util.concurrent.TimeUnit

class CertificationsViewModel(
    val authRepository: AuthRepository,
    private val certificationDao: CertificationDao,
    private val environment: Environment,
    private val metadataService: MetadataService,
    private val userDao: UserDao,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    val logoutEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val navigateEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val deleteStartEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val messageEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val updateEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val errorMessage: MutableLiveData<Event<String>> = MutableLiveData()

    val deleteCompleted: MutableLiveData<Event<Unit>> = MutableLiveData()
    val deleteError: MutableLiveData<Event<Exception>> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val userIdSource = MutableLiveData<String>()
    /**
     * The user whose certifications are shown: the given user id, or the signed-in user when none
     * is given.
     */
    @Suppress("UNCHECKED_CAST")
    val userResult: LiveData<User?> = userIdSource.switchMap { userId ->
        userDao.observeUser(userId ?: authRepository.getUserId()) as LiveData<User?>
    }
    /**
     * Unlike userResult, this reads the user once per id change through a direct DAO call and does
     * not fall back to the signed-in user.
     */
    val userSummary: LiveData<User?> = userIdSource.map { userId ->
        userDao.getUser(userId ?: "")
    }
    /**
     * Observes every stored certification row, whichever user is selected; getCertifications
     * refreshes it by inserting into the same table.
     */
    @Suppress("UNCHECKED_CAST")
    val certifications: LiveData<List<CertificationEntity>> = certificationDao.getAll() as LiveData<List<CertificationEntity>>
    /**
     * Nested switchMaps make the innermost map rerun when the user, the owner flag or the stored
     * certifications change. The owner flag is passed as 1 or 0, so viewing one's own list passes
     * 1. A null user yields a null list.
     */
    @Suppress("UNCHECKED_CAST")
    val certificationsState: LiveData<List<CertificationItem>?> = userResult.switchMap { user ->
        isOwner.switchMap { owner ->
            certifications.map { user?.mapToBasicUserSettingsList(if (owner) 1 else 0, true, true, it, null, true) }
        }
    }

    /**
     * True only while deleteCertificationDetail runs; its finally block resets it after success,
     * failure or logout.
     */
    val isDeleting = MutableLiveData<Boolean>()

    /** True when the list shown is the signed-in user's own (no user id given, or that id). */
    val isOwner: LiveData<Boolean> = userIdSource.map { userId ->
        userId == null || userId == authRepository.getUserId()
    }

    /** Reloads the certification list in viewModelScope; the fragment calls it on each view. */
    fun userRefresh() {
        // getCertifications catches its own exceptions, so the launched coroutine does not fail.
        viewModelScope.launch { getCertifications() }
    }

    /**
     * Deletes a certification for the signed-in user id, whichever user is shown, then saves the
     * user object returned in the reply. Any exception, including one from a repeated call, is
     * posted to deleteError.
     */
    suspend fun deleteCertificationDetail(certificationId: String) {
        try {
            isDeleting.value = true
            val currentUserId = authRepository.getUserId()
            val token = authRepository.getBearerToken()
            // A repeated call reads the user id and token again, so it uses whatever the fetcher
            // stored.
            val response = usersService.deleteCertificationDetail(token, currentUserId, certificationId)
            // "401" repeats the request, "403" clears the stored session and signals logout
            when (CertificationFetcher.fetch(response, usersService, authRepository, currentUserId)) {
                "401" -> deleteCertificationDetail(certificationId)
                "403" -> {
                    // The session is cleared before logoutEvent fires, so observers reacting to
                    // logout already find no stored session.
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    logoutEvent.value = Event(Unit)
                }
                else -> {
                    // A failed reply goes to deleteError; a reply without a user skips the save,
                    // so User.EMPTY never replaces the stored user.
                    val userResponse: UserEnvelope? = ResponseUtils.parseBody(response, true)
                    val user = userResponse?.user?.mapToSettings() ?: User.EMPTY
                    if (user !== User.EMPTY) userDao.saveUser(user)
                    deleteCompleted.value = Event(Unit)
                }
            }
        } catch (throwable: Exception) {
            deleteError.value = Event(throwable)
        } finally {
            isDeleting.value = false
        }
    }

    /**
     * Fetches the certification list for the stored sync time, stores it and advances the sync
     * time. Exceptions are dropped, which leaves both the table and the sync time unchanged.
     */
    suspend fun getCertifications() {
        try {
            val currentUserId = authRepository.getUserId()
            val token = authRepository.getBearerToken()
            // The last sync time (epoch seconds) goes as the client version of the list.
            val response = metadataService.getCertifications(token, environment.getLastSyncTime().toString())
            // Same branching as in deleteCertificationDetail; the repeated call rereads the id and
            // token.
            when (CertificationFetcher.fetch(response, usersService, authRepository, currentUserId)) {
                "401" -> getCertifications()
                "403" -> {
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    logoutEvent.value = Event(Unit)
                }
                else -> {
                    val metadataResponse: CertificationListResponse? = ResponseUtils.parseBody(response, false)
                    val certificationResponse = metadataResponse?.certifications
                    // Stores every certification received, replacing rows with the same id.
                    certificationDao.insert(certificationResponse ?: emptyList())
                    // Stored as whole seconds since the epoch, e.g. 1700000000123 ms becomes
                    // 1700000000.
                    val lastUpdated = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    // Set only after the insert returns, so a failed insert throws past this line
                    // and the old sync time is kept for the next try.
                    environment.setLastSyncTime(lastUpdated)
                }
            }
        } catch (_: Exception) {
        }
    }
}
