/*
 * Hands the FenveTixRelation rows that getFenveTixJoinList returns for userId to the paging
 * library as one page: loadInitial fetches them in a coroutine on scope and passes all of them to
 * the callback, whatever size was requested.
 */
package com.renlavik.android.logbook.repository.inDb.fenvetix

import androidx.paging.PageKeyedDataSource
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DBFenveTixPageKeyedDataSource(
    private val dao: NewFenveTixDao,
    private val scope: CoroutineScope,
    private val userId: String
) : PageKeyedDataSource<String, FenveTixRelation>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FenveTixRelation>
    ) {
        scope.launch {
            val dbFenveTixList = dao.getFenveTixJoinList(userId)
            if (dbFenveTixList.isNotEmpty()) {
                // The whole list goes in one page under keys "0" and "1"; an empty result is
                // delivered as an empty page with no further keys.
                callback.onResult(dbFenveTixList, "0", "1")
            } else {
                callback.onResult(dbFenveTixList, null, null)
            }
        }
    }

    /**
     * Left empty because the initial page already contains the whole list.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, FenveTixRelation>
    ) {

    }

    /**
     * There is no page before the first, so nothing loads here.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, FenveTixRelation>
    ) {

    }

}
