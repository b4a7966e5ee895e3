/*
 * Backs a dive-site filter screen by loading the user's own dive sites or running a name and
 * region search, and exposing results, loading flags and events as LiveData for the screen to
 * observe. refresh chooses the loader from pageState. Each loader sets a loading flag and calls
 * the backend with values from AuthRepository. It then publishes parsed results, clears stored
 * credentials, or posts an error event, and resets the flag in finally. Selecting a site stores it
 * as a recent search and fires the selection events.
 */
package com.renlavik.android.logbook.ui.main.activities.activityFilters.filterPelsaLin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import api.dto.DiveSitesResponse
import app.api.AuthRepository
import app.api.PelsaLinRepository
import app.api.PelsaLinSearchDao
import app.api.UserApi
import app.ble.Event
import app.device.ui.CertificationFetcher
import app.dive.data.PelsaLin
import app.dive.data.PoiInfo
import app.ui.listeners.BaseViewModel
import app.dive.entity.RecentSearchEntity
import kotlinx.coroutines.launch
import livedata.LiveDataSwitcher
import androidx.arch.core.util.Function
import network.ResponseUtils
import api.dto.DiveSiteSearchResponse

class FilterPelsaLinViewModel(
    val usersService: UserApi,
    val authRepository: AuthRepository,
    val searchesService: PelsaLinRepository,
    val recentSearchPelsaLinDao: PelsaLinSearchDao
): BaseViewModel() {

    /**
     * sessionExpiredEvent fires only on a 403 code, after the stored email, user id and access
     * token are set to empty strings.
     */
    val sessionExpiredEvent = MutableLiveData<Event<Unit>>()
    val searchResetEvent = MutableLiveData<Event<Unit>>()
    val itemSavedEvent = MutableLiveData<Event<Unit>>()
    val pelsaLinSelectedEvent = MutableLiveData<Event<PoiInfo>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    /**
     * Selects what refresh loads: 0 runs postSearchDiveSites, 1 runs getDiveSites, and any other
     * value loads nothing.
     */
    val pageState = MutableLiveData(0)
    val searchRegion = MutableLiveData<String?>()
    val searchName = MutableLiveData<String?>()
    val recentSites = MutableLiveData<List<PoiInfo>?>()
    val searchResults = MutableLiveData<List<PoiInfo>>()

    /**
     * The recent picks are shown while no dive-site name is typed.
     */
    val isRecentVisible: LiveData<Boolean> = searchName.map { it.isNullOrEmpty() }

    val recentLoading = MutableLiveData<Boolean>()
    val searchLoading = MutableLiveData<Boolean>()

    /**
     * Starts as an empty list, which matters because PelsaLinItemMapper throws on a null list.
     */
    val diveSitesSource = MutableLiveData<List<PelsaLin>>(emptyList())
    val pelsaLinItems = LiveDataSwitcher.map(diveSitesSource, PelsaLinItemMapper())

    /**
     * Set to true after an empty-query load and to false after a typed search.
     */
    val canLoadMore = MutableLiveData(true)


    class PelsaLinItemMapper : Function<List<PelsaLin>, List<PoiInfo>> {
        override fun apply(diveSites: List<PelsaLin>?): List<PoiInfo> {
            // Copies each PelsaLin field into a PoiInfo, leaving logCount unset; a null list
            // throws NullPointerException at the !! call.
            return diveSites!!.map { site ->
                PoiInfo(
                    poiId = site.pelsaLinId,
                    countryCode = site.countryCode,
                    poiRegion = site.pelsaLinRegion,
                    poiName = site.pelsaLinName,
                    poiType = site.pelsaLinType,
                    gpsLocation = site.gpsLocation
                )
            }
        }
    }

    /**
     * A 401 code makes this call itself again from the start. Any code other than 401 or 403
     * parses the body, and a missing body or list gives an empty list.
     */
    suspend fun getDiveSites() {
        try {
            recentLoading.value = true
            val userId = authRepository.getBearerToken()
            var token = authRepository.getUserId()
            val response = usersService.getUsersDiveSites(userId, token)
            val responseCode = CertificationFetcher.fetch(
                response,
                usersService,
                authRepository,
                userId
            )

            if (responseCode == "401"){
                getDiveSites()
            } else if (responseCode == "403"){
                // Clear the stored credentials and report the expired session
                authRepository.setEmail("")
                authRepository.setUserId("")
                authRepository.setAccessToken("")
                sessionExpiredEvent.value = Event(Unit)
            } else {
                val diveSitesResponse = ResponseUtils.parseBody(response, false) as DiveSitesResponse?
                diveSitesSource.value = diveSitesResponse?.diveSites ?: emptyList()
            }
        } catch (e: Exception) {
            // Any exception, including a failed parse or cast, becomes an errorEvent instead of
            // reaching the launching coroutine.
            errorEvent.value = Event(e)
        } finally {
            recentLoading.value = false
        }
    }

    /**
     * query only chooses the branch; both requests read the name from searchName, not from query.
     */
    suspend fun postSearchDiveSites(query: String?) {
        try {
            searchLoading.value = true
            if (query.isNullOrEmpty()){
                // With no query, the five newest stored picks fill recentSites: entries stored at
                // times 1 to 8 sort as 8, 7, …, 1 and are cut to 8, 7, 6, 5, 4.
                val recentDiveSites = recentSearchPelsaLinDao.getAll()

                recentSites.value = recentDiveSites
                    ?.sortedWith(NewestFirstComparator())
                    ?.map { dao ->
                        PoiInfo(
                            dao.poiId,
                            dao.countryCode,
                            dao.poiRegion,
                            dao.poiName,
                            dao.poiType,
                            dao.gpsLocation,
                            dao.logCount
                        )
                    }
                    ?.take(5)

                val userId = authRepository.getBearerToken()
                val response = searchesService.postSearchesDiveSites(
                    userId,
                    "",
                    searchName.value ?: "",
                    null,
                    "5"
                )

                val diveSitesResponse = ResponseUtils.parseBody(response, false) as DiveSiteSearchResponse?
                searchResults.value = diveSitesResponse?.pois ?: emptyList()
                canLoadMore.value = true
            } else {
                val userId = authRepository.getBearerToken()
                // A typed query asks for up to 20 results, and a null region or name is sent as an
                // empty string.
                val response = searchesService.postSearchesDiveSites(
                    userId,
                    searchRegion.value ?: "",
                    searchName.value ?: "",
                    null,
                    "20"
                )

                val responseCode = CertificationFetcher.fetch(
                    response,
                    usersService,
                    authRepository,
                    userId
                )

                if (responseCode == "401"){
                    postSearchDiveSites(query)
                } else if (responseCode == "403"){
                    // Clear the stored credentials and report the expired session
                    authRepository.setEmail("")
                    authRepository.setUserId("")
                    authRepository.setAccessToken("")
                    sessionExpiredEvent.value = Event(Unit)
                } else {
                    // Search results replace the recent list shown for an empty query
                    val diveSitesResponse = ResponseUtils.parseBody(response, false) as DiveSiteSearchResponse?
                    recentSites.value = diveSitesResponse?.pois ?: emptyList()
                    canLoadMore.value = false
                }
            }
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            searchLoading.value = false
        }
    }

    /**
     * Swapping the arguments to compareValues sorts by searchTime descending, so the newest search
     * comes first.
     */
    class NewestFirstComparator : Comparator<RecentSearchEntity> {
        override fun compare(a: RecentSearchEntity, b: RecentSearchEntity): Int {
            return compareValues(b.searchTime, a.searchTime)
        }
    }

    fun onPelsaLinSelected(item: PoiInfo) {
        // A missing poiId is stored as "-1". searchTime is the current clock time, so this pick
        // sorts first in the next recent list.
        val dao = RecentSearchEntity(
            poiId = item.poiId ?: "-1",
            countryCode = item.countryCode,
            poiRegion = item.poiRegion,
            poiName = item.poiName,
            poiType = item.poiType,
            gpsLocation = item.gpsLocation,
            logCount = item.logCount,
            searchTime = System.currentTimeMillis()
        )

        // The insert call returns before either event fires.
        recentSearchPelsaLinDao.insert(dao)

        pelsaLinSelectedEvent.value = Event(item)
        itemSavedEvent.value = Event(Unit)
    }

    fun refresh(query: String?) {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared.
        when (pageState.value) {
            0 -> viewModelScope.launch { postSearchDiveSites(query) }
            1 -> viewModelScope.launch { getDiveSites() }
        }
    }
}
