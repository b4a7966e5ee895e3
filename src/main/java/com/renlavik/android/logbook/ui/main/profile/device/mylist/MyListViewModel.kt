package com.renlavik.android.logbook.ui.main.profile.device.mylist

import app.background.TitleMapper
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.data.AtmosDatabase
import app.mylist.ui.DeleteSelectionContinuation
import app.mylist.ui.MyListPairSetter
import app.mylist.ui.SelectionSizeMapper
import app.mylist.ui.StatusMapper
import androidx.room.withTransaction
import app.api.AuthRepository
import app.api.ActivityRepository
import app.api.UserApi
import app.ble.Event
import app.device.DeviceRepository
import app.adapter.MyListViewHolder
import n1.BaseBinding
import t2.ApiException
import retrofit2.Response as ApiResult
import app.ui.listeners.BaseViewModel
import t2.PelsaLinDto
import com.mapbox.mapboxsdk.geometry.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.logging.Logger
import app.dive.entity.PelsaLin
import app.dive.entity.MyList
import w8.LiveDataSwitcher
import app.model.MyListItem

class MyListViewModel(
    val usersService: UserApi,
    val atmosDatabase: AtmosDatabase,
    private val authRepository: AuthRepository,
    val deviceRepository: DeviceRepository,
    private val dispatcherProvider: ActivityRepository
) : BaseViewModel() {

    val devices by lazy { deviceRepository.myListDao.observeAll() }

    val loadingLiveDataMap by lazy { mutableMapOf<Long, MutableLiveData<Boolean>>() }

    val status by lazy { MutableLiveData<Resource<Any>>() }
    val statusSwitch by lazy { LiveDataSwitcher.map(status, StatusMapper()) }

    /**
     * Starts at Idle so observers get a value before the first connection state change.
     */
    val events by lazy {
        MediatorLiveData<Event<NoOpCallback>>().apply {
            value = Event(NoOpCallback.Idle)
            addSource(deviceRepository.connectionState, UiStateObserver(this))
        }
    }
    val count by lazy { MutableLiveData(0) }
    val size by lazy { MutableLiveData<Pair<Int, Int>>() }

    val loading by lazy {
        MutableLiveData(false)
    }

    val refreshing by lazy {
        MutableLiveData(false)
    }

    val selection by lazy {
        MutableLiveData<BaseBinding<Long>>()
    }

    val title by lazy { MutableLiveData<String?>(null) }

    val titleText by lazy { LiveDataSwitcher.map(title, TitleMapper()) }

    val selectionSize by lazy { LiveDataSwitcher.map(selection, SelectionSizeMapper()) }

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

    enum class Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    sealed class NoOpCallback {
        object Idle : NoOpCallback()
        object Reset : NoOpCallback()
        object Started : NoOpCallback()
        object Done : NoOpCallback()
        object Cancelled : NoOpCallback()
        object Dismissed : NoOpCallback()
        object Hidden : NoOpCallback()
        object Shown : NoOpCallback()
        object Opened : NoOpCallback()
        class Error(exception: Exception) : NoOpCallback() {
            val exception: Throwable = exception
        }
        class Failure(exception: Exception) : NoOpCallback() {
            val exception: Throwable = exception
        }
    }

    /**
     * Ignores the click while another action is in flight, since status is shared across all items
     * and only one request runs at a time.
     */
    suspend fun doClickMyList(item: MyListItem) {
        if (status.value?.status == Status.LOADING) return
        try {
            val loading = Resource(Status.LOADING, Unit, null)
            status.value = loading
            updateLoading(item.myList.id, loading)
            // Add and Update run a request; other states do nothing but still pass through loading
            // and success, so the item's spinner is cleared.
            when (MyListViewHolder.buttonStateOf(item, false)) {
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
     * Creates the dive site remotely, finds the returned entry that matches this item, then stores
     * it and links the item to its id in one transaction, so the site row and the item's link are
     * written together or not at all.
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
                "${MyList.toCoordinate(longitude) ?: 0.0},${MyList.toCoordinate(latitude) ?: 0.0}"
            }
        ).unwrap().items!!.first { PelsaLin.matches(it, site) }.let {
            PelsaLin.fromDto(it)
        }.apply {
            with(atmosDatabase) {
                withTransaction {
                    with(site.copy(pelsaLinId = this@apply.id)) {
                        pelsaLinDao().insert(this@apply)
                        myListDao().update(this)
                    }
                }
            }
        }
    }

    /**
     * Sends the edited site as a patch keyed by its existing dive site id; the id must be
     * non-null, so this applies only to items already linked to a dive site. Coordinates are sent
     * only when both convert; one missing value sends no position at all.
     */
    suspend fun updatePelsaLin(site: MyList) {
        usersService.patchPelsaLin(
            authRepository.getAccessToken(),
            authRepository.getUserId(),
            site.pelsaLinId!!,
            PelsaLinDto(
                site.pelsaLinId,
                when (site.type) {
                    1.toByte() -> "scuba"
                    2.toByte() -> "free"
                    3.toByte() -> "gauge"
                    else -> null
                },
                site.name,
                with(site) {
                    val lat = MyList.toCoordinate(latitude)
                    val lng = MyList.toCoordinate(longitude)
                    if (lat == null || lng == null)
                        null
                    else
                        LatLng(lat, lng)
                }
            )
        ).unwrap().items!!.first {
            it.id == site.pelsaLinId
        }.let {
            PelsaLin.fromDto(it)
        }.apply {
            with(atmosDatabase) {
                withTransaction {
                    pelsaLinDao().update(this@apply)
                }
            }
        }
    }

    /**
     * Items with no registered LiveData are skipped, so a loading state is only shown for rows
     * that put one in the map.
     */
    fun updateLoading(id: Long, resource: Resource<Any>) {
        loadingLiveDataMap[id]?.let {
            it.value = resource.status == Status.LOADING
        }
    }

    /**
     * Deleting from the device rewrites, for each type that has a selected item, the full list of
     * that type minus the selected ids; types with no selected item are not written.
     */
    suspend fun deleteSelected(
        selection: BaseBinding<Long>,
        onProgress: (Int, Int) -> Unit,
        onDeleted: (Boolean) -> Unit
    ) {
        val ids = selection.iterator().asSequence().toList()
        val payloads = deviceRepository.myListDao.getTypes(ids).filterNotNull().map { type ->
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
        deviceRepository.writeMyLists(
            payloads,
            onProgress,
            DeleteSelectionContinuation(this, ids, onDeleted)
        )
    }

    /**
     * endSync runs in finally so the sync state is always closed, whether syncMyList succeeds or
     * throws.
     */
    suspend fun syncDevice() {
        events.value = Event(NoOpCallback.Started)
        deviceRepository.beginSync()
        try {
            deviceRepository.syncMyList(
                authRepository.getUserId(),
                MyListPairSetter(this)
            )
            events.value = Event(NoOpCallback.Done)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Logger.error(e, "Sync fail")
            events.value = Event(NoOpCallback.Failure(e))
        } finally {
            deviceRepository.endSync()
        }
    }

    // Concatenates the packet data of all items into one byte array
    private fun toPayload(items: List<MyList>): ByteArray =
        MyList.toPackets(items).map { it.data }.fold(ByteArray(0)) { acc, bytes ->
            acc + bytes
        }

    // Returns the body, or throws with the response code and message when there is none
    private fun <T> ApiResult<T>.unwrap(): T =
        takeIf { it.body() != null }?.body() ?: throw ApiException(
            "${code()}: ${message()}"
        )

    fun setSelection(selection: BaseBinding<Long>) {
        this.selection.value = selection
    }

    fun toggleRefreshing() {
        // A null value becomes false rather than true.
        refreshing.value = refreshing.value?.not() ?: false
    }
}
