/*
 * Suspends until the pelsaLin DAO of the given SocialDb has applied its update with the given
 * entity.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

internal suspend fun updatePelsaLinEntity(db: SocialDb, entity: PelsaLinEntity) {
    db.pelsaLinDao().suspendUpdate(entity)
}
