/*
 * Adds to BaseDao's writes for certification detail rows a delete of all of one user's details,
 * matching user_id with LIKE; it runs the same statement as
 * CertificationDao.deleteCertificationDetail(userId).
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity

@Dao
abstract class CertificationDetailDao : BaseDao<CertificationDetailEntity> {
    @Transaction
    @Query("DELETE FROM CertificationDetailEntity WHERE user_id LIKE :userId")
    abstract fun deleteCertificationDetailByUserId(userId: String)
}
