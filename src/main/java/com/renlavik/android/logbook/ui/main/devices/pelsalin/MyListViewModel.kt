/*
 * Backs a screen listing device list entries with multi-select, bulk delete and bulk or single
 * actions that call the user repository. Connection changes from the BLE manager and the sync and
 * delete jobs all feed one event stream, `uiState`, so the latest writer decides what the screen
 * shows. On creation the stored lists are cleared and a sync runs if the device is connected. Bulk
 * writes and syncs hold the manager's low-priority write lock until they finish or fail.
 * `apiStatus` guards against overlapping actions, and `apiStatusMap` holds a per-item loading flag
 * for rows that registered one.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation
import com.renlavik.android.logbook.repository.DeviceRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.bluetooth.manager.AtmosManager
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import timber.log.Timber

class MyListViewModel @Inject constructor(
    internal val deviceRepository: DeviceRepository,
    internal val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider,
    internal val atmosManager: AtmosManager
) : BaseViewModel() {

    sealed class UiState {
        object None : UiState()
        object BleDisconnect : UiState()
        object BleSyncing : UiState()
        object BleSyncSuccess : UiState()
        class BleSyncFail(val e: Throwable) : UiState()
        object ConfirmDelete : UiState()
        object DeleteSuccess : UiState()
        class DeleteFail(val e: Throwable) : UiState()
        object MultiUpdateTo : UiState()
        object MultiUpdateSuccess : UiState()
        object GoBack : UiState()
    }

    companion object {
        @JvmStatic
        fun getProgressDisplay(progressPair: Pair<Int, Int>?): String {
            val mProgress = progressPair ?: Pair(0, 1)
            val percent = mProgress.first * 100 / mProgress.second
            return "$percent%"
        }

        fun getSelectionDisplay(selected: Int, all: Int) = "($selected / $all)"
    }

    /**
     * Loaded once on first access; later reads of its value feed the bulk update.
     */
    val myLists by lazy { deviceRepository.getMyList() }
    /**
     * Maps each list id to a flag that is true while that item's call is loading; ids not present
     * here are never tracked.
     */
    val apiStatusMap: MutableMap<MyListId, MutableLiveData<Boolean>> by lazy { mutableMapOf() }
    val apiStatus: MutableLiveData<Resource<Any>> by lazy { MutableLiveData() }
    val isLoading: LiveData<Boolean> by lazy {
        apiStatus.map { it.status == Status.LOADING }
    }

    /**
     * Starts at None, then follows the connection: each connection change replaces whatever state
     * was last set with BleDisconnect or None.
     */
    private val _uiState: MediatorLiveData<Event<UiState>> by lazy {
        MediatorLiveData<Event<UiState>>().apply {
            value = Event(UiState.None)

            addSource(atmosManager.isConnected) { isConnected ->
                value = Event(
                    if (!isConnected) UiState.BleDisconnect
                    else UiState.None)
            }
        }
    }

    val tabPosition: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    private val _syncProgress: MutableLiveData<SyncProgressPair> by lazy { MutableLiveData() }
    private val _selectedItems: MutableLiveData<Selection<MyListId>> by lazy { MutableLiveData() }
    private val _selectAll: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val isMultiSelectMode: MutableLiveData<Boolean> by lazy { MutableLiveData(false) }
    val searchFilter: MutableLiveData<String?> by lazy { MutableLiveData(null) }


    val isUnderSearch: LiveData<Boolean> by lazy {
        searchFilter.map { it != null }
    }

    val hasSelection: LiveData<Boolean> by lazy {
        selectedItems.map { !it.isEmpty }
    }

    val uiState: LiveData<Event<UiState>>
        get() = _uiState

    val syncProgress: LiveData<SyncProgressPair>
        get() = _syncProgress

    val selectedItems: LiveData<Selection<MyListId>>
        get() = _selectedItems

    val selectAll: LiveData<Boolean>
        get() = _selectAll

    /**
     * Sync waits for the first connection value, so with no connection the cleared lists stay
     * empty until `syncMyList` is called.
     */
    init {
        // Clear the MyList before sync
        viewModelScope.launch {
            deviceRepository.clearMyLists()

            // Sync the data automatically when initialized and connected
            val isConnected = atmosManager.isConnected.asFlow().first()

            if (!isConnected) return@launch

            doSync()
        }
    }

    fun toggleMultiSelectMode() {
        // A true value becomes false and a false value becomes true; an unset value becomes false.
        isMultiSelectMode.value = isMultiSelectMode.value == false
    }

    fun setSelection(selection: Selection<MyListId>) {
        _selectedItems.value = selection
    }

    /**
     * Reapplies the selection cached here first, then lets any saved bundle state restore on top
     * of it.
     */
    fun tryRestoreSelectionTracker(
        savedInstanceState: Bundle?,
        selectionTracker: SelectionTracker<MyListId>
    ) {
        // Restore the previous data set
        _selectedItems.value?.let { selection ->
            selectionTracker.setItemsSelected(selection, true)
        }
        savedInstanceState?.let { state ->
            selectionTracker.onRestoreInstanceState(state)
        }
    }

    fun selectAll(
        selectAll: Boolean,
        selectionTracker: SelectionTracker<MyListId>,
        idSet: Set<MyListId>
    ) {
        _selectAll.value = selectAll

        // Selecting all merges the given ids with anything already selected, so earlier picks
        // outside `idSet` are kept.
        if (selectAll) {
            val prevSelected = _selectedItems.value ?: listOf()
            selectionTracker.setItemsSelected(idSet + prevSelected, true)
        }
        else selectionTracker.clearSelection()
    }

    fun updateToPelsaLin() {
        // Ignores the call while any bulk or single action is still loading.
        if (apiStatus.value?.status == Status.LOADING) return

        viewModelScope.launch {
            isMultiSelectMode.value = false
            apiStatus.value = Resource.loading(Unit)

            // With no loaded lists or no selection the loop is skipped, but the overall status
            // still ends as success.
            myLists.value?.let { allList ->
                val selectedIds = _selectedItems.value?.toList() ?: return@let
                val selectedList = allList.filter { selectedIds.contains(it.myList._id) }

                // Each item's failure is caught and recorded on that item only, so the remaining
                // items are still processed.
                selectedList.forEach { myListRelation ->
                    try {
                        updateMapApiStatus(myListRelation.myList._id, Resource.loading(Unit))

                        when (MyListHolder.getListAction(myListRelation)) {
                            MyListAction.Add -> doAddPelsaLin(myListRelation.myList)
                            MyListAction.Update -> doUpdatePelsaLin(myListRelation.myList)
                            else -> {}
                        }

                        updateMapApiStatus(myListRelation.myList._id, Resource.success(Unit))
                    } catch (e: Exception) {
                        Timber.e(e, "single api error")
                        updateMapApiStatus(myListRelation.myList._id, Resource.error(e))
                    }
                }
            }

            // Reported as success regardless of per-item errors; callers read `apiStatusMap` for
            // individual results.
            apiStatus.value = Resource.success(Unit)
            _uiState.value = Event(UiState.MultiUpdateSuccess)
        }
    }

    fun deleteSelection() {
        // Runs on the disk dispatcher, so LiveData updates in this block use `postValue` rather
        // than `value`.
        viewModelScope.launch(dispatcherProvider.disk()) {
            isMultiSelectMode.postValue(false)
            _uiState.postValue(Event(UiState.BleSyncing))
            // The lock is taken before the write and released in `finally`, so a failed delete
            // does not keep it held.
            atmosManager.lockLowPriorityWrite()

            try {
                val selection = _selectedItems.value!!
                doDeleteSelection(
                    parentScope = this,
                    selection = selection,
                    onProgress = { current, total ->
                        _syncProgress.postValue(Pair(current.toInt(), total.toInt()))
                    },
                    onSuccess = {
                        _uiState.postValue(Event(UiState.DeleteSuccess))
                    },
                )
            } catch (e: Exception) {
                Timber.e(e, "delete fail")
                _uiState.postValue(Event(UiState.DeleteFail(e)))
            } finally {
                atmosManager.releaseLowPriorityWrite()
            }
        }
    }

    /**
     * For each type among the selected ids, writes the remaining entries of that type to the
     * device, then deletes the selected rows locally. For example, if a type holds ids 1, 2 and 3
     * and 2 is selected, the list holding 1 and 3 is written for that type.
     */
    internal suspend fun doDeleteSelection(
        parentScope: CoroutineScope,
        selection: Selection<MyListId>,
        onProgress: ((current: Long, total: Long) -> Unit)? = null,
        onSuccess: (suspend () -> Unit)? = null
    ) {
        val ids = selection.toList()
        // get all of the types has been selected to delete
        val types = deviceRepository.getDistinctTypeFromIds(ids).filterNotNull()

        // Types whose string form is null throw here; the exception reaches the caller's catch in
        // `deleteSelection`.
        val myListPairs = types.map { type ->
            val stringType = MyListEntity.byteTypeToString(type)!!
            val filteredList = deviceRepository.getMyListByType(type).filter {
                !ids.contains(it._id)
            }

            createRawMyListPair(stringType, filteredList)
        }

        // The local delete and `onSuccess` sit in the completion block, so rows are removed only
        // after the device write has gone through.
        deviceRepository.runWriteMyList(
            parentScope = parentScope,
            atmosManager = atmosManager,
            rawMyList = myListPairs,
            onProgress = onProgress
        ) {
            deviceRepository.deleteFromIds(ids)
            // Do sth after the BLE has been delivered
            onSuccess?.invoke()
        }
    }

    private fun createRawMyListPair(
        type: String,
        newList: List<MyListEntity>
    ): Pair<String, ByteArray> {
        // Concatenates the raw bytes of every record in order; an empty list yields an empty
        // array, which is still written for that type.
        val bytes = MyListEntity.createRawMyList(newList)
            .map { it.rawBytes }
            .fold(byteArrayOf()) { acc, bytes -> acc + bytes }

        return Pair(type, bytes)
    }

    fun turnOffSelectAll() {
        _selectAll.value = false
    }

    fun syncMyList() {
        viewModelScope.launch { doSync() }
    }

    fun resetProgress() {
        _syncProgress.value = null
    }

    /**
     * Runs on the caller's context except for the repository sync, so state changes before and
     * after `withContext` use `value`. The progress callback runs inside the disk block and
     * therefore posts.
     */
    internal suspend fun doSync() {
        _uiState.value = Event(UiState.BleSyncing)
        atmosManager.lockLowPriorityWrite()

        try {
            withContext(dispatcherProvider.disk()) {
                // Takes only the first emitted user id, which may be null if no user is logged in.
                val userId = userRepository.getLoginUserIdLiveData().asFlow().first()
                deviceRepository.syncMylist(
                    parentScope = this,
                    atmosManager = atmosManager,
                    userId = userId,
                    onProgress = { current, total ->
                        _syncProgress.postValue(Pair(current, total))
                    }
                )
            }

            _uiState.value = Event(UiState.BleSyncSuccess)
        } catch (e: Exception) {
            Timber.e(e, "Sync fail")
            _uiState.value = Event(UiState.BleSyncFail(e))
        } finally {
            // Released whether the sync succeeded or threw, pairing with the lock taken above.
            atmosManager.releaseLowPriorityWrite()
        }
    }

    fun doPopUp() {
        _uiState.value = Event(UiState.GoBack)
    }

    fun showConfirmDelete() {
        // Returns when the selection is null or empty; the delete dialog only appears with at
        // least one selected item.
        if (selectedItems.value?.isEmpty != false) return

        _uiState.value = Event(UiState.ConfirmDelete)
    }

    suspend fun doClickMyList(data: MyListRelation) {
        // This uses the same loading guard as updateToPelsaLin. A click during a bulk update is
        // ignored.
        if (apiStatus.value?.status == Status.LOADING) return

        try {
            // Unlike the bulk path, this also sets the screen-wide status, so a click blocks bulk
            // updates and other clicks until it finishes.
            updateApiStatus(data.myList._id, Resource.loading(Unit))

            // Entries whose action is neither Add nor Update are marked as succeeded without a
            // call.
            when (MyListHolder.getListAction(data)) {
                MyListAction.Add -> doAddPelsaLin(data.myList)
                MyListAction.Update -> doUpdatePelsaLin(data.myList)
                else -> {}
            }

            updateApiStatus(data.myList._id, Resource.success(Unit))
        } catch (e: Exception) {
            Timber.e(e, "click action error")
            updateApiStatus(data.myList._id, Resource.error(e))
        }
    }

    /**
     * Writes the overall status and the item's own flag together, keeping the two in step for
     * single clicks.
     */
    private fun updateApiStatus(myListId: MyListId, resource: Resource<Any>) {
        apiStatus.value = resource
        updateMapApiStatus(myListId, resource)
    }

    private fun updateMapApiStatus(myListId: MyListId, resource: Resource<Any>) {
        // Sets the item's flag to true only for the loading state, so success and error both clear
        // it.
        apiStatusMap[myListId]?.let { apiStatus ->
            apiStatus.value = (resource.status == Status.LOADING)
        }
    }

    internal suspend fun doAddPelsaLin(data: MyListEntity) {
        userRepository.addPelsaLin(data)
    }

    internal suspend fun doUpdatePelsaLin(data: MyListEntity) {
        // Looks up the current user id at call time rather than caching it, so each update uses
        // the latest login.
        val userId = userRepository.getLoginUserIdLiveData().asFlow().first()
        userRepository.updatePelsaLin(userId, data)
    }

    fun showUpdateTo() {
        _uiState.value = Event(UiState.MultiUpdateTo)
    }
}
