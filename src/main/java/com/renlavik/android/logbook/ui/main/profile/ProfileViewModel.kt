/*
 * Feeds the profile tab from stored data and turns taps into one-shot Event values. currentUser
 * and certifications come from the DAOs. The header, subtitle and watch-card texts are maps over
 * them and over the device repository's streams, so they change whenever those sources emit.
 * refresh runs getUsers, which asks the server for the user and branches on the status
 * CertificationFetcher returns. On success it writes the user and the certification catalogue back
 * to the DAOs, and the derived texts pick them up from there. authRepository holds the credentials
 * that every request reads and that logout blanks.
 */
package com.renlavik.android.logbook.ui.main.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.CertificationDao
import app.api.Environment
import app.api.MetadataService
import app.api.NotificationsService
import app.api.ResourceProvider
import app.api.UserApi
import app.api.UserDao
import app.ble.Event
import app.device.DeviceRepository
import app.device.ui.CertificationFetcher
import app.dive.entity.CertificationEntity
import app.dive.entity.DeviceInfo
import app.dive.entity.User
import app.ui.listeners.BaseViewModel
import network.ResponseUtils
import kotlinx.coroutines.launch
import app.auth.mapToSettings
import model.types.WatchModel

/**
 * The Profile tab: the signed-in user's header, the watch card and the menu. Each event opens one
 * screen; ProfileFragment maps them to navigation.
 */
class ProfileViewModel(
    val userDao: UserDao,
    val environment: Environment,
    val usersService: UserApi,
    val authRepository: AuthRepository,
    val metadataService: MetadataService,
    val certificationDao: CertificationDao,
    val deviceRepository: DeviceRepository,
    val languageRepository: ResourceProvider,
    val notificationsService: NotificationsService
) : BaseViewModel() {

    /** Opens the user page; carries the signed-in user's id. */
    val snackbarMessage = MutableLiveData<Event<String>>()
    /** Opens the active watch's dashboard. */
    val deviceErrorEvent = MutableLiveData<Event<Unit>>()
    /** Opens the list of paired watches. */
    val deviceListEvent = MutableLiveData<Event<Unit>>()
    /** Opens pairing, when no watch is registered. */
    val emptyDeviceListEvent = MutableLiveData<Event<Unit>>()
    val openAccountEvent = MutableLiveData<Event<Unit>>()
    val openEditEvent = MutableLiveData<Event<Unit>>()
    val openUsersEvent = MutableLiveData<Event<Unit>>()
    val openCertificationsEvent = MutableLiveData<Event<Unit>>()
    val openNotificationsEvent = MutableLiveData<Event<Unit>>()
    /**
     * Carries any Exception getUsers catches, including one thrown after the user was already
     * saved but before the catalogue was stored.
     */
    val exceptionEvent = MutableLiveData<Event<Exception>>()
    /** The session ended (a "403"): the stored credentials are already cleared. */
    val logoutEvent = MutableLiveData<Event<Unit>>()
    /** The token was renewed (a "401"): the fragment asks for a new refresh. */
    val reloadEvent = MutableLiveData<Event<Unit>>()

    /** The user name is read once, when the view model is built. */
    @Suppress("UNCHECKED_CAST")
    val currentUser = userDao.observeUser(authRepository.getUserId()) as LiveData<User?>

    /**
     * All stored certification entries: userCertifications searches them for the user's id, and
     * getUsers refills them from the server catalogue.
     */
    @Suppress("UNCHECKED_CAST")
    val certifications = certificationDao.getAll() as LiveData<List<CertificationEntity>?>

    /** "Organization Name" of the user's certification, or empty when none matches. */
    val userCertifications: LiveData<String> = currentUser.switchMap { user ->
        certifications.map { list ->
            val cert = list?.firstOrNull { it.certificationId == user?.certificationId }
            // The first entry whose id equals the user's certificationId wins. A null user or a
            // null certificationId compares as null, so it can only match an entry whose id is
            // null. Example: organization "Org" with name "Open Water" gives "Org Open Water", and
            // no match gives an empty string.
            if (cert != null) "${cert.organizationName.orEmpty()} ${cert.certificationName.orEmpty()}" else ""
        }
    }

    /**
     * onDeviceClicked reads the current values of these two streams to choose the watch-card
     * target.
     */
    val registeredDevices: LiveData<List<DeviceInfo>> = deviceRepository.devicesLive
    val currentDevice: LiveData<DeviceInfo?> = deviceRepository.userLive

    val headerTitle = currentUser.map { it?.userName ?: "" }
    /**
     * Joins the first and last name, then trims. Example: first "Ann" with no last name gives "Ann
     * " and then "Ann"; no user gives an empty string.
     */
    val userTitle = currentUser.map { "${it?.firstName.orEmpty()} ${it?.lastName.orEmpty()}".trim() }
    val userSubtitle = userCertifications
    val userImageUrl = currentUser.map { it?.profileImagePath ?: "" }
    /**
     * Uses displayName, falls back to btName, then to an empty string.
     */
    val deviceTitle = currentDevice.map { it?.displayName ?: it?.btName ?: "" }
    val deviceSubtitle = currentDevice.map { it?.macAddress ?: "" }
    val deviceImageRes = currentDevice.map {
        // With no device the serial is empty, and fromSerialNo decides which model and drawable
        // that yields.
        WatchModel.fromSerialNo(it?.hardwareSerialNo ?: "").displayDrawableRes
    }
    val notificationCount = MutableLiveData(0)
    /**
     * True only while refresh's coroutine runs; the finally block there resets it.
     */
    val isRefreshing = MutableLiveData(false)

    /**
     * The watch card: the active watch's dashboard, else the list of paired watches, else
     * pairing.
     */
    fun onDeviceClicked() {
        // The checks run in order, so an active device wins even when the registered list is
        // empty. Only the value already held is read: a list that is null because it never emitted
        // counts as empty and falls through to pairing.
        when {
            currentDevice.value != null -> deviceErrorEvent.value = Event(Unit)
            !registeredDevices.value.isNullOrEmpty() -> deviceListEvent.value = Event(Unit)
            else -> emptyDeviceListEvent.value = Event(Unit)
        }
    }

    fun onUserClicked() {
        // The user id is read at tap time, not at construction, and sent as the event's payload.
        snackbarMessage.value = Event(authRepository.getUserId())
    }

    fun logout() {
        // getUsers also lands here on a "403". Only the access token, user id and email are
        // overwritten, and this happens before the event fires.
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")
        logoutEvent.value = Event(Unit)
    }

    fun refresh() {
        // The coroutine is cancelled together with the view model.
        viewModelScope.launch {
            isRefreshing.value = true
            try {
                getUsers()
            } finally {
                // The spinner flag is cleared however getUsers ends, including cancellation.
                isRefreshing.value = false
            }
        }
    }

    /** Reads the user from the server and stores it; the header follows through currentUser. */
    suspend fun getUsers() {
        // Every LiveData write here uses .value, which must run on the main thread; refresh meets
        // this because viewModelScope uses the main dispatcher.
        try {
            // The token and user id are read fresh on each call, so values stored since the last
            // refresh are used.
            val refreshToken = authRepository.getBearerToken()
            val result = usersService.getUsers(refreshToken, authRepository.getUserId())
            // fetch gets the response together with the service, repository and token, and returns
            // a status string. Only "401" and "403" are handled specially; any other result goes
            // on to parse the body.
            when (CertificationFetcher.fetch(result, usersService, authRepository, refreshToken)) {
                "401" -> reloadEvent.value = Event(Unit)
                "403" -> logout()
                else -> {
                    // A missing body or user returns early: nothing is saved and the catalogue is
                    // not fetched.
                    val user = ResponseUtils.parseBody(result, false)?.user?.mapToSettings() ?: return
                    // The user is saved before the catalogue request, so the header updates even
                    // if that request then throws.
                    userDao.saveUser(user)
                    // The certification line reads the catalogue from the database; stored as the user page does.
                    val catalogue = metadataService.getCertifications(refreshToken, environment.getCertificationsClientVersion())
                    // An unparseable catalogue inserts an empty list rather than skipping the
                    // insert.
                    certificationDao.insert(ResponseUtils.parseBody(catalogue, false)?.certifications ?: emptyList())
                }
            }
        } catch (e: Exception) {
            // Any Exception from the network calls, parsing or the DAOs ends here instead of
            // propagating to refresh.
            exceptionEvent.value = Event(e)
        }
    }
}
