/*
 * Room DAO for a user together with that user's certification details; Room builds
 * UserRelationDao_Impl from it. refreshUserRelation is the only concrete method: it calls the
 * three abstract writes in a fixed order inside one transaction.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity
import com.renlavik.android.logbook.model.dto.entity.UserEntity
import com.renlavik.android.logbook.model.dto.entity.UserRelation
import timber.log.Timber

/**
 * A user row together with that user's certification details.
 */
@Dao
abstract class UserRelationDao {

    /**
     * Emits again whenever the user or the certification details change; null while no user
     * matches.
     */
    @Transaction
    @Query("SELECT * FROM users WHERE id = :userId")
    abstract fun getUserById(userId: String): LiveData<UserRelation>

    /**
     * A user with the same key replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertUser(user: UserEntity)

    @Query("DELETE FROM certificationDetails WHERE _userId = :userId")
    abstract fun deleteCertificationDetails(userId: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCertificationDetails(details: List<CertificationDetailEntity>)

    /**
     * Replaces the user row and all of its certification details in one transaction, so the
     * details dropped on the server don't stay behind.
     */
    @Transaction
    open fun refreshUserRelation(relation: UserRelation, log: String = "") {
        // log is a caller-supplied tag printed before the user id; by default it is empty.
        Timber.d("%s %s", log, relation.user.id)
        insertUser(relation.user)
        // The delete must come before the insert, or the old details would stay beside the new
        // ones. An empty list leaves the user with no details.
        deleteCertificationDetails(relation.user.id)
        insertCertificationDetails(relation.certificationDetails)
    }
}
