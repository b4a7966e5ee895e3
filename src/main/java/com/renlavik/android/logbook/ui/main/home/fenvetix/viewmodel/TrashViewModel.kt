/*
 * Backs a trash screen that loads deleted log entries and tracks how many of them are selected.
 * Construction seeds the LiveData flags, wires titleString to follow selectedAmount and starts
 * fetchDeletedDiveLogs at once, so loading begins as soon as the view model is injected. Results
 * come through an Rx Single subscribed on the provider's single scheduler and are appended to
 * drafts. Each success then posts hasDeletedLogChanged and hasAnyDeletedLog for the view to
 * observe. Clicking delete switches isDeleteForeverOrRecoverMode to true.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.di.annotations.ApplicationContext
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.model.dto.response.common.PageInfo
import com.renlavik.android.logbook.model.dto.response.fenvetix.FenveTixWrapperResponse
import com.renlavik.android.logbook.repository.FenveTixRepository
import com.renlavik.android.logbook.repository.UserRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.rx.AmSingleObserver
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

class TrashViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val fenveTixRepository: FenveTixRepository,
    private val userRepository: UserRepository,
    val schedulerProvider: SchedulerProvider
) : BaseViewModel(), LifecycleObserver {

    /**
     * Paging information
     */
    private var pageInfo: PageInfo? = null
    /**
     * Keep track of drafts
     */
    var drafts = mutableListOf<FenvetixEntity>()
        /**
         * Only this class can replace the list, but callers still get the mutable list itself and
         * can change its contents.
         */
        private set

    /**
     * On delete forever or recover mode
     * true == delete forever/recover mode
     */
    val isDeleteForeverOrRecoverMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Draft has been changed. To be observed by view
     */
    private val hasDeletedLogChanged: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * At least have any deleted log
     */
    val hasAnyDeletedLog: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Title that keeps track of amount of selected items
     */
    val titleString: MediatorLiveData<String> by lazy {
        MediatorLiveData<String>()
    }
    /**
     * Amount of selected items
     */
    val selectedAmount: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    val onClickDelete = View.OnClickListener {
        isDeleteForeverOrRecoverMode.postValue(true)
    }

    val onClickDeleteConfirm = View.OnClickListener {

    }

    val onClickRecover = View.OnClickListener {

    }

    init {
        // These are set directly with value rather than posted, so observers that attach right
        // after construction read false at once; setting value this way requires the main thread.
        isDeleteForeverOrRecoverMode.value = false
        hasAnyDeletedLog.value = false
        hasDeletedLogChanged.value = false

        // Whenever selectedAmount changes, a positive count picks the plural label for that count,
        // so 3 selects the form for three items; zero or a negative count falls back to the plain
        // title.
        titleString.addSource(selectedAmount) { count ->
            if (count > 0) {
                titleString.postValue(
                    context.resources.getQuantityString(
                        R.plurals.lbl_fenvetix_trash_select_items,
                        count
                    )
                )
            } else {
                titleString.postValue(context.getString(R.string.lbl_fenvetix_trash_select_items_title))
            }
        }
        // Posting 0 fires the source above, so the title starts as the plain title string.
        selectedAmount.postValue(0)

        fetchDeletedDiveLogs()
    }

    private fun fetchDeletedDiveLogs() {

        viewModelScope.launch {
            // Passes the last end cursor as the page position, or null while pageInfo is unset.
            fenveTixRepository.getDeletedDivelogs(pageInfo?.lastEndCursor).subscribeOn(
                schedulerProvider.single()
            )
                .subscribe(object : AmSingleObserver<FenveTixWrapperResponse>() {
                    override fun onSuccess(t: FenveTixWrapperResponse) {
                        for (fenveTix in t.divelogs) {
                            // Entries are appended, not replaced, so a second fetch adds to what
                            // earlier fetches loaded.
                            drafts.add(FenvetixEntity.newInstance(fenveTix))
                        }

                        // postValue is used because onSuccess runs on the subscription's scheduler
                        // thread, not the main thread.
                        hasDeletedLogChanged.postValue(true)
                        // Checks the whole accumulated list, so this stays true after an empty
                        // page if earlier pages added entries.
                        hasAnyDeletedLog.postValue(drafts.isNotEmpty())
                    }
                })
        }
    }

    /** Property form of getDraftsHasChangedObservable, as the trash screen reads it. */
    @get:JvmName("draftsHasChangedObservableValue")
    val draftsHasChangedObservable: MutableLiveData<Boolean> get() = getDraftsHasChangedObservable()

    /**
     * Returns the same instance as the private hasDeletedLogChanged, so the view can observe it.
     */
    fun getDraftsHasChangedObservable(): MutableLiveData<Boolean> {
        return hasDeletedLogChanged
    }
}
