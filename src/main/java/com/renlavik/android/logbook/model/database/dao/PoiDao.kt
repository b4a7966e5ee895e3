/*
 * Adds a transactional wipe of the pois table to BaseDao's generic writes for PoiEntity;
 * PoiDao_Impl carries it out.
 */
package com.renlavik.android.logbook.model.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity

/**
 * The dive spots (pois) stored beside feeds and dive logs.
 */
@Dao
abstract class PoiDao : BaseDao<PoiEntity> {

    @Transaction
    @Query("DELETE FROM pois")
    abstract fun deletePois()
}
