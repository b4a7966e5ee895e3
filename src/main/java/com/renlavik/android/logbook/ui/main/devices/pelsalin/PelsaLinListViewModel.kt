/*
 * Backs a screen listing the user's dive sites, with multi-select deletion. On creation it reloads
 * the list through the repository and reports progress in apiStatus, from which isLoading is
 * derived. Selection is copied in from a RecyclerView SelectionTracker through setSelection and
 * pushed back through tryRestoreSelectionTracker and selectAll. Deleting first removes matching
 * entries from a JSON list of saved search records in SharedPreferences, then asks the repository
 * to delete the selected ids; navigation and confirmation requests go out through uiState wrapped
 * in Event.
 */
package com.renlavik.android.logbook.ui.main.devices.pelsalin

import android.content.SharedPreferences
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.selection.Selection
import androidx.recyclerview.selection.SelectionTracker
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import app.ble.Event
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.livedata.Status
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

class PelsaLinListViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val sharedPreferences: SharedPreferences,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {

    /**
     * Exposed as the repository holds it; syncMyDiveSites triggers a load but never assigns this
     * value here.
     */
    val myDiveSites: LiveData<List<PelsaLinEntity>> by lazy {
        userRepository.myDiveSites
    }

    val apiStatus: MutableLiveData<Resource<Any>> by lazy {
        MutableLiveData()
    }

    /**
     * True only while apiStatus is LOADING; both success and error map to false.
     */
    val isLoading: LiveData<Boolean> by lazy {
        apiStatus.map {
            it.status == Status.LOADING
        }
    }

    private val _uiState: MutableLiveData<Event<UiState>> by lazy {
        MutableLiveData(Event(UiState.None))
    }

    val uiState: LiveData<Event<UiState>>
        get() = _uiState

    private val _selectedItems: MutableLiveData<Selection<String>> by lazy {
        MutableLiveData()
    }

    val selectedItems: LiveData<Selection<String>>
        get() = _selectedItems

    private val _selectAll: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    val selectAll: LiveData<Boolean>
        get() = _selectAll

    val isMultiSelectMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData(false)
    }

    /**
     * Has no value until the first setSelection, since the mapped LiveData only emits once its
     * source has a value.
     */
    val hasSelection: LiveData<Boolean> by lazy {
        selectedItems.map {
            it.isEmpty.not()
        }
    }

    init {
        syncMyDiveSites()
    }

    fun toggleMultiSelectMode() {
        // Flips the flag; a null value becomes false instead of true.
        isMultiSelectMode.value = isMultiSelectMode.value?.not() ?: false
    }

    fun setSelection(selection: Selection<String>) {
        _selectedItems.value = selection
    }

    fun tryRestoreSelectionTracker(
        savedInstanceState: Bundle?,
        selectionTracker: SelectionTracker<String>
    ) {
        // The selection held here is applied first and the bundle's saved tracker state second.
        _selectedItems.value?.let { selectionTracker.setItemsSelected(it, true) }
        savedInstanceState?.run {
            selectionTracker.onRestoreInstanceState(this)
        }
    }

    fun selectAll(
        selectAll: Boolean,
        selectionTracker: SelectionTracker<String>,
        idSet: Set<String>
    ) {
        _selectAll.value = selectAll
        if (selectAll) {
            // Selects the union of the given ids and the ids already selected, e.g. idSet {a, b}
            // with selection {c} selects {a, b, c}; an empty list stands in when nothing was
            // recorded yet.
            selectionTracker.setItemsSelected(idSet.plus(_selectedItems.value ?: emptyList()), true)
        } else {
            selectionTracker.clearSelection()
        }
    }

    /**
     * Clears only the flag and leaves the tracker's selection untouched.
     */
    fun turnOffSelectAll() {
        _selectAll.value = false
    }

    fun syncMyDiveSites() {
        viewModelScope.launch {
            doReload()
        }
    }

    private suspend fun doReload() {
        try {
            apiStatus.value = Resource.loading(null)
            // Suspends until the login user id LiveData has a value and uses that first value;
            // apiStatus stays LOADING until then and the load has finished.
            userRepository.loadMyDiveSites(userRepository.getLoginUserIdLiveData().asFlow().first())
            apiStatus.value = Resource.success(null)

        } catch (e: Exception) {
            Timber.e(e, "Load dive site fail")
            apiStatus.value = Resource.error(e)
        }
    }

    fun doPopUp() {
        _uiState.value = Event(UiState.GoBack)
    }

    fun showConfirmDelete() {
        // A null selection counts as empty, so confirmation is requested only when at least one id
        // is selected.
        if (selectedItems.value?.isEmpty ?: true) {
            return
        }
        _uiState.value = Event(UiState.ConfirmDelete)
    }

    fun deleteSelection() {
        viewModelScope.launch {
            try {
                val json =
                    sharedPreferences.getString("key.search.dive_side.record", "")

                // Drop the deleted dive sites from the saved search records as well
                if (!json.isNullOrEmpty()) {
                    // The saved records are stored as a JSON array of PoiResponse under the same
                    // key they are written back to below.
                    val savedPelsaLin =
                        Gson().fromJson(json, Array<PoiResponse>::class.java)
                            .toMutableList()

                    val pelsaLinListRemove = ArrayList<PoiResponse>()

                    // Each saved record is checked against every selected id and collected when
                    // its poiId matches.
                    savedPelsaLin.forEach { savePoi ->
                        selectedItems.value!!.forEach { deletePoi ->
                            if (savePoi.poiId == deletePoi) {
                                pelsaLinListRemove.add(savePoi)
                            }
                        }
                    }

                    // Preferences are rewritten only when at least one saved record matched.
                    if (pelsaLinListRemove.size > 0) {
                        pelsaLinListRemove.forEach { pelsaLin ->
                            savedPelsaLin.remove(pelsaLin)
                        }

                        val result = Gson().toJson(savedPelsaLin)

                        sharedPreferences.edit()
                            .putString("key.search.dive_side.record", result)
                            .apply()
                    }
                }

                // LOADING is set only after the preferences step, so an exception while parsing or
                // editing the records goes straight to the error status.
                apiStatus.value = Resource.loading(null)

                doDeleteSelection(selection = selectedItems.value!!)

                apiStatus.value = Resource.success(null)
            } catch (e: Exception) {
                Timber.e(e, "delete dive site fail")
                apiStatus.value = Resource.error(e)
            }

        }
    }

    /**
     * The user id is awaited the same way as in doReload, and the selection is passed as a list of
     * id strings.
     */
    private suspend fun doDeleteSelection(selection: Selection<String>) {
        userRepository.deletePelsaLin(
            userRepository.getLoginUserIdLiveData().asFlow().first(),
            selection.toList()
        )
    }

    /**
     * Requests the fragment reacts to; DeleteFail carries the throwable that caused the failure.
     */
    sealed class UiState {
        object None : UiState()
        object ConfirmDelete : UiState()
        object DeleteSuccess : UiState()
        class DeleteFail(val e: Throwable) : UiState()
        object GoBack : UiState()
    }
}
