/*
 * Looks up, lists, inserts and deletes dive log rows in FenvetixEntity, returning LiveData, a
 * paging factory, an RxJava Single or plain values. The draft and all-logs queries select only
 * rows with an empty from_event; rows with any other from_event are read or deleted by id.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity
import io.reactivex.Single

/**
 * Kept only for existing callers; new code uses NewFenveTixDao on the same table.
 */
@Deprecated("instead of NewFenveTixDao")
@Dao
abstract class FenvetixDao : BaseDao<FenvetixEntity> {

    /**
     * Returns null when no row matches; the overload below also requires from_event to equal
     * fromEvent exactly.
     */
    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE id like :fenvetixId")
    abstract fun getFenveTixById(fenvetixId: String): FenvetixEntity?

    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE id like :fenvetixId AND from_event = :fromEvent")
    abstract fun getFenveTixById(fenvetixId: String, fromEvent: String): FenvetixEntity?

    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE from_event is '' AND published is 1 ORDER BY createdDate Desc LIMIT :limit")
    abstract fun getMyDrafts(limit: Int): Single<List<FenvetixEntity>>

    /**
     * Drafts are rows with an empty from_event and published equal to 1. This overload returns
     * them in no set order, unlike the limited one above, which sorts newest first.
     */
    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE from_event is '' AND published is 1")
    abstract fun getMyDrafts(): Single<List<FenvetixEntity>>

    /**
     * Pages the drafts oldest first, so new drafts appear at the end.
     */
    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE from_event is '' AND published is 1 ORDER BY createdDate")
    abstract fun getMyDraftsList(): DataSource.Factory<Int, FenvetixEntity>

    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE id like :fenvetixId LIMIT 1")
    abstract fun getFenveTix(fenvetixId: String): LiveData<FenvetixEntity>

    /**
     * Leaves rows with a non-empty or NULL from_event untouched.
     */
    @Transaction
    @Query("DELETE FROM FenvetixEntity WHERE from_event is ''")
    abstract fun deleteMyDrafts()

    @Transaction
    @Query("DELETE FROM FenvetixEntity WHERE id like :fenvetixId")
    abstract fun deleteFenvetix(fenvetixId: String)

    /**
     * Room expands the list into one bound parameter per id, so an empty list deletes nothing.
     */
    @Transaction
    @Query("DELETE FROM FenvetixEntity WHERE id in (:idList)")
    abstract fun deleteDivelogs(idList: List<String>)

    /**
     * Returns the new rowid, or -1 when a row with the same key already exists and the insert is
     * skipped.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertCheckIgnore(entity: FenvetixEntity): Long

    @Update
    abstract override fun update(entity: FenvetixEntity)

    @Transaction
    @Query("SELECT * FROM FenvetixEntity WHERE from_event is ''")
    abstract fun getAllDiveLogs(): Single<List<FenvetixEntity>>
}
