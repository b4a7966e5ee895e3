/*
 * Tracks the metadata cache and sign-out for the main screen through LiveData. When the metadata
 * cache job finishes, cacheCount re-reads the cached certification count. Sign-out requests from
 * doLogOut or from a forbidden HTTP response flow through mSignOutAction into signOutStatus, which
 * waits on the token manager's logout job and reports a success or error Resource.
 */
package com.renlavik.android.logbook.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.renlavik.android.logbook.manager.TokenManager
import com.renlavik.android.logbook.repository.MetadataRepository
import com.renlavik.android.logbook.ui.BaseViewModel
import com.renlavik.android.logbook.util.coroutine.DispatcherProvider
import com.renlavik.android.logbook.util.livedata.Resource
import com.renlavik.android.logbook.util.rx.SchedulerProvider
import kotlinx.coroutines.Job
import timber.log.Timber
import javax.inject.Inject

class MainParentViewModel @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    private val dispatcherProvider: DispatcherProvider,
    private val tokenManager: TokenManager,
    private val metadataRepository: MetadataRepository
) : BaseViewModel() {

    private val mIsMetaDataTaskDone: MutableLiveData<Boolean> = MutableLiveData()

/**
 * The count is re-read on each flag change, so observers get one value before caching ends (false)
 * and another after it (true).
 */
val cacheCount: LiveData<Long> = mIsMetaDataTaskDone.map {
	metadataRepository.totalCachedCertificationCount
}

private val mSignOutAction: MutableLiveData<Any> = MutableLiveData()
val signOutStatus: MediatorLiveData<Resource<Any>> = MediatorLiveData<Resource<Any>>()

	init {
		tokenManager.setHttpForbidden(::onHttpForbidden)
		mIsMetaDataTaskDone.value = false

	signOutStatus.addSource(mSignOutAction) {
		// Detaching on the first emission means only the first sign-out request starts a logout,
		// and later requests are not observed.
		signOutStatus.removeSource(mSignOutAction)
		runCatching { tokenManager.logoutJob }
				.onSuccess { job: Job ->
					job.invokeOnCompletion { cause: Throwable? ->
						if (cause == null) {
							signOutStatus.postValue(Resource.success(null))
						} else {
							Timber.e(cause, "logout fail")
							signOutStatus.postValue(Resource.error(cause))
						}
					}
				}
				.onFailure { e: Throwable ->
					Timber.e(e, "logout fail")
					signOutStatus.value = Resource.error(e)
				}
	}
	syncMetadata()
}

private fun syncMetadata() {
	// Both paths post true, so cacheCount still refreshes when the job cannot be obtained or ends
	// with an error.
	runCatching { metadataRepository.metaCacheJob }
			.onSuccess { job: Job ->
				job.invokeOnCompletion { mIsMetaDataTaskDone.postValue(true) }
			}
			.onFailure { e: Throwable ->
				Timber.e(e, "fail")
				mIsMetaDataTaskDone.postValue(true)
			}
}

private fun onHttpForbidden() {
	mSignOutAction.postValue(Any())
}

fun doLogOut() {
	mSignOutAction.value = Any()
}
}
