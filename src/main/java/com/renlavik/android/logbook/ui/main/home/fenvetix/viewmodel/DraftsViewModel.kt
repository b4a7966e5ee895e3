/*
 * Backs a drafts screen. A repository Listing, requested with the number 10, supplies the paged
 * drafts and their load and refresh states, and refresh and retry forward to it. Two click
 * listeners switch isDeleteMode on and off. deleteFenvetix deletes a draft on the server first and
 * then removes its local rows.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel

import android.view.View

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList

import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import com.renlavik.android.logbook.repository.FenveTixRepository
import com.renlavik.android.logbook.repository.list.Listing
import com.renlavik.android.logbook.repository.list.NetworkState
import com.renlavik.android.logbook.ui.BaseViewModel

import javax.inject.Inject

class DraftsViewModel @Inject constructor(private val socialDb: SocialDb, private val fenveTixRepository: FenveTixRepository) : BaseViewModel(), LifecycleObserver {
    private val draftsResult: Listing<FenvetixEntity> by lazy {
        fenveTixRepository.drafts(10)
    }
    val drafts: LiveData<PagedList<FenvetixEntity>> = draftsResult.pagedList
    val networkState: LiveData<NetworkState> = draftsResult.networkState
    val refreshState: LiveData<NetworkState> = draftsResult.refreshState
    /**
     * Both flags are set to false in init, so observers get a value at once.
     */
    val isDeleteMode: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val hasAnyDraft: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val onClickCreateFenveTix = View.OnClickListener { }
    val onClickDelete = View.OnClickListener { isDeleteMode.postValue(true) }
    val onClickDeleteConfirm = View.OnClickListener { }
    val onClickCancel = View.OnClickListener { isDeleteMode.postValue(false) }

    init {
        isDeleteMode.value = false
        hasAnyDraft.value = false
    }

    fun refresh() {
        draftsResult.refresh()
    }

    fun retry() {
        draftsResult.retry()
    }

    /**
     * index is a position in the current PagedList. With no list loaded nothing happens, a null
     * slot (a placeholder not yet loaded) returns early, and an index outside the list throws.
     */
    fun deleteFenvetix(index: Int) {
        drafts.value?.run {
            val item = this[index] ?: return
            // Remove the local copy once the server has deleted the dive log
            val disposable = fenveTixRepository.deleteFenvetix(item._fenvetixId)
                .subscribe({
                    // Rows are removed by the id carried in the server response: the draft row
                    // first, then its dive profiles.
                    socialDb.fenvetixDao().deleteFenvetix(it.divelogs._fenvetixId)
                    socialDb.diveProfileDao().deleteDiveProfileList(it.divelogs._fenvetixId);
                }, {
                    // When the remote delete fails the local draft is kept as it is.
                })
            // The subscription is held in compositeDisposable with the view model's other
            // subscriptions.
            compositeDisposable.add(disposable)
        }
    }
}
