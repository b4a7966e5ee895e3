/*
 * Backs a screen listing entries stored on a connected watch. It loads them into the local
 * database, pairs each with a saved dive site, and turns row clicks into add or patch calls on the
 * users API, saving the results in a Room transaction. Deleting rewrites each affected type's list
 * on the watch before the local rows go. The shared state is status and the per-row flags in
 * loadingLiveDataMap, which guard clicks, and syncEvent, which carries one-shot UI events. On
 * creation the local table is cleared first, and the watch is only re-read if it is already
 * GATT_READY.
 */
package com.renlavik.android.logbook.ui.main.profile.device.mylist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.selection.Selection
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.data.AtmosDatabase
import app.mylist.ui.MyListPairSetter
import androidx.room.withTransaction
import app.api.AuthRepository
import app.api.ActivityRepository
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.device.SyncMyListContinuation
import app.device.writeMyList
import app.adapter.MyListViewHolder
import api.dto.PelsaLinRequest
import api.response.ApiResponse
import com.renlavik.android.logbook.api.ApiException
import app.ui.listeners.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.logging.Logger
import app.dive.entity.PelsaLin
import app.dive.entity.MyList
import app.model.MyListItem
import device.protocol.ConnectionState
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Takes its API, database and repositories through the constructor; the lazy members below are
 * built on first access, not when the object is created.
 */
class MyListViewModel(
    val usersService: UserApi,
    val atmosDatabase: AtmosDatabase,
    private val authRepository: AuthRepository,
    val deviceRepository: DeviceRepository,
    private val dispatcherProvider: ActivityRepository
) : BaseViewModel() {

    /**
     * The unchecked cast narrows the DAO's observable result to a list of MyList; both items and
     * deleteSelected depend on rows kept in this table.
     */
    @Suppress("UNCHECKED_CAST")
    val devices by lazy { deviceRepository.myListDao.observeAll() as LiveData<List<MyList>> }

    /**
     * The stored list entries as rows, each with the stored dive site its pelsaLinId links to;
     * rebuilt when either table changes.
     */
    val items: LiveData<List<MyListItem>> by lazy {
        val sites = deviceRepository.pelsaLinDao.observeAll()
        MediatorLiveData<List<MyListItem>>().apply {
            fun join() {
                // associateBy keeps the last site for a repeated id; an entry whose pelsaLinId is
                // null, or has no stored match, gets a null site, so entry 7 with pelsaLinId 3 and
                // no site 3 stored becomes MyListItem(entry7, null).
                val byId = sites.value.orEmpty().associateBy { it.pelsaLinId }
                value = devices.value.orEmpty().map { MyListItem(it, it.pelsaLinId?.let(byId::get)) }
            }
            // Both sources rejoin the full lists, so until the sites query first emits, every row
            // is built with a null site.
            addSource(devices) { join() }
            addSource(sites) { join() }
        }
    }

    /**
     * Keyed by entry id; updateLoading only writes flags for ids already in the map and silently
     * skips the rest.
     */
    val loadingLiveDataMap by lazy { mutableMapOf<Long, MutableLiveData<Boolean>>() }

    val status by lazy { MutableLiveData<Resource<Any>>() }
    /**
     * True only while a click action is running, because doClickMyList sets LOADING before its
     * network call and SUCCESS or ERROR after.
     */
    val statusSwitch: LiveData<Boolean> by lazy { status.map { it.status == Status.LOADING } }

    /**
     * Starts at IdleEvent so observers get a value before the first connection state change.
     */
    val syncEvent by lazy {
        MediatorLiveData<Event<SyncEvent>>().apply {
            value = Event(SyncEvent.IdleEvent)
            // Only a boolean reaches UiStateObserver: true for DISCONNECTED and false for every
            // other connection state.
            addSource(deviceRepository.atmosManager.connectionStateLive.map {
                it == ConnectionState.DISCONNECTED
            }) { UiStateObserver(this).invoke(it) }
        }
    }
    val count by lazy { MutableLiveData(0) }
    val progress by lazy { MutableLiveData<Pair<Int, Int>?>() }

    val loading by lazy {
        MutableLiveData(false)
    }

    val refreshing by lazy {
        MutableLiveData(false)
    }

    val selection by lazy {
        MutableLiveData<Selection<Long>>()
    }

    val isSelectionMode by lazy { MutableLiveData(false) }

    val allSelect by lazy { MutableLiveData(false) }

    val selectedTab by lazy { MutableLiveData(0) }

    val searchQuery by lazy { MutableLiveData<String?>(null) }

    val title by lazy { MutableLiveData<String?>(null) }

    /**
     * A null title is shown as an empty string.
     */
    val titleText by lazy { title.map { it.orEmpty() } }

    val selectionSize by lazy { selection.map { it.size() } }

    val hasSelection: LiveData<Boolean> by lazy { selection.map { !it.isEmpty } }

    init {
        // The stored list is read again from the watch each time the screen opens, when it is
        // connected.
        viewModelScope.launch {
            // The table is emptied before any sync, so if the watch is not GATT_READY the list
            // stays empty until retry runs syncDevice.
            deviceRepository.myListDao.deleteAll()
            if (deviceRepository.atmosManager.connectionStateLive.value == ConnectionState.GATT_READY) {
                syncDevice()
            }
        }
    }

    /**
     * Adding and Updating reuse the colour and text of Add and Update; doClickMyList acts only on
     * Add and Update.
     */
    enum class ButtonState(
        val displayColorRes: Int,
        val displayStringRes: Int
    ) {
        Add(R.color.blue, R.string.btn_common_add),
        Adding(R.color.blue, R.string.btn_common_add),
        Update(R.color.green, R.string.common_google_play_services_update_button),
        Updating(R.color.green, R.string.common_google_play_services_update_button),
        Done(R.color.gray80, R.string.btn_common_done)
    }

    data class Resource<out T>(
        val status: Status,
        val data: T?,
        val exception: Throwable?
    )

    /**
     * LOADING is the state the single shared status uses to reject overlapping clicks.
     */
    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    /**
     * Objects are reused events, while the failure classes carry the exception that caused them.
     */
    sealed class SyncEvent {
        object IdleEvent : SyncEvent()
        object SyncStartedEvent : SyncEvent()
        object SyncWarningEvent : SyncEvent()
        class SyncFailureEvent(val throwable: Throwable) : SyncEvent()
        object DeleteConfirmEvent : SyncEvent()
        class DownloadFailureEvent(val throwable: Throwable) : SyncEvent()
        object DownloadConfirmEvent : SyncEvent()
        object DismissedEvent : SyncEvent()
        object DownloadCompleteEvent : SyncEvent()
        object DeleteCompleteEvent : SyncEvent()
        object RefreshedEvent : SyncEvent()
        class DismissedFailureEvent(val throwable: Throwable) : SyncEvent()
        object ClosedEvent : SyncEvent()
    }

    suspend fun doClickMyList(item: MyListItem) {
        // status is shared by every row, so while one row's action is loading, clicks on any row
        // are ignored.
        if (status.value?.status == Status.LOADING) return
        try {
            val loading = Resource(Status.LOADING, Unit, null)
            status.value = loading
            updateLoading(item.myList.id, loading)
            // States other than Add and Update do no work but still end as SUCCESS.
            when (MyListViewHolder.MyListStateFactory.resolveState(item, false)) {
                ButtonState.Add -> {
                    addPelsaLin(item.myList)
                }
                ButtonState.Update -> {
                    updatePelsaLin(item.myList)
                }
                else -> Unit
            }
            val success = Resource(Status.SUCCESS, Unit, null)
            status.value = success
            updateLoading(item.myList.id, success)
        } catch (e: Exception) {
            Logger.error(e, "click action error")
            val error = Resource<Any>(Status.ERROR, null, e)
            status.value = error
            updateLoading(item.myList.id, error)
        }
    }

    /**
     * Unknown type bytes are sent as an empty string, and a missing coordinate becomes 0.0, so lng
     * null with lat 12.5 is sent as "0.0,12.5".
     */
    suspend fun addPelsaLin(site: MyList) {
        usersService.addPelsaLin(
            authRepository.getAccessToken(),
            site.name.orEmpty(),
            when (site.type) {
                1.toByte() -> "scuba"
                2.toByte() -> "free"
                3.toByte() -> "gauge"
                else -> null
            }.orEmpty(),
            // Sent as "longitude,latitude"
            with(site) {
                "${MyList.MyListMapper.microToDegrees(lng) ?: 0.0},${MyList.MyListMapper.microToDegrees(lat) ?: 0.0}"
            }
        ).unwrap().diveSites!!.map {
            PelsaLin.PelsaLinMapper.fromResponse(it)
        }.first { PelsaLin.PelsaLinMapper.matchesEntity(it, site) }.apply {
            with(atmosDatabase) {
                // Inserting the site and storing its id on the entry happen together, so the items
                // join never sees the id without its site.
                withTransaction {
                    with(site.copy(pelsaLinId = this@apply.pelsaLinId)) {
                        pelsaLinDao().insert(this@apply)
                        myListDao().update(this)
                    }
                }
            }
        }
    }

    /**
     * Needs an entry already linked to a site, since pelsaLinId is asserted non-null.
     */
    suspend fun updatePelsaLin(site: MyList) {
        usersService.patchPelsaLin(
            authRepository.getAccessToken(),
            authRepository.getUserId(),
            site.pelsaLinId!!,
            PelsaLinRequest(
                site.name,
                when (site.type) {
                    // Here an unknown type is sent as null, not as an empty string as in
                    // addPelsaLin.
                    1.toByte() -> "scuba"
                    2.toByte() -> "free"
                    3.toByte() -> "gauge"
                    else -> null
                },
                with(site) {
                    val lat = MyList.MyListMapper.microToDegrees(lat)
                    val lng = MyList.MyListMapper.microToDegrees(lng)
                    // If either coordinate is missing, no location is sent.
                    if (lat == null || lng == null)
                        null
                    else
                        "$lng,$lat"
                }
            )
        ).unwrap().diveSites!!.first {
            // Only the site with the same id is taken from the response and written back.
            it.pelsaLinId == site.pelsaLinId
        }.let {
            PelsaLin.PelsaLinMapper.fromResponse(it)
        }.apply {
            with(atmosDatabase) {
                withTransaction {
                    pelsaLinDao().update(this@apply)
                }
            }
        }
    }

    fun updateLoading(id: Long, resource: Resource<Any>) {
        loadingLiveDataMap[id]?.let {
            it.value = resource.status == Status.LOADING
        }
    }

    suspend fun deleteSelected(
        selection: Selection<Long>,
        onProgress: (Int, Int) -> Unit,
        onDeleted: (Boolean) -> Unit
    ) {
        // The selected keys are copied into a list once, because they are checked against every
        // row of each type.
        val ids = selection.iterator().asSequence().toList()
        // A type byte outside 1 to 3 makes the !! below throw, before anything is written to the
        // watch.
        val payloads = deviceRepository.myListDao.getDistinctTypesByIds(ids).filterNotNull().map { type ->
            val name = when (type) {
                1.toByte() -> "scuba"
                2.toByte() -> "free"
                3.toByte() -> "gauge"
                else -> null
            }!!
            // The remaining items of this type, without the selected ones
            deviceRepository.myListDao.getByType(type).filterNot {
                ids.contains(it.id)
            }.let {
                toPayload(it)
            }.let {
                name to it
            }
        }
        // The rows are removed only after the watch has taken the rewritten lists.
        coroutineScope {
            // Progress values are narrowed to Int, and join holds deleteSelected until the write
            // job ends.
            writeMyList(deviceRepository, payloads, { p, t -> onProgress(p.toInt(), t.toInt()) }) {
                deviceRepository.myListDao.deleteByIds(ids)
                onDeleted(true)
            }.join()
        }
    }

    suspend fun syncDevice() {
        // Observers see the start before auto sync is paused.
        syncEvent.value = Event(SyncEvent.SyncStartedEvent)
        deviceRepository.pauseAutoSync()
        try {
            coroutineScope {
                // The continuation runs in this coroutineScope and is joined, so
                // DownloadCompleteEvent is only posted after it finishes.
                SyncMyListContinuation(
                    deviceRepository,
                    authRepository.getUserId(),
                    MyListPairSetter(this@MyListViewModel)
                )(this).join()
            }
            syncEvent.value = Event(SyncEvent.DownloadCompleteEvent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error(e, "Sync fail")
            syncEvent.value = Event(SyncEvent.SyncFailureEvent(e))
        } finally {
            // Auto sync is resumed whether the sync succeeded or threw.
            deviceRepository.resumeAutoSync()
        }
    }

    // Concatenates the packet data of all items into one byte array
    private fun toPayload(items: List<MyList>): ByteArray =
        MyList.MyListMapper.encodeAll(items).map { it.data }.fold(ByteArray(0)) { acc, bytes ->
            acc + bytes
        }

    // Returns the body, or throws with the response code and message when there is none
    private fun <T> ApiResponse<T>.unwrap(): T =
        response ?: throw ApiException(code?.toIntOrNull() ?: 0, message.orEmpty())

    fun setSelection(selection: Selection<Long>) {
        // Stored even when empty, so selectionSize and hasSelection update in both cases.
        this.selection.value = selection
    }

    /**
     * Asks to add or update the selected entries as dive sites; nothing happens for an empty
     * selection.
     */
    fun updateToPelsaLinSelection(selection: Selection<Long>) {
        setSelection(selection)
        if (selection.isEmpty) return
        syncEvent.value = Event(SyncEvent.DownloadConfirmEvent)
    }

    /**
     * Asks to confirm deleting the selected entries from the watch; nothing happens for an empty
     * selection.
     */
    fun showConfirmDelete(selection: Selection<Long>) {
        setSelection(selection)
        if (selection.isEmpty) return
        syncEvent.value = Event(SyncEvent.DeleteConfirmEvent)
    }

    fun deleteSelection() {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared.
        viewModelScope.launch { DeleteSelectionCoroutine(this@MyListViewModel)() }
    }

    fun downloadSelection() {
        viewModelScope.launch { UpdateToPelsaLinCoroutine(this@MyListViewModel)() }
    }

    fun retry() {
        // Repeats the whole sync, including pausing auto sync and posting SyncStartedEvent.
        viewModelScope.launch { syncDevice() }
    }

    fun toggleRefreshing() {
        // Flips the flag; a null value becomes false.
        refreshing.value = refreshing.value?.not() ?: false
    }
}
