/*
 * Reads dive sites ordered by newest registration first, as LiveData or in one suspend call. Looks
 * them up by exact id and deletes them by id list or all together.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

@Dao
interface PelsaLinDao : BaseDao<PelsaLinEntity> {

    /**
     * Room re-emits this list after each change to the table.
     */
    @Transaction
    @Query("SELECT * FROM PelsaLinEntity ORDER BY registrationDateTime DESC")
    fun getAllDiveSitesLiveData(): LiveData<List<PelsaLinEntity>>

    @Transaction
    @Query("DELETE FROM PelsaLinEntity")
    suspend fun deleteAllDiveSites()

    @Transaction
    @Query("DELETE FROM PelsaLinEntity WHERE id in (:ids)")
    suspend fun deleteTargetDiveSites(ids: List<String>)

    /**
     * Returns null when the id is absent.
     */
    @Transaction
    @Query("SELECT * FROM PelsaLinEntity WHERE id = :id")
    suspend fun getPelsaLinById(id: String): PelsaLinEntity?


    @Transaction
    @Query("SELECT * FROM PelsaLinEntity ORDER BY registrationDateTime DESC")
    suspend fun getAllDiveSites(): List<PelsaLinEntity>
}
