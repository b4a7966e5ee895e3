/*
 * Holds the state for a screen that shows either dive-site search results or the user's own dive
 * sites, depending on refreshState. refresh() launches one of two suspend loaders in
 * viewModelScope. Each loader sets its loading flag, calls its service, and uses the result of
 * CertificationFetcher.fetch to choose between rerunning itself, clearing the stored credentials
 * and signalling logout, or parsing the body into LiveData. Search results go straight into
 * diveSites, while the user's own sites go into rawDiveSites and reach the view as viewDiveSites
 * through PelsaLinMapper. Exceptions from either path are posted to errorEvent instead of
 * propagating.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydivesite

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.PelsaLinRepository
import app.api.Environment
import app.api.UserApi
import app.ui.listeners.BaseViewModel
import app.dive.data.PelsaLin
import app.dive.data.PoiInfo
import app.model.ProfileDetails
import app.device.DeviceRepository
import app.ble.Event
import kotlinx.coroutines.launch
import app.device.ui.CertificationFetcher
import api.dto.DiveSiteSearchResponse
import api.dto.DiveSitesResponse
import network.ResponseUtils
import livedata.LiveDataSwitcher

class ActivityPelsaLinViewModel(
    private val usersService: UserApi,
    private val authRepository: AuthRepository,
    private val searchesService: PelsaLinRepository,
    deviceRepository: DeviceRepository,
    private val environment: Environment
) : BaseViewModel() {
    val logoutEvent = MutableLiveData<Event<Unit>>()

    val refreshEvent = MutableLiveData<Event<Unit>>()

    val navigationEvent = MutableLiveData<Event<Unit>>()

    val pelsaLinSelectedEvent = MutableLiveData<Event<PoiInfo>>()

    val errorEvent = MutableLiveData<Event<Exception>>()

    // 0 = search results, 1 = the user's own dive sites
    val refreshState = MutableLiveData<Int>(0)
    /**
     * query and gpsLocation are read only when a search runs, and null in either is sent as an
     * empty string.
     */
    val gpsLocation = MutableLiveData<String?>()
    val query = MutableLiveData<String?>()

    /**
     * Only the search path fills this list, and a null parsed body yields an empty list.
     */
    val diveSites = MutableLiveData<List<PoiInfo>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Kept separate from loading, so the search path and the own-sites path each report their own
     * progress.
     */
    val searchLoading = MutableLiveData<Boolean>()
    /**
     * Starts as an empty list rather than unset, and only getDiveSites writes to it.
     */
    private val rawDiveSites = MutableLiveData<List<PelsaLin>>(listOf())
    val viewDiveSites: LiveData<List<ProfileDetails>> = LiveDataSwitcher.map(rawDiveSites, PelsaLinMapper())


    private suspend fun getDiveSites() {
        try {
            loading.value = true
            val userId = authRepository.getBearerToken()
            val token = authRepository.getUserId()
            val responseBuddies = usersService.getUsersDiveSites(userId, token)
            // On "401" the method calls itself and reads the bearer token and user id again. On
            // "403" the stored access token, email and user id are blanked and logoutEvent fires.
            // Any other result parses the response.
            when (CertificationFetcher.fetch(
                responseBuddies,
                usersService,
                authRepository,
                userId
            )) {
                "401" -> {
                    getDiveSites()
                }
                "403" -> {
                    authRepository.setAccessToken("")
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    logoutEvent.value = Event(Unit)
                }
                else -> {
                    // A null body sets the list to empty rather than keeping the previous sites.
                    val body = ResponseUtils.parseBody(responseBuddies, false) as DiveSitesResponse?
                    rawDiveSites.value = body?.diveSites ?: listOf()
                }
            }
        } catch (exception: Exception) {
            errorEvent.value = Event(exception)
        } finally {
            // Runs on every path, including after a nested retry, so loading always ends false.
            loading.value = false
        }
    }

    private suspend fun postSearchDiveSites() {
        try {
            searchLoading.value = true
            val userId = authRepository.getBearerToken()
            val query = query.value ?: ""
            val gps = gpsLocation.value ?: ""
            val responseSearch =
                searchesService.postSearchesDiveSites(userId, gps, query, null, "20")
            // Handles the result the same way as getDiveSites, but a retry reruns the search with
            // whatever query and gpsLocation hold at that moment.
            when (CertificationFetcher.fetch(
                responseSearch,
                usersService,
                authRepository,
                userId
            )) {
                "401" -> {
                    postSearchDiveSites()
                }
                "403" -> {
                    authRepository.setAccessToken("")
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    logoutEvent.value = Event(Unit)
                }
                else -> {
                    val body = ResponseUtils.parseBody(responseSearch, false) as DiveSiteSearchResponse?
                    diveSites.value = body?.pois ?: listOf()
                }
            }
        } catch (ex: Exception) {
            errorEvent.value = Event(ex)
        } finally {
            searchLoading.value = false
        }
    }

    fun refresh() {
        // Any other value, including null, launches nothing.
        when (refreshState.value) {
            0 -> {
                viewModelScope.launch {
                    postSearchDiveSites()
                }
            }
            1 -> {
                viewModelScope.launch {
                    getDiveSites()
                }
            }
        }
    }

    /**
     * One ProfileDetails per dive site, keeping the order, in the shape MyPelsaLinViewModel builds
     * (name the site id, lastName its type, email its name, phone its country code); coordinates
     * stay null when a site has none.
     */
    private class PelsaLinMapper : Function<List<PelsaLin>, List<ProfileDetails>> {
        /**
         * Every entry gets false for both boolean arguments, so three sites in give three
         * ProfileDetails out.
         */
        override fun apply(input: List<PelsaLin>): List<ProfileDetails> {
            return input.map {
                ProfileDetails(
                    false,
                    it.pelsaLinId,
                    it.pelsaLinType,
                    it.pelsaLinName,
                    it.countryCode,
                    it.gpsLocation?.latitude,
                    it.gpsLocation?.longitude,
                    false
                )
            }
        }
    }
}
