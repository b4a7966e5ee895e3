/*
 * Creates a new DBFenveTixPageKeyedDataSource for each create call, passing the same DAO, scope
 * and userId, so a replacement source after invalidation reads the list for that userId again.
 */
package com.renlavik.android.logbook.repository.inDb.fenvetix

import androidx.paging.DataSource
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenveTixRelation
import kotlinx.coroutines.CoroutineScope

class DBFenveTixDataSourceFactory(
    private val dao: NewFenveTixDao,
    private val scope: CoroutineScope,
    private val userId: String
) : DataSource.Factory<String, FenveTixRelation>() {

    override fun create(): DataSource<String, FenveTixRelation> {
        return DBFenveTixPageKeyedDataSource(dao, scope, userId)
    }

}
