/*
 * Replaces every stored dive site with the given list; a null list leaves the table empty.
 */
package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

suspend fun UserRepository.loadMyDiveSitesBlock(list: List<PelsaLinEntity>?) {
    socialDb.pelsaLinDao().run {
        deleteAllDiveSites()
        list?.apply {
            suspendInsert(this)
        }
    }
}
