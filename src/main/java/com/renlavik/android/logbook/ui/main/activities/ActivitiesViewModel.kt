/*
 * Backs an activity log screen: it loads activity pages or calendar data from the remote services,
 * stores the returned activities through activityDao, and exposes the visible list, the selection
 * and the loading state as LiveData. The loaders write activity ids into selectedIds;
 * excludedActivities observes the DAO for those ids, and selectedActivities combines that result
 * with checkedActivityIds, so fetching or deleting changes the visible list by changing
 * selectedIds. updateSelectionState derives the selection flags and summary from
 * selectedActivities, and deleteSelected and exportSelected act on the entries checked there. Each
 * loader sets its own loading flag, posts any exception to errorEvent, calls itself again when
 * CertificationFetcher.fetch returns "401" and logs out on "403". UI signals are posted wrapped in
 * Event on the MutableLiveData fields at the top.
 */
package com.renlavik.android.logbook.ui.main.activities

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import network.bodyOrNull
import app.ui.listeners.BaseViewModel
import app.api.ActivitiesService
import app.api.ActivityDao
import app.api.ActivitySyncManager
import app.api.AuthRepository
import app.api.DivelogsService
import app.api.Environment
import app.api.ResourceProvider
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import kotlinx.coroutines.launch
import model.types.ActivityCategory
import model.types.ActivityType
import model.types.WatchModel
import app.device.ui.CertificationFetcher
import api.dto.ActivityListPage
import api.dto.CalendarDay
import api.dto.CalendarMonth
import filters.FiltersData
import app.dive.data.MonthlyCount
import dateformats.DateFormats
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.model.KeyValue
import app.model.StatusMessage
import app.model.ToggleState
import app.dive.entity.ActivityEntity
import org.joda.time.DateTime

class ActivitiesViewModel(
    val environment: Environment,
    val activityDao: ActivityDao,
    val authRepository: AuthRepository,
    val exportsService: ActivitySyncManager,
    val divelogsService: DivelogsService,
    val deviceRepository: DeviceRepository,
    val activitiesService: ActivitiesService,
    val languageRepository: ResourceProvider,
    val usersService: UserApi,
) : BaseViewModel() {
    //region Events
    val logoutEvent = MutableLiveData<Event<Unit>>()
    val editEvent = MutableLiveData<Event<String>>()
    val deleteEvent = MutableLiveData<Event<Unit>>()
    val exportEvent = MutableLiveData<Event<Unit>>()
    val syncEvent = MutableLiveData<Event<Unit>>()
    val errorTextEvent = MutableLiveData<Event<String>>()
    val messageEvent = MutableLiveData<Event<String>>()
    val selectionEvent = MutableLiveData<Event<List<ToggleState>>>()
    val exportedFileEvent = MutableLiveData<Event<KeyValue>>()
    val finishEvent = MutableLiveData<Event<Unit>>()
    val statusMessagesEvent = MutableLiveData<Event<List<StatusMessage>>>()
    val errorEvent = MutableLiveData<Event<Exception>>()
    val yourDeviceNavigation = MutableLiveData<Event<Unit>>()
    val allDeviceNavigation = MutableLiveData<Event<Unit>>()
    val pairDeviceNavigation = MutableLiveData<Event<Unit>>()
    val activityDetailEvent = MutableLiveData<Event<String>>()
    val sortDialogEvent = MutableLiveData<Event<Unit>>()
    //endregion

    //region Device Icon
    val deviceIcon = deviceRepository.userLive.map {
        // Starts with the gray circle icon, which is kept unless a device is connected and the
        // user has a hardware serial number.
        var deviceIconRes: Drawable? =
            ContextCompat.getDrawable(languageRepository.getContext(), R.drawable.ic_circle_device_gray)
        // connectedLive is read here, not observed, so the icon is recomputed only when userLive
        // emits; a change in connection alone does not update it.
        if (deviceRepository.connectedLive.value == true && !it?.hardwareSerialNo.isNullOrEmpty()) {
            deviceIconRes = ContextCompat.getDrawable(
                languageRepository.getContext(),
                WatchModel.fromSerialNo(it?.hardwareSerialNo ?: "").displayDrawableRes
            )
        }
        deviceIconRes
    }
    //endregion

    //region Filters
    val isSelectMode = MutableLiveData(false)
    val selectedDate = MutableLiveData(DateTime())
    val selectedMonth = MutableLiveData(DateTime())
    val dateLabel = selectedMonth.map(ActivitiesDateMapper()::apply)
    val isCalendarView = MutableLiveData(false)
    val monthlyCounts = MutableLiveData(emptyList<MonthlyCount>())
    val filters = MutableLiveData(FiltersData())
    val useShortV2 = MutableLiveData(false)
    val filtersEvent = MutableLiveData<Event<Unit>>()
    val clearFiltersEvent = MutableLiveData<Event<Unit>>()
    /**
     * The nested switchMap rebuilds the calendar when either the monthly counts or the selected
     * month changes, passing the latest counts to a new ActivitiesCalendarMapper each time.
     */
    val calendarItems = monthlyCounts.switchMap {
        selectedMonth.switchMap(ActivitiesCalendarMapper(this, it)::apply)
    }
    val activityTypes = MutableLiveData(ActivityType.filterableTypes())
    /**
     * Builds the sport filter label. If every filterable type is selected the label is "all
     * sports"; with three types selected it is the plural string filled with "3"; with one type it
     * is that type's own name; with none it is the default label.
     */
    val activityTypeText = activityTypes.map { selectedActivityType ->
        val types = selectedActivityType ?: emptyList()
        val availableTypes = ActivityType.filterableTypes()
        // all() checks that every filterable type is present, so selecting extra types outside
        // that set does not stop the label from showing "all sports".
        val showAll = availableTypes.all { type ->
            types.contains(type)
        }
        val size = types.size
        val firstItem = selectedActivityType.firstOrNull()
        when {
            showAll -> languageRepository.getString(R.string.lbl_common_all_sports)
            firstItem != null -> {
                if (size > 1) {
                    languageRepository.getQuantityString(
                        R.plurals.lbl_common_no_of_sport,
                        size,
                        size.toString()
                    )
                } else {
                    languageRepository.getString(firstItem.displayStringRes)
                }
            }
            else -> languageRepository.getString(R.string.lbl_common_default)
        }
    }
    /**
     * Ids of the activities the list shows; the loaders replace or extend this list, and the DAO
     * query below follows it.
     */
    val selectedIds = MutableLiveData(emptyList<String>())
    /**
     * Ids that stay checked across a reload; the loaders post this list before each fetch so
     * checks survive paging.
     */
    val checkedActivityIds = MutableLiveData(emptyList<String>())
    /**
     * Re-queries the DAO whenever selectedIds changes and passes the rows through
     * ActivitiesListExcluder built with the same ids.
     */
    private val excludedActivities = selectedIds.switchMap {
        (activityDao.observeActivities(it) as LiveData<List<ActivityEntity>?>).map(ActivitiesListExcluder(it)::apply)
    }
    val selectionSummary = MutableLiveData<String?>("")
    /**
     * Recomputed when either the DAO rows or the checked ids change, so the visible list and its
     * check marks stay in step.
     */
    val selectedActivities = excludedActivities.switchMap {
        checkedActivityIds.switchMap(ActivitiesSelectionMapper(this, it)::apply)
    }
    /**
     * Paging cursor from the last page response; the list loaders send it to fetch the next page
     * and send null on refresh.
     */
    val endCursor = MutableLiveData<String?>()
    val hasNextPage = MutableLiveData<Boolean?>(false)
    val isMonthLoading = MutableLiveData(false)
    val isDateLoading = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    /**
     * Merges the month and day loading flags of the calendar view into one state through
     * ActivitiesLoadingMapper.
     */
    val loadingState = isMonthLoading.switchMap {
        isDateLoading.switchMap(ActivitiesLoadingMapper(this, it)::apply)
    }
    val isDeleting = MutableLiveData<Boolean>()
    val isExporting = MutableLiveData<Boolean>()
    val selectedDiveType = MutableLiveData<String?>()
    val hasSelection = MutableLiveData(false)
    val canDelete = MutableLiveData(false)
    val canExport = MutableLiveData(false)
    val isShareVisible = MutableLiveData(true)
    val isEditVisible = MutableLiveData(true)
    //endregion

    //region Activities
    fun getActivities(isRefresh: Boolean) {
        // Chooses one loader by priority: the calendar day view wins over the V2 filtered list,
        // which wins over the plain list. isRefresh is ignored in the calendar case.
        viewModelScope.launch {
            when {
                isCalendarView.value == true -> getActivitiesCalendarDate()
                useShortV2.value == true -> getActivitiesShortV2(isRefresh)
                else -> {
                    getActivitiesShort(isRefresh)
                }
            }
        }
    }
    //endregion

    //region Functions
    fun toggleSelectMode() {
        resetSelection()
        checkedActivityIds.postValue(emptyList())
        // A null isSelectMode counts as false, so the first toggle always turns select mode on;
        // the checks are cleared first so the new mode starts with nothing selected.
        isSelectMode.postValue(isSelectMode.value != true)
    }

    /**
     * Clears the stored token, user id and email to empty strings before posting logoutEvent; the
     * loaders call this when the server check returns "403".
     */
    fun logout() {
        authRepository.accessToken = ""
        authRepository.userId = ""
        authRepository.email = ""
        logoutEvent.postValue(Event(Unit))
    }

    /**
     * Reloads the list from its first page and, in a separate coroutine, the month counts, so the
     * two requests run independently of each other.
     */
    fun refresh() {
        resetSelection()
        getActivities(true)
        viewModelScope.launch { getActivitiesCalendarMonth() }
    }

    /**
     * Posts null as the summary, unlike updateSelectionState, which posts an empty string when
     * nothing is checked.
     */
    fun resetSelection() {
        hasSelection.postValue(false)
        canDelete.postValue(false)
        canExport.postValue(false)
        selectionSummary.postValue(null)
        selectedDiveType.postValue(null)
    }

    /**
     * Recomputes the selection flags from the checked entries of selectedActivities. The false
     * values posted first are overwritten by later posts, because LiveData delivers only the last
     * value posted before the main thread runs.
     */
    fun updateSelectionState() {
        hasSelection.postValue(false)
        canDelete.postValue(false)
        canExport.postValue(false)
        selectionSummary.postValue("")
        val checkedItems = selectedActivities.value
        var count = 0
        var diveType: String? = null
        checkedItems?.forEach {
            if (it.checked == true) {
                count++
                hasSelection.postValue(true)
                canDelete.postValue(true)
                // Keeps the type of the first checked entry; it decides which export group the
                // other checked entries must belong to.
                if (diveType.isNullOrEmpty()) diveType = it.source?.activityType
            }
        }
        selectedDiveType.postValue(diveType)
        if (count != 0) {
            selectionSummary.postValue(
                languageRepository.getQuantityString(
                    R.plurals.lbl_activity_selected,
                    count,
                    count.toString()
                )
            )
        }
        // Export needs at least one checked entry and every checked entry in the same group as the
        // first. For example SCUBA then GAUGE can be exported, SCUBA then RUN cannot, and any type
        // not listed in a group disables export.
        var canExport = count != 0
        val allItems = selectedActivities.value.orEmpty()
        allItems.forEach {
            if (it.checked != true) return@forEach
            val currentType = it.source?.activityType
            canExport = canExport && when (diveType) {
                ActivityType.SCUBA.serverValue, ActivityType.GAUGE.serverValue ->
                    currentType == ActivityType.SCUBA.serverValue || currentType == ActivityType.GAUGE.serverValue
                ActivityType.FREE_DIVE.serverValue -> currentType == ActivityType.FREE_DIVE.serverValue
                ActivityType.FREE_POOL.serverValue -> currentType == ActivityType.FREE_POOL.serverValue
                ActivityType.RUN.serverValue,
                ActivityType.RUN_INDOOR.serverValue,
                ActivityType.BIKE.serverValue,
                ActivityType.BIKE_INDOOR.serverValue,
                ActivityType.SKI.serverValue,
                ActivityType.BOARD.serverValue -> currentType in listOf(
                    ActivityType.RUN.serverValue,
                    ActivityType.RUN_INDOOR.serverValue,
                    ActivityType.BIKE.serverValue,
                    ActivityType.BIKE_INDOOR.serverValue,
                    ActivityType.SKI.serverValue,
                    ActivityType.BOARD.serverValue
                )
                ActivityType.SWIM.serverValue, ActivityType.OPEN_WATER.serverValue ->
                    currentType == ActivityType.SWIM.serverValue || currentType == ActivityType.OPEN_WATER.serverValue
                else -> false
            }
        }
        // The local canExport shadows the LiveData field, so the field is reached through this.
        this.canExport.postValue(canExport)
    }

    /**
     * Fenvetix types are deleted in one call with comma-joined ids. Road and swim logs are deleted
     * one request per item.
     */
    suspend fun deleteSelected() {
        try {
            isDeleting.postValue(true)
            val checkedItems = selectedActivities.value.orEmpty().filter { it.checked == true }
            val fenvetixDiveTypes = listOf(
                ActivityType.FREE_DIVE.serverValue,
                ActivityType.FREE_POOL.serverValue,
                ActivityType.SCUBA.serverValue,
                ActivityType.GAUGE.serverValue
            )
            val fenvetixItems = checkedItems.filter { it.source?.activityType in fenvetixDiveTypes }
            val fenvetixIds = fenvetixItems.fold("") { ids, item ->
                if (ids.isNotEmpty()) ids + "," + (item.source?.activityId ?: "") else item.source?.activityId ?: ""
            }
            val token = authRepository.bearerToken
            when {
                fenvetixIds.contains(",") -> divelogsService.deleteMultiFenvetix(token, fenvetixIds)
                fenvetixIds.isNotBlank() -> divelogsService.deleteFenvetix(token, fenvetixIds)
            }
            val roadLogTypes = listOf(
                ActivityType.RUN.serverValue,
                ActivityType.RUN_INDOOR.serverValue,
                ActivityType.BIKE.serverValue,
                ActivityType.BIKE_INDOOR.serverValue,
                ActivityType.SKI.serverValue,
                ActivityType.BOARD.serverValue
            )
            selectedActivities.value.orEmpty().filter { it.checked == true }.filter {
                it.source?.activityType in roadLogTypes
            }.forEach {
                activitiesService.deleteRoadlog(token, it.source?.activityId.orEmpty())
            }
            val obveLioTypes = listOf(
                ActivityType.SWIM.serverValue,
                ActivityType.SWIM_INDOOR.serverValue,
                ActivityType.OPEN_WATER.serverValue,
                ActivityType.POOL.serverValue
            )
            selectedActivities.value.orEmpty().filter { it.checked == true }.filter {
                it.source?.activityType in obveLioTypes
            }.forEach {
                activitiesService.deleteObvelio(token, it.source?.activityId.orEmpty())
            }
            // Drop the ids of the activities that were checked for deletion
            selectedIds.postValue(selectedIds.value?.filter { id ->
                selectedActivities.value?.firstOrNull { it.checked == true && it.source?.activityId == id } == null
            })
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            // Runs on success and on failure, so the deleting flag is always cleared.
            isDeleting.postValue(false)
        }
    }

    /**
     * Exports the checked activities as one file. A selection whose category is DIVE is fetched as
     * UDDF, any other category as GPX, and the body text is posted with the matching extension,
     * "uddf" or "gpx".
     */
    suspend fun exportSelected() {
        try {
            isExporting.postValue(true)
            val checkedItems = selectedActivities.value?.filter { it.checked == true }
            // Joins the checked ids with commas, for example "a", "b", "c" become "a,b,c"; an
            // empty or missing selection gives "".
            val ids = checkedItems?.fold("") { joined, item ->
                if (joined.isNotEmpty()) joined + "," + (item.source?.activityId ?: "") else item.source?.activityId ?: ""
            } ?: ""
            // With nothing checked, the thrown message is caught below and reaches the UI through
            // errorEvent like any request failure.
            if (checkedItems.isNullOrEmpty()) {
                throw Exception(languageRepository.getString(R.string.msg_activity_no_select_items))
            }
            val refreshToken = authRepository.bearerToken
            val category = ActivityCategory.categoryOf(ArrayList(checkedItems))
            val response = if (category != ActivityCategory.DIVE) {
                exportsService.exportGpx(refreshToken, ids)
            } else {
                exportsService.exportUddf(refreshToken, ids)
            }
            // The whole response body is read into memory as text and the reader is closed by use.
            val body = response.body()!!.byteStream().bufferedReader().use { it.readText() }
            exportedFileEvent.postValue(
                Event(KeyValue(body, if (category != ActivityCategory.DIVE) "gpx" else "uddf"))
            )
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isExporting.postValue(false)
        }
    }
    //endregion

    //region APIs
    suspend fun getActivitiesCalendarDate() {
        // Loads the activities of selectedDate for the calendar view and replaces selectedIds with
        // that day's ids, so the list shows only that day.
        try {
            isDateLoading.postValue(true)
            // Selected types become a comma-joined list of server values, for example two types
            // give "x,y"; with no selected types this is "" and with a null list it is null.
            val types = activityTypes.value?.fold("") { joined, type ->
                if (joined.isNotEmpty()) joined + "," + type.serverValue else type.serverValue
            }
            var refreshToken = authRepository.bearerToken
            val response =
                activitiesService.getActivitiesCalendarDate(
                    refreshToken,
                    selectedDate.value?.toString(DateFormats.compactDate),
                    types
                )
            // On "401" the method calls itself again with no attempt limit and reads bearerToken
            // again; anything other than "401" or "403" is treated as a usable response.
            when (CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                "401" -> {
                    getActivitiesCalendarDate()
                }
                "403" -> {
                    logout()
                }
                else -> {
                    val data: CalendarDay? = response.bodyOrNull(false)
                    // Stores the rows before posting their ids, so the DAO query driven by
                    // selectedIds can find them.
                    activityDao.insertActivities(data?.activities.orEmpty())
                    selectedIds.postValue(data?.activities?.map { it.activityId } ?: emptyList())
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isDateLoading.postValue(false)
        }
    }

    /**
     * Loads the per-day counts for selectedMonth; posting them to monthlyCounts rebuilds
     * calendarItems.
     */
    suspend fun getActivitiesCalendarMonth() {
        try {
            isMonthLoading.postValue(true)
            val types = activityTypes.value?.fold("") { joined, type ->
                if (joined.isNotEmpty()) joined + "," + type.serverValue else type.serverValue
            }
            var refreshToken = authRepository.bearerToken
            val response =
                activitiesService.getActivitiesCalendarMonth(
                    refreshToken,
                    selectedMonth.value?.toString(DateFormats.compactYearMonth),
                    types
                )
            when (CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                "401" -> {
                    getActivitiesCalendarMonth()
                }
                "403" -> {
                    logout()
                }
                else -> {
                    val data: CalendarMonth? = response.bodyOrNull(false)
                    // A missing body or missing counts give an empty list, which clears the
                    // calendar counts.
                    monthlyCounts.postValue(data?.counts.orEmpty())
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isMonthLoading.postValue(false)
        }
    }

    /**
     * Loads one page of 20 activities. A refresh starts from a null cursor and replaces the shown
     * ids; otherwise it continues from endCursor and appends, so current ids a, b and new id c
     * become a, b, c.
     */
    suspend fun getActivitiesShort(isRefresh: Boolean) {
        try {
            isLoading.postValue(true)
            // On refresh all checks are cleared; otherwise the ids checked now are posted again so
            // they stay checked after the list grows.
            val checkedIds = if (isRefresh) {
                emptyList()
            } else {
                selectedActivities.value
                    .orEmpty()
                    .filter { it.checked == true }
                    .map { it.source?.activityId.orEmpty() }
            }
            checkedActivityIds.postValue(checkedIds)
            val types = activityTypes.value?.fold("") { joined, type ->
                if (joined.isNotEmpty()) joined + "," + type.serverValue else type.serverValue
            }
            var refreshToken = authRepository.bearerToken
            val response =
                activitiesService.getActivitiesShort(
                    refreshToken,
                    if (isRefresh) null else endCursor.value,
                    20,
                    types
                )
            when (CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                "401" -> {
                    // Calls itself again with the same isRefresh value, so a refresh stays a
                    // refresh after the token check.
                    getActivitiesShort(isRefresh)
                }
                "403" -> {
                    logout()
                }
                else -> {
                    val data: ActivityListPage? = response.bodyOrNull(false)
                    activityDao.insertActivities(data?.activities.orEmpty())
                    val currentIds = selectedIds.value.orEmpty()
                    val newIds = data?.activities?.map { it.activityId } ?: emptyList()
                    selectedIds.postValue(
                        if (isRefresh) {
                            newIds
                        } else {
                            currentIds + newIds
                        }
                    )
                    // Set directly rather than posted, so the next page request sees the new
                    // cursor at once.
                    endCursor.value = data?.pageInfo?.endCursor
                    hasNextPage.value = data?.pageInfo?.hasNextPage
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isLoading.postValue(false)
        }
    }

    /**
     * Same paging and check handling as getActivitiesShort, but the request carries the fields of
     * the current FiltersData instead of the type list.
     */
    suspend fun getActivitiesShortV2(isRefresh: Boolean) {
        try {
            isLoading.postValue(true)
            val checkedIds = if (isRefresh) {
                emptyList()
            } else {
                selectedActivities.value
                    .orEmpty()
                    .filter { it.checked == true }
                    .map { it.source?.activityId.orEmpty() }
            }
            checkedActivityIds.postValue(checkedIds)
            // Distance bounds are multiplied by 1000 before sending, for example 5 becomes 5000;
            // with no filters they are 0 and 500000.
            val filterDistanceMin = (filters.value?.distanceMin ?: 0) * 1000
            val filterDistanceMax = (filters.value?.distanceMax ?: 500) * 1000
            val refreshToken = authRepository.bearerToken
            val response =
                activitiesService.getActivitiesShortV2(
                    refreshToken,
                    filters.value?.diveTypes,
                    filters.value?.diveTimeMin?.replace("/", "-"),
                    filters.value?.diveTimeMax?.replace("/", "-"),
                    filters.value?.depthMin,
                    filters.value?.depthMax,
                    filters.value?.pelsaLinIds,
                    filters.value?.sportTypes,
                    filters.value?.sportTimeMin?.replace("/", "-"),
                    filters.value?.sportTimeMax?.replace("/", "-"),
                    filterDistanceMin,
                    filterDistanceMax,
                    if (isRefresh) null else endCursor.value,
                    20
                )
            when (CertificationFetcher.fetch(response, usersService, authRepository, refreshToken)) {
                "401" -> {
                    // Calls itself again with the same isRefresh value and rebuilds the request
                    // from the current filters.
                    getActivitiesShortV2(isRefresh)
                }
                "403" -> {
                    logout()
                }
                else -> {
                    val data: ActivityListPage? = response.bodyOrNull(false)
                    activityDao.insertActivities(data?.activities.orEmpty())
                    val currentIds = selectedIds.value.orEmpty()
                    val newIds = data?.activities?.map { it.activityId } ?: emptyList()
                    selectedIds.postValue(
                        if (isRefresh) {
                            newIds
                        } else {
                            currentIds + newIds
                        }
                    )
                    // Set directly rather than posted, so the next page request uses the new
                    // cursor right away.
                    endCursor.value = data?.pageInfo?.endCursor
                    hasNextPage.value = data?.pageInfo?.hasNextPage
                }
            }
        } catch (e: Exception) {
            errorEvent.postValue(Event(e))
        } finally {
            isLoading.postValue(false)
        }
    }
    //endregion
}
