/*
 * Holds the feed search state: the query, search results, a loading flag, recent searches read
 * from a DAO, and one-shot Event LiveData for navigation, errors and clearing. refresh launches
 * postSearchDiveSites in viewModelScope, which sends the query with the bearer token, lets
 * CertificationFetcher classify the response and publishes the parsed POIs. Selecting an item
 * stores it as a RecentSearchEntity and emits its id and name, and stored entities are mapped back
 * to PoiInfo newest first. All LiveData are written with value, so these methods must run on the
 * main thread.
 */
package com.renlavik.android.logbook.ui.main.feed.feedsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.device.DeviceRepository
import app.dive.entity.RecentSearchEntity
import app.ble.Event
import network.ResponseUtils
import kotlinx.coroutines.launch
import androidx.lifecycle.map
import app.model.LabelPair
import app.device.ui.CertificationFetcher
import androidx.arch.core.util.Function
import app.api.AuthRepository
import app.api.PelsaLinRepository
import app.api.PelsaLinSearchDao
import app.api.Environment
import app.api.UserApi
import api.dto.DiveSiteSearchResponse
import app.dive.data.PoiInfo
import app.ui.listeners.BaseViewModel

class FeedSearchViewModel(
        val authRepository: AuthRepository,
        val searchesService: PelsaLinRepository,
        val recentSearchPelsaLinDao: PelsaLinSearchDao,
        val usersService: UserApi,
        deviceRepository: DeviceRepository,
        val environment: Environment
) : BaseViewModel() {

    val clearEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val refreshEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val dismissEvent: MutableLiveData<Event<Unit>> = MutableLiveData()

    val itemSelectedEvent: MutableLiveData<Event<LabelPair>> = MutableLiveData()

    val errorEvent: MutableLiveData<Event<Exception>> = MutableLiveData()

    val searchQuery: MutableLiveData<String> = MutableLiveData()

    /**
     * Derived from the DAO's observable query, so it re-emits whenever the stored searches change.
     * A null list maps to an empty one.
     */
    val recentSearches: LiveData<List<PoiInfo>> = (recentSearchPelsaLinDao.observeAll() as LiveData<List<RecentSearchEntity>?>).map(
            EntityToItemMapper()::apply)

    val searchResults: MutableLiveData<List<PoiInfo>> = MutableLiveData()

    val loadingState: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * loadingState stays true for the whole call, including a repeated search, and the finally
     * block resets it to false on success, failure or delegation.
     */
    suspend fun postSearchDiveSites() {
        try {
            loadingState.value = true
            // update the search results
            val refreshToken: String? = authRepository.getBearerToken()

            // A null query is sent as an empty string.
            val query = searchQuery.value ?: ""
            val httpResult = searchesService.postSearchesDiveSites(
                    refreshToken, query, null, null, "20")

            // A "401" result repeats the whole search, reading the token again. A "403" result
            // clears the stored credentials through clearSearch, and any other result is parsed.
            when (CertificationFetcher.fetch(
                    httpResult,
                    usersService,
                    authRepository,
                    refreshToken)) {
                "401" -> postSearchDiveSites()
                "403" -> clearSearch()
                else -> {
                    val entityOrNull: DiveSiteSearchResponse? =
                            ResponseUtils.parseBody(httpResult, false)
                    // A null body or missing pois produces an empty list, which replaces any
                    // earlier results.
                    val items = entityOrNull?.pois ?: listOf()
                    searchResults.value = items
                }
            }
        } catch (e: Exception) {
            // Exceptions, including those from a repeated search, become a one-shot error event
            // that the fragment shows as a dialog.
            errorEvent.value = Event(e)
        } finally {
            loadingState.value = false
        }
    }

    fun saveRecentSearch(item: PoiInfo) {
        // A missing poiId is stored as "-1", and the current time becomes the searchTime used to
        // order recent searches.
        val entity = RecentSearchEntity(
                item.poiId ?: "-1",
                item.countryCode,
                item.poiRegion,
                item.poiName,
                item.poiType,
                item.gpsLocation,
                item.logCount,
                System.currentTimeMillis()
        )
        recentSearchPelsaLinDao.insert(entity)

        // The fragment reads this pair back as the id and name used for navigation.
        itemSelectedEvent.value = Event(LabelPair(item.poiId, item.poiName))
    }

    fun clearSearch() {
        // Blanks the stored access token, user id and email, then emits clearEvent for the
        // fragment.
        authRepository.setAccessToken("")
        authRepository.setUserId("")
        authRepository.setEmail("")

        clearEvent.value = Event(Unit)
    }

    fun refresh() {
        // Each call launches a separate search and earlier ones are not cancelled, so whichever
        // finishes last sets searchResults.
        viewModelScope.launch {
            postSearchDiveSites()
        }
    }

    class SearchItemComparator : Comparator<RecentSearchEntity> {

        override fun compare(o1: RecentSearchEntity, o2: RecentSearchEntity): Int {
            // The arguments are swapped so that a larger searchTime sorts first, for example 2000
            // before 1000.
            return compareValues(o2.searchTime, o1.searchTime)
        }
    }

    class EntityToItemMapper : Function<List<RecentSearchEntity>?, List<PoiInfo>> {

        override fun apply(
                entities: List<RecentSearchEntity>?
        ): List<PoiInfo> {
            // Sorted newest first and then copied field by field into PoiInfo, with searchTime
            // dropped.
            return (entities ?: listOf()).sortedWith(SearchItemComparator())
                    .map {
                        PoiInfo(
                                it.poiId,
                                it.countryCode,
                                it.poiRegion,
                                it.poiName,
                                it.poiType,
                                it.gpsLocation,
                                it.logCount
                        )
                    }
        }
    }
}
