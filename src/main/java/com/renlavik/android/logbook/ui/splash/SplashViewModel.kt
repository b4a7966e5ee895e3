package com.renlavik.android.logbook.ui.splash

import androidx.lifecycle.MutableLiveData
import api.dto.TokenResponse
import app.api.AuthRepository
import app.api.Environment
import app.api.NotificationsService
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.ui.listeners.BaseViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import api.dto.UnreadCountResponse
import network.bodyOrNull
import app.device.ui.CertificationFetcher

/**
 * The ViewModel used in [SplashActivity].
 */
class SplashViewModel(
    val environment: Environment,
    private val usersService: UserApi,
    val authRepository: AuthRepository,
    private val notificationsService: NotificationsService,
    deviceRepository: DeviceRepository,
) : BaseViewModel() {

    val stopServiceEvent = MutableLiveData<Event<Unit>>()

    val authEvent = MutableLiveData<Event<Unit>>()
    val mainEvent = MutableLiveData<Event<Unit>>()

    private val postRefreshTokenLoading = MutableLiveData<Boolean>()
    private val getUnreadCountLoading = MutableLiveData<Boolean>()

    /**
     * True while either request is in flight; stays unset until the refresh flag first gets a
     * value.
     */
    val isLoading = postRefreshTokenLoading.switchMap { refreshLoading ->
        getUnreadCountLoading.map { LoadingCombiner(refreshLoading).apply(it) }
    }

    /**
     * Must run on the main thread because it assigns LiveData values directly. The finally block
     * clears the flag on every path.
     */
    suspend fun checkAuthentication() {
        try {
            // if user is logged in
            if (authRepository.isLoggedIn()) {
                postRefreshTokenLoading.value = true

                val refreshToken = authRepository.getBearerToken()
                // A missing body gives an empty token string.
                val tokenResponse = usersService.postRefreshToken(refreshToken).bodyOrNull(false) as TokenResponse?
                val tokenString = tokenResponse?.token ?: ""

                authRepository.setAccessToken(tokenString)
                // A refused refresh signs out; a refreshed session reads the unread count (whose
                // 403 signs out too) and opens the main screen while still signed in.
                if (tokenString.isEmpty()) logout() else { getUnreadCount(); if (authRepository.isLoggedIn()) mainEvent.value = Event(Unit) }
            }
        } catch (e: Exception) {

        } finally {
            postRefreshTokenLoading.value = false
        }
    }

    suspend fun getUnreadCount() {
        try {
            // if user is logged in
            if (authRepository.isLoggedIn()) {
                getUnreadCountLoading.value = true

                val refreshToken = authRepository.getBearerToken()
                val response = notificationsService.getUnreadCount(refreshToken)
                // A 401 repeats the whole request; a 403 clears stored credentials and opens auth;
                // other codes set the count, 0 when the body is missing.
                when (val responseCode = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                    "401" -> getUnreadCount()
                    "403" -> logout()
                    else -> environment.setUnreadCount((response.bodyOrNull(false) as UnreadCountResponse?)?.count ?: 0)
                }
            }
        } catch (e: Exception) {

        } finally {
            getUnreadCountLoading.value = false
        }
    }

    fun logout() {
        // Credentials are blanked with empty strings before the auth event fires.
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")
        authEvent.value = Event(Unit)
    }

}
