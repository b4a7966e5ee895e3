/*
 * Handles saved list entries: a newest-first LiveData of MyListRelation, lookups by id or areaId,
 * and deletes by id list or of the whole table. All of these except the LiveData read are suspend
 * calls.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation

@Dao
interface MyListDao : BaseDao<MyListEntity> {
    @Transaction
    @Query("SELECT * FROM  MyListEntity ORDER BY createdDateTime DESC")
    fun getAllMyLists(): LiveData<List<MyListRelation>>

    @Transaction
    @Query("SELECT * FROM  MyListEntity WHERE id == :id")
    suspend fun getMyListById(id: Long): MyListEntity

    @Transaction
    @Query("SELECT * FROM  MyListEntity WHERE areaId == :type")
    suspend fun getTargetTypeMyLists(type: Byte): List<MyListEntity>

    /**
     * Returns each areaId found among the given ids once, however many rows share it.
     */
    @Transaction
    @Query("SELECT DISTINCT areaId FROM MyListEntity WHERE id IN (:ids)")
    suspend fun getDistinctTypeFromIds(ids: List<Long>): List<Byte>

    /**
     * MAX over an area with no rows yields SQL NULL rather than a number.
     */
    @Transaction
    @Query("SELECT Max(memoryIndex) FROM MyListEntity WHERE areaId == :type")
    suspend fun getMaxMemoryIndexByType(type: Byte): Int

    @Transaction
    @Query("DELETE FROM MyListEntity WHERE id in (:ids)")
    suspend fun deleteTargetMyLists(ids: List<Long>)

    @Transaction
    @Query("DELETE FROM MyListEntity")
    suspend fun deleteAllMyLists()
}
