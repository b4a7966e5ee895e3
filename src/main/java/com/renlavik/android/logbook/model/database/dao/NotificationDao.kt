/*
 * Pages notifications newest first as NotificationRelation. Deletes one notification whose id
 * matches with LIKE, or all rows.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity
import com.renlavik.android.logbook.model.dto.entity.notification.NotificationRelation

@Dao
abstract class NotificationDao : BaseDao<NotificationEntity> {

    /**
     * Returns a factory. Room invalidates the paged data when the table changes, so the next page
     * load reflects inserts and deletes.
     */
    @Transaction
    @Query("SELECT * FROM NotificationEntity ORDER BY timestamp Desc")
    abstract fun getNotification(): DataSource.Factory<Int, NotificationRelation>

    @Transaction
    @Query("DELETE FROM NotificationEntity WHERE id like :notificationId")
    abstract fun deleteNotification(notificationId: String)

    @Transaction
    @Query("DELETE FROM NotificationEntity")
    abstract fun deleteNotifications()

}
