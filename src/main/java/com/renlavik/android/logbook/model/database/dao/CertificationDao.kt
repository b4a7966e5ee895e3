/*
 * Reads and deletes certification rows and, through CertificationRelation, a user's certification
 * details. Insert, update and delete come from BaseDao. Each string parameter is matched with
 * LIKE, which in SQLite ignores ASCII case and treats % and _ in the argument as wildcards.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.CertificationEntity
import com.renlavik.android.logbook.model.dto.entity.CertificationRelation

@Dao
abstract class CertificationDao : BaseDao<CertificationEntity> {

    @Transaction
    @Query("SELECT * FROM CertificationEntity")
    abstract fun getCertificationOrderByOrganizationRank(): Array<String>

    @Transaction
    @Query("SELECT * FROM CertificationEntity WHERE organizationName LIKE :organizationName ORDER BY displayOrder")
    abstract fun getCertificationOrderByDisplayOrder(organizationName: String): List<CertificationEntity>

    @Transaction
    @Query("SELECT * FROM CertificationEntity WHERE organizationName LIKE :organizationName ORDER BY certificationRank")
    abstract fun getCertificationOrderByCertificationRank(organizationName: String): List<CertificationEntity>

    /**
     * The return is declared non-null. Because LIKE can match more than one row, Room returns the
     * first one it reads.
     */
    @Transaction
    @Query("SELECT * FROM CertificationEntity WHERE id LIKE :id")
    abstract fun getCertificationById(id: String): CertificationEntity

    @Transaction
    @Query("DELETE FROM CertificationEntity")
    abstract fun deleteCertifications()

    @Transaction
    @Query("SELECT * FROM CertificationDetailEntity WHERE user_id LIKE :userId")
    abstract fun getCertificationDetails(userId: String): List<CertificationRelation>

    /**
     * There is no ORDER BY, so SQLite decides which five rows come back.
     */
    @Transaction
    @Query("SELECT * FROM CertificationDetailEntity WHERE user_id LIKE :userId LIMIT 5")
    abstract fun getCertificationDetailsFirstFive(userId: String): List<CertificationRelation>

    @Transaction
    @Query("SELECT * FROM CertificationDetailEntity WHERE user_id LIKE :userId AND certification_id LIKE :certificationId")
    abstract fun getCertificationDetail(userId: String, certificationId: String): CertificationRelation

    /**
     * Removes one user's detail for one certification; the overload below, which takes only
     * userId, removes all of that user's details.
     */
    @Transaction
    @Query("DELETE FROM CertificationDetailEntity WHERE user_id LIKE :userId AND certification_id LIKE :certificationId")
    abstract fun deleteCertificationDetail(userId: String, certificationId: String)

    @Transaction
    @Query("DELETE FROM CertificationDetailEntity WHERE user_id LIKE :userId")
    abstract fun deleteCertificationDetail(userId: String)
}
