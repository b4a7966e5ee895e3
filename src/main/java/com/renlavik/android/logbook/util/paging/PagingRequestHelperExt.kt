package com.renlavik.android.logbook.util.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renlavik.android.logbook.helper.PagingRequestHelper
import com.renlavik.android.logbook.repository.list.NetworkState

/**
 * Returns the message of the first request type that has an error, or an empty string if no type
 * carries a non-null message.
 */
private fun getErrorMessage(report: PagingRequestHelper.StatusReport): String {
  return PagingRequestHelper.RequestType.values().mapNotNull {
    report.getErrorFor(it)?.message
  }.firstOrNull() ?: ""
}

/**
 * Creates a LiveData of [NetworkState] which tracks [PagingRequestHelper]'s status.
 *
 * @return LiveData of [NetworkState] to track [PagingRequestHelper]'s status.
 */
fun PagingRequestHelper.createStatusLiveData(): LiveData<NetworkState> {
  val liveData = MutableLiveData<NetworkState>()
  // Listener order matters: a running request shows LOADING even when another type has already
  // failed.
  addListener { report ->
    when {
      report.hasRunning() -> liveData.postValue(NetworkState.LOADING)
      // Only reached when nothing is running, so the error is final for this report.
      report.hasError() -> liveData.postValue(
        NetworkState.error(getErrorMessage(report)
      ))
      else -> liveData.postValue(NetworkState.LOADED)
    }
  }
  // postValue is used because listener callbacks may arrive off the main thread; rapid reports can
  // merge into the last one.
  return liveData
}
