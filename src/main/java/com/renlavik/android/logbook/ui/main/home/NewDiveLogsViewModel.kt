/*
 * Backs a dive-log list screen: it exposes a paged draft feed from the repository, keeps a
 * multi-selection of dive-log ids, and sends delete and share requests for that selection. The
 * selection is one mutable list held in selectDiveLogs. It is edited in place and then reassigned
 * so observers fire, and it is cleared by assigning a new empty list. Deletes run as Rx
 * subscriptions held in compositeDisposable, remove the matching local rows, then trigger a
 * network refresh. Calendar lookups work by setting a date into a LiveData whose switchMap builds
 * a numeric date string and loads the result on the IO dispatcher.
 */
package com.renlavik.android.logbook.ui.main.home

import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.renlavik.android.logbook.api.RxResponse
import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.model.dto.response.fenvetix.ResultWrapper
import com.renlavik.android.logbook.model.dto.response.month.MonthResponse
import com.renlavik.android.logbook.model.dto.response.month.MonthWrappperResponse
import com.renlavik.android.logbook.repository.NewFenveTixRepository
import com.renlavik.android.logbook.repository.list.FeedListing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.extentions.toFormatDateTimeSting
import com.prolificinteractive.materialcalendarview.CalendarDay
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewDiveLogsViewModel @Inject constructor(
    internal val socialDb: SocialDb,
    internal val newFenveTixRepository: NewFenveTixRepository
) : BaseViewModel(), LifecycleObserver {

    /**
     * Although lazy, this is first read by the property initializers just below, so the listing is
     * created while the ViewModel is constructed and is tied to viewModelScope.
     */
    private val newDraftsResult: FeedListing<FenveTixRelation> by lazy {
        newFenveTixRepository.newDrafts(
            viewModelScope,
            10
        )
    }

    val newDrafts: LiveData<PagedList<FenveTixRelation>> = newDraftsResult.pagedList

    val networkState: LiveData<NetworkState> = newDraftsResult.networkState

    fun retryNewDrafts() {
        newDraftsResult.retry()
    }

    internal val netRefresh = newDraftsResult.netRefresh

    private val dbRefresh = newDraftsResult.dbRefresh

    private val _showEmpty = socialDb.newFenveTixDao().getFenveTixJoinListLiveData()

    /**
     * True whenever the DAO's joined list is empty, independent of the paged feed.
     */
    val showEmpty: LiveData<Boolean> = _showEmpty.map { dataList ->
        dataList.isEmpty()
    }

    private val _onStartEdit = MutableLiveData<Boolean>()
    val onStartEdit: LiveData<Boolean>
        get() = _onStartEdit

    /**
     * Holds no value until a list is assigned by resetClickItemData or by leaving edit mode. Until
     * then, selectFenveTix and both delete methods do nothing.
     */
    private var selectDiveLogs = MutableLiveData<MutableList<String>>()
    var selectDiveLogsLive: LiveData<MutableList<String>> = selectDiveLogs

    var selectTimes = mutableListOf<String>()

    internal val _showProgress = MutableLiveData(false) // 顯示換取進度條

    val showProgress: LiveData<Boolean> = _showProgress

    val selectItems: List<String> get() = selectDiveLogs.value ?: emptyList()

    init {
        _onStartEdit.value = false // 初始化
    }

    val onClickEdit = View.OnClickListener {
        // The non-null assertions rely on the init block having set false. Leaving edit mode
        // discards the current selection.
        _onStartEdit.value = !_onStartEdit.value!!
        if (!_onStartEdit.value!!) {
            selectDiveLogs.value = mutableListOf()
        }
    }

    val onClickProgress = View.OnClickListener {
        // 清空 click function
    }

    fun deleteFenveTix() {
        selectDiveLogs.value?.let { selectItems ->
            if (selectItems.isNotEmpty()) {
                // One selected id goes through the single-item endpoint, and more than one goes
                // through the batch endpoint. The local row is deleted by the id the server
                // returns, not by the id that was sent.
                if (selectItems.size == 1) {
                    selectItems.forEach {
                        compositeDisposable.add(
                            newFenveTixRepository.deleteFenveTix(it)
                                .subscribe({ res ->
                                    socialDb.fenvetixDao().deleteFenvetix(res.divelogs._fenvetixId)
                                    netRefresh.invoke()
                                }, { })
                        )
                    }
                    // Runs as soon as the request is subscribed, not when it completes.
                    resetClickItemData()
                } else {
                    deleteDiveLogs()
                }
            }
        }
    }

    fun deleteDiveLogs() {
        selectDiveLogs.value?.let { selectItems ->
            if (selectItems.isNotEmpty()) {
                // The flag is set through a launch in viewModelScope because the Rx callbacks
                // below may run off the main thread, and MutableLiveData.value may only be set on
                // the main thread.
                viewModelScope.launch {
                    _showProgress.value = true
                }
                // For example, ids a and b become "a,b".
                val idString = selectItems.joinToString(separator = ",")

                compositeDisposable.add(
                    newFenveTixRepository.deleteDiveLogs(idString)
                        .subscribe({ res ->

                            val fenveTixIds = mutableListOf<String>()

                            // The server response, not the selection, decides which local rows are
                            // removed.
                            res.divelogs.forEach {
                                fenveTixIds.add(it._fenvetixId)
                            }

                            socialDb.fenvetixDao().deleteDivelogs(fenveTixIds)

                            netRefresh.invoke()

                            viewModelScope.launch {
                                _showProgress.value = false
                            }
                        }, {
                            viewModelScope.launch {
                                _showProgress.value = false
                            }
                        })
                )
                // The selection is cleared as soon as the request is queued. The progress flag
                // stays true until the request succeeds or fails.
                resetClickItemData()
            }
        }
    }

    fun callShareToServer(onShareSuccess: (String) -> Unit) {

        selectDiveLogs.value?.let { selectItems ->
            if (selectItems.isNotEmpty()) {

                var postString = ""
                // Builds the same comma-joined string as joinToString. For a, b and c, only the
                // last element gets no comma, giving "a,b,c".
                for (i in selectItems.indices) {
                    postString += if (i >= selectItems.size - 1) selectItems[i] else "${selectItems[i]},"
                }

                viewModelScope.launch {
                    // Failures are ignored
                    runCatching {
                        val result = newFenveTixRepository.callShareToServer(postString)
                        // onShareSuccess is called on the IO dispatcher, so a caller that touches
                        // views must switch threads itself.
                        withContext(Dispatchers.IO) {
                            val s = result.byteStream().bufferedReader().use { it.readText() }
                            onShareSuccess(s)
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles the relation's id in the shared list and reassigns it to notify observers. Returns
     * null when no selection list exists yet.
     */
    fun selectFenveTix(fenveTixRelation: FenveTixRelation): Unit? =
        selectDiveLogs.value?.let {
            if (it.contains(fenveTixRelation.fenveTix.fenvetixId)) {
                it.remove(fenveTixRelation.fenveTix.fenvetixId)
                selectDiveLogs.value = it
            } else {
                it.add(fenveTixRelation.fenveTix.fenvetixId)
                selectDiveLogs.value = it
            }
        }

    fun resetClickItemData() {
        selectDiveLogs.value = mutableListOf()
    }

    fun searchTimeSelect(
        fenveTixRelation: FenveTixRelation,
        selectSuccess: (List<String>, List<String>) -> Unit
    ) {
        // Items are grouped by calendar day using the "yyyy/MM/dd" key, and only items already
        // loaded in the current PagedList are matched.
        val targetTimeString = toFormatDateTimeSting(fenveTixRelation.diveDatetimeInMillisSecond, "yyyy/MM/dd")
        val selectIds = newDrafts.value?.filter { filterRes ->
            targetTimeString == toFormatDateTimeSting(filterRes.diveDatetimeInMillisSecond, "yyyy/MM/dd")
        }?.run {
            this.map {
                it.fenveTix.fenvetixId
            }
        } ?: kotlin.run {
            emptyList<String>()
        }

        selectDiveLogs.value?.let { selectItems ->
            if (selectItems.containsAll(selectIds)) {
                selectItems.removeAll(selectIds)
                selectDiveLogs.value = selectItems
                selectTimes.remove(targetTimeString)
            } else {
                for (selectId in selectIds) {
                    if (!selectItems.contains(selectId)) {
                        selectItems.add(selectId)
                        selectDiveLogs.value = selectItems
                    }
                }
                selectTimes.add(targetTimeString)
            }
        }
        // A copy is passed, so the callback cannot mutate the live selection list.
        selectSuccess(selectTimes, selectDiveLogs.value?.toList() ?: emptyList())
    }

    private val _queryYearMonth = MutableLiveData<CalendarDay>()

    fun getFenveTixWithMonth(date: CalendarDay) {
        _queryYearMonth.value = date
    }

    val queryYearMonth = _queryYearMonth as LiveData<CalendarDay>

    /**
     * Each new date replaces the previous source through switchMap, and the repository is called
     * once per date set.
     */
    val yearMonth: LiveData<ResultWrapper<RxResponse<MonthWrappperResponse<MonthResponse>>>> =
        _queryYearMonth.switchMap {
            liveData(Dispatchers.IO) {
                // The month is left-padded to two digits, so month 5 gives "05" after the year and
                // month 11 stays "11".
                val time = "${it.year}${if (it.month.toString().length < 2) "0" else ""}${it.month}"
                emit(newFenveTixRepository.getFenveTixWithMonth(time))
            }
        }

    private val queryYearMonthDay = MutableLiveData<CalendarDay>()

    fun getFenveTixWithDate(date: CalendarDay) {
        queryYearMonthDay.value = date
    }

    val yearMonthDay: LiveData<ResultWrapper<RxResponse<FenveTixWrapperResponse>>> =
        queryYearMonthDay.switchMap {
            liveData(Dispatchers.IO) {
                val time =
                    "${it.year}${if (it.month.toString().length < 2) "0" else ""}${it.month}${if (it.day.toString().length < 2) "0" else ""}${it.day}"
                emit(newFenveTixRepository.getFenveTixWithMonthDay(time))
            }
        }

    private val _isCalendarMode = MutableLiveData(false) // 是否在 Calendar 模式
    val isCalendarMode: LiveData<Boolean> = _isCalendarMode

    fun isOnCalendarMode() {
        // Flips the flag, relying on its initial value of false.
        _isCalendarMode.value = !_isCalendarMode.value!!
    }

    fun serverSource() {
        // Reloads the draft listing from the network source.
        netRefresh.invoke()
    }

    fun localSource() {
        // Reloads the draft listing from the local database source.
        dbRefresh.invoke()
    }

    fun insertDayFenveTixToDB(body: FenveTixWrapperResponse) {
        // Stores a day query response locally through the repository.
        newFenveTixRepository.insertNewFenveTixIntoDb(body)
    }
}
