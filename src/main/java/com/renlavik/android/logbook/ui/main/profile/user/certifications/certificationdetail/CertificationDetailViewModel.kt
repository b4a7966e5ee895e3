/*
 * Exposes one certification to the detail screen and refreshes the certification list. Setting the
 * id drives LiveData derived from it through the mapper classes. getCertifications fetches the
 * list with the last sync time, then retries, signs out or stores the result depending on the
 * status string from CertificationFetcher. Outcomes other than a stored list reach the screen as
 * one-shot events.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.listeners.BaseViewModel
import certification.CertificationImageMapper
import certification.CertificationNameMapper
import certification.CertificationStatusMapper
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.Environment
import app.api.MetadataService
import app.api.UserApi
import app.api.UserDao
import app.device.DeviceRepository
import app.ble.Event
import app.dive.entity.User
import app.device.ui.CertificationFetcher
import api.dto.CertificationListResponse
import app.dive.entity.CertificationEntity
import network.ResponseUtils
import java.util.concurrent.TimeUnit

class CertificationDetailViewModel(
    private val authRepository: AuthRepository,
    val certificationDao: CertificationDao,
    private val environment: Environment,
    private val metadataService: MetadataService,
    private val userDao: UserDao,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    /**
     * This is the single source of every id-based LiveData below; outside code writes it through
     * certificationId.
     */
    private val certId = MutableLiveData<String>()
    val navigateUp = MutableLiveData<Event<Unit>>()
    val navigateToCertification = MutableLiveData<Event<String>>()
    private val unauthorized = MutableLiveData<Event<Unit>>()
    private val error = MutableLiveData<Event<Unit>>()

    /**
     * Each new id runs the mapper's apply again and switches to the LiveData it returns.
     */
    private val certification: LiveData<CertificationEntity> = certId.switchMap(CertificationNameMapper(this)::apply)

    /**
     * The user id is read once, when the view model is built.
     */
    val currentUser: LiveData<User> = userDao.observeUser(authRepository.getUserId())
    val certificationSelectedEvent: LiveData<Event<String>> get() = navigateToCertification
    val certificationId: MutableLiveData<String> get() = certId
    /**
     * These five fields each read one entity property as written, turning null into an empty
     * string, and they emit only after the mapped certification has a value.
     */
    val certificationName: LiveData<String> = certification.map { it.certificationName.orEmpty() }
    val certificationCode: LiveData<String> = certification.map { it.organizationName.orEmpty() }
    val certificationDate: LiveData<String> = certification.map { it.backgroundColor.orEmpty() }
    val certificationImage: LiveData<String> = certification.map { it.certificationColor.orEmpty() }
    val certificationNote: LiveData<String> = certification.map { it.organizationColor.orEmpty() }
    /**
     * Status and expiry come from the id through their own mappers, not from the certification
     * entity.
     */
    val certificationStatus: LiveData<String> = certId.switchMap(CertificationImageMapper(this)::apply)
    val certificationExpiry: LiveData<String> = certId.switchMap(CertificationStatusMapper(this)::apply)
    val navigateUpEvent: LiveData<Event<Unit>> get() = navigateUp
    val unauthorizedEvent: LiveData<Event<Unit>> get() = unauthorized
    val errorEvent: LiveData<Event<Unit>> get() = error

    suspend fun getCertifications() {
        try {
            val userId = authRepository.getUserId()
            val token = authRepository.getBearerToken()
            // The last sync time (epoch seconds) goes as the client version of the list.
            val response = metadataService.getCertifications(token, environment.getLastSyncTime().toString())
            // A "401" result runs the whole method again, which reads the user id and token
            // afresh.
            when (CertificationFetcher.fetch(response, usersService, authRepository, userId)) {
                "401" -> getCertifications()
                "403" -> {
                    // On "403", the stored email, user id and access token are set to empty
                    // strings before the unauthorized event is posted.
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    unauthorized.postValue(Event(Unit))
                }
                else -> {
                    // A missing body or a missing list inserts an empty list.
                    certificationDao.insert(
                        (ResponseUtils.parseBody(response, false) as CertificationListResponse?)
                            ?.certifications ?: emptyList()
                    )
                    // The sync time is saved in whole seconds, so 1700000000999 ms is stored as
                    // 1700000000.
                    val tsLong = System.currentTimeMillis()
                    val ts = TimeUnit.MILLISECONDS.toSeconds(tsLong)
                    // The sync time moves only after the insert returns, so a failed insert leaves
                    // the old time for the next request.
                    environment.setLastSyncTime(ts)
                }
            }
        } catch (e: Exception) {
            // failures are reported through the error event
            error.postValue(Event(Unit))
        }
    }
}
