/*
 * Inserts a pelsa lin and updates the payload list entity returned by attachPelsaLin with that
 * pelsa lin's id, in that order.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.database.SocialDb
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity
import com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity.Companion.attachPelsaLin

suspend fun UserRepository.addPelsaLinWithPayload(
    db: SocialDb,
    pelsaLin: PelsaLinEntity,
    payload: MyListEntity,
) {
    // The entity is built before any write, and both writes go through the passed db rather than
    // the repository's own database.
    val entity = payload.attachPelsaLin(pelsaLin._pelsaLinId)
    db.pelsaLinDao().suspendInsert(pelsaLin)
    db.myListDao().suspendUpdate(entity)
}
