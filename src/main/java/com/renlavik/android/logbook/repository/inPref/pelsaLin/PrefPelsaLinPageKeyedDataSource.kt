package com.renlavik.android.logbook.repository.inPref.pelsaLin

import androidx.paging.PageKeyedDataSource

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A data source to load the record from the given list
 */
class PrefPelsaLinPageKeyedDataSource(
    private val recordList: List<PoiResponse>,
    private val scope: CoroutineScope
) : PageKeyedDataSource<String, PoiResponse>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, PoiResponse>
    ) {
        // The size is recorded before the coroutine runs, even when the list is empty.
        AtmosApp.instance.tempRecordDataSize = recordList.size
        scope.launch {
            // An empty list is delivered as an empty page with no further keys.
            if (recordList.isNotEmpty()) {
                // The whole list goes out as a single page with fixed keys "0" and "1".
                callback.onResult(recordList, "0", "1")
            } else {
                callback.onResult(recordList, null, null)
            }
        }
    }

    /**
     * Nothing loads before or after the one initial page.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, PoiResponse>) {
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, PoiResponse>) {
    }
}
