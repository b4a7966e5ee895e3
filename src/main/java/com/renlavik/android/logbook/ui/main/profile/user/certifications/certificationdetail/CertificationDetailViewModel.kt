package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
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
import mapper.toCertificationItem
import app.dive.entity.User
import app.device.ui.CertificationFetcher
import response.CertificationList
import network.ResponseUtils
import java.util.concurrent.TimeUnit

class CertificationDetailViewModel(
    private val authRepository: AuthRepository,
    private val certificationDao: CertificationDao,
    private val environment: Environment,
    private val metadataService: MetadataService,
    private val userDao: UserDao,
    private val usersService: UserApi,
    deviceRepository: DeviceRepository
) : BaseViewModel() {

    private val certId = MutableLiveData<String>()
    private val navigateUp = MutableLiveData<Event<Unit>>()
    private val navigateToCertification = MutableLiveData<Event<String>>()
    private val unauthorized = MutableLiveData<Event<Unit>>()
    private val error = MutableLiveData<Event<Unit>>()

    /**
     * Every detail field below is derived from this one lookup, so changing certId refreshes them
     * all at once.
     */
    private val certification = Transformations.switchMap(certId, CertificationNameMapper(this))

    val currentUser: LiveData<User> = userDao.getUser(authRepository.currentUserId())
    val certificationSelectedEvent: LiveData<Event<String>> get() = navigateToCertification
    val certificationId: MutableLiveData<String> get() = certId
    val certificationName: LiveData<String> = Transformations.map(certification) { it.name }
    val certificationCode: LiveData<String> = Transformations.map(certification) { it.code }
    val certificationDate: LiveData<String> = Transformations.map(certification) { it.date }
    val certificationImage: LiveData<String> = Transformations.map(certification) { it.image }
    val certificationNote: LiveData<String> = Transformations.map(certification) { it.note }
    val certificationStatus: LiveData<String> = Transformations.switchMap(certId, CertificationImageMapper(this))
    val certificationExpiry: LiveData<String> = Transformations.switchMap(certId, CertificationStatusMapper(this))
    val navigateUpEvent: LiveData<Event<Unit>> get() = navigateUp
    val unauthorizedEvent: LiveData<Event<Unit>> get() = unauthorized
    val errorEvent: LiveData<Event<Unit>> get() = error

    suspend fun getCertifications() {
        try {
            val userId = authRepository.getUserId()
            val language = environment.getLanguage()
            val response = metadataService.getCertifications(userId, language)
            // The fetch result is compared as a string status code; anything other than "401" or
            // "403" counts as success.
            when (CertificationFetcher.fetch(response, usersService, authRepository, userId)) {
                "401" -> getCertifications()
                "403" -> {
                    // On "403" the stored tokens and user id are blanked before the event is
                    // posted, so the observer sees a signed-out state.
                    authRepository.setAccessToken("")
                    authRepository.setRefreshToken("")
                    authRepository.setUserId("")
                    unauthorized.postValue(Event(Unit))
                }
                else -> {
                    // A missing or unparsable body inserts an empty list instead of failing.
                    certificationDao.insertAll(
                        (ResponseUtils.parseBody(response, false) as CertificationList?)
                            ?.certifications?.map {
                            it.toCertificationItem()
                        } ?: emptyList()
                    )
                    // The sync time is saved in whole seconds as a string, so 1700000000999 ms is
                    // stored as "1700000000".
                    val tsLong = System.currentTimeMillis()
                    val ts = TimeUnit.MILLISECONDS.toSeconds(tsLong).toString()
                    // The sync time is saved only after the insert, so a failed insert leaves the
                    // previous time in place.
                    environment.saveSyncTime(ts)
                }
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
