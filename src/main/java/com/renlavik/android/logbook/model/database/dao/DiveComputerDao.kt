/*
 * Stores paired dive computers, which the queries address by MAC address. It offers owner lookups,
 * single-device reads and in-place updates of firmware, last access and registration time. Reads
 * return LiveData, which Room re-runs after any write to the table, or are suspend calls for
 * one-shot use.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity

@Dao
abstract class DiveComputerDao : BaseDao<DiveComputerEntity> {

    /**
     * Orders the most recently accessed device first; owner is matched with LIKE.
     */
    @Transaction
    @Query("SELECT * FROM DiveComputerEntity WHERE owner LIKE :userId ORDER BY lastAccessDateTime DESC")
    abstract fun getDiveComputerByOwner(userId: String): LiveData<List<DiveComputerEntity>>

    /**
     * These reads use exact equality on macAddress, while the updates below use LIKE, which also
     * ignores ASCII case.
     */
    @Transaction
    @Query("SELECT * FROM DiveComputerEntity WHERE macAddress = :macAddress")
    abstract fun queryTargetLiveData(macAddress: String): LiveData<DiveComputerEntity>

    @Transaction
    @Query("SELECT * FROM DiveComputerEntity WHERE macAddress = :macAddress")
    abstract suspend fun queryTarget(macAddress: String) : DiveComputerEntity

    @Query("DELETE FROM DiveComputerEntity WHERE macAddress = :macAddress")
    abstract suspend fun deleteDiveComputer(macAddress: String)


    /**
     * Changes only the listed columns and leaves the rest of the row as stored; when the address
     * matches nothing, no row changes.
     */
    @Transaction
    @Query("UPDATE DiveComputerEntity SET firmwareVersion = :firmwareVersion, lastAccessDateTime = :lastAccess WHERE macAddress LIKE :macAddress")
    abstract suspend fun updateFirmwareInfo(macAddress: String, firmwareVersion: String, lastAccess: Long)

    @Transaction
    @Query("UPDATE DiveComputerEntity SET lastAccessDateTime = :lastAccess WHERE macAddress LIKE :macAddress")
    abstract fun updateLastAccess(macAddress: String, lastAccess: Long)

    @Transaction
    @Query("UPDATE DiveComputerEntity SET registrationDateTime = :registrationDateTime WHERE macAddress LIKE :macAddress")
    abstract suspend fun updateRegistration(macAddress: String, registrationDateTime: Long)


}
