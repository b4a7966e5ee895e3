/*
 * Gives paging a fresh PrefPelsaLinPageKeyedDataSource over the same list and scope on every
 * create call, so an invalidated source is rebuilt from that list.
 */
package com.renlavik.android.logbook.repository.inPref.pelsaLin

import androidx.paging.DataSource

import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse

import kotlinx.coroutines.CoroutineScope

/**
 * A data source factory to provide data source
 */
class PrefPelsaLinDataSourceFactory(
    private val recordList: List<PoiResponse>,
    private val scope: CoroutineScope
) : DataSource.Factory<String, PoiResponse>() {

    override fun create(): DataSource<String, PoiResponse> =
        PrefPelsaLinPageKeyedDataSource(recordList, scope)

}
