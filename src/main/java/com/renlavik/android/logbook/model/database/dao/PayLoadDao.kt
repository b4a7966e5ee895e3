/*
 * Handles payload rows: BaseDao writes, a delete of the rows whose idFk matches a notification id
 * with LIKE, and a delete of the whole table.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity

@Dao
abstract class PayLoadDao : BaseDao<PayLoadEntity> {
    @Transaction
    @Query("DELETE FROM PayLoadEntity WHERE idFk like :notificationId")
    abstract fun deletePayLoad(notificationId: String)

    @Transaction
    @Query("DELETE FROM PayLoadEntity")
    abstract fun deletePayLoads()

}
