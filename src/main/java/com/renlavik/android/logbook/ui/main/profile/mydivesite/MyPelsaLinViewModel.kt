package com.renlavik.android.logbook.ui.main.profile.mydivesite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.api.AuthRepository
import app.api.UserApi
import app.device.ui.CertificationFetcher
import app.ui.listeners.BaseViewModel
import app.dive.data.PelsaLin
import app.ble.Event
import app.model.ProfileDetails
import network.ResponseUtils
import kotlinx.coroutines.launch

class MyPelsaLinViewModel(
    private val usersService: UserApi,
    private val authRepository: AuthRepository
) : BaseViewModel() {

    val unauthorizedEvent = MutableLiveData<Event<Unit>>()
    val deleteEvent = MutableLiveData<Event<Unit>>()
    val refreshEvent = MutableLiveData<Event<Unit>>()
    val saveEvent = MutableLiveData<Event<Unit>>()

    val pelsaLinEvent = MutableLiveData<Event<PelsaLinArgs>>()
    val validationErrorsEvent = MutableLiveData<Event<List<String>>>()
    val errorEvent = MutableLiveData<Event<Exception>>()

    val isPremium = MutableLiveData(false)
    val diveTypeFilter = MutableLiveData<Int?>(0)
    val diveSites = MutableLiveData<List<PelsaLin>>(emptyList())
    val searchKeyword = MutableLiveData("")
    val isUploading = MutableLiveData(false)

    /** The list is in edit mode (rows selectable, save/cancel shown); the nav edit button toggles it. The rows read it as isPremium. */
    val isEditing = isPremium

    /** Every row is selected (edit mode's select-all). */
    val allSelected = MutableLiveData(false)

    // Filter: 1 = scuba, 2 = free, 3 = gauge, anything else shows all dive sites
    val filteredDiveSites = diveTypeFilter.switchMap { diveType ->
        diveSites.switchMap { diveSites ->
            searchKeyword.switchMap { keyword ->
            isPremium.map { isPremium ->
                diveSites.filter {
                    when (diveType) {
                        1 -> it.pelsaLinType == "scuba"
                        2 -> it.pelsaLinType == "free"
                        3 -> it.pelsaLinType == "gauge"
                        else -> true
                    }
                }.filter { keyword.isNullOrEmpty() || it.pelsaLinName.orEmpty().contains(keyword, true) }.map {
                    ProfileDetails(
                        isPremium,
                        it.pelsaLinId,
                        it.pelsaLinType,
                        it.pelsaLinName, it.countryCode,
                        it.gpsLocation?.latitude,
                        it.gpsLocation?.longitude,
                        false
                    )
                }
            }
            }
        }
    }

    val isLoadingDiveSites = MutableLiveData<Boolean>()

    /** "(selected / all)" count of the list rows. */
    val selectionLabel = MutableLiveData<String>()

    val isDeletingPelsaLin = MutableLiveData<Boolean>()

    val navigateBackEvent = MutableLiveData<Event<Unit>>()
    /** The binding's nav add button sends it as saveEvent. */
    val openAddEvent = saveEvent
    /** Asks to confirm removing the sites with these ids. */
    val deleteConfirmEvent = MutableLiveData<Event<List<String>>>()
    val setSearchText = MutableLiveData<Event<String>>()
    val clearSearchView = MutableLiveData<Event<Unit>>()
    /** True when the user has no dive sites. */
    val emptyState = diveSites.map { it.isNullOrEmpty() }

    /** Loads the list in viewModelScope; the fragment calls it when its view is built. */
    fun refreshDiveSites() {
        viewModelScope.launch { getDiveSites() }
    }

    suspend fun deletePelsaLin(pelsaLinId: List<String>) {
        try {
            isDeletingPelsaLin.value = true

            // joinToString separates with ", " and the spaces are then stripped, so ["a", "b"] is
            // sent as "a,b"; spaces inside an id are removed too, and an empty list sends "".
            val ids = pelsaLinId.joinToString().replace(" ", "")
            val refreshToken = authRepository.bearerToken
            val tokenId = authRepository.userId

            val response = usersService.postDeletePelsaLin(refreshToken, tokenId, ids)
            // "401": the token was refreshed, so retry; "403": the session is invalid, so sign out
            val errorCode = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (errorCode == "401") {
                // The retry reads the tokens from authRepository again, so it sends the refreshed
                // ones; its own finally also clears the flag.
                deletePelsaLin(pelsaLinId)
                return
            } else if (errorCode == "403") {
                // All three credentials are cleared before the event fires, so observers already
                // see a signed-out repository.
                authRepository.accessToken = ""
                authRepository.userId = ""
                authRepository.email = ""
                unauthorizedEvent.value = Event(Unit)
                return
            }
            val diveSitesHolder = ResponseUtils.parseBody(response, false)
            // The list is reloaded after a delete, so isLoadingDiveSites toggles while
            // isDeletingPelsaLin is still true.
            getDiveSites()
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            // This runs on success, on the early returns and on exceptions, so the flag never
            // stays true.
            isDeletingPelsaLin.value = false
        }
    }

    suspend fun getDiveSites() {
        try {
            isLoadingDiveSites.value = true

            val refreshToken = authRepository.bearerToken
            val userName = authRepository.userId

            val response = usersService.getUsersDiveSites(refreshToken, userName)
            // "401": the token was refreshed, so retry; "403": the session is invalid, so sign out
            val errorCode = CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)
            if (errorCode == "401") {
                getDiveSites()
                return
            } else if (errorCode == "403") {
                authRepository.accessToken = ""
                authRepository.userId = ""
                authRepository.email = ""
                unauthorizedEvent.value = Event(Unit)
                return
            }

                val body = ResponseUtils.parseBody(response, false)
            // A missing body empties the list rather than keeping the previous sites.
            diveSites.value = body?.diveSites ?: emptyList()
        } catch (e: Exception) {
            errorEvent.value = Event(e)
        } finally {
            isLoadingDiveSites.value = false
        }
    }
}
