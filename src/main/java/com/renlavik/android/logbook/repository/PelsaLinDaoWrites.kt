package com.renlavik.android.logbook.repository

import com.renlavik.android.logbook.model.database.dao.PelsaLinDao
import com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity

/**
 * Stores a fresh list of dive sites; a site already held keeps its row.
 */
internal suspend fun PelsaLinDao.newDiveSites(sites: List<PelsaLinEntity>) = suspendInsert(sites)

/**
 * Stores one new dive site; returns -1 when a site with its id is already held.
 */
internal suspend fun PelsaLinDao.newPelsaLin(site: PelsaLinEntity) = suspendInsert(site)

/**
 * Rewrites a held dive site with the given values.
 */
internal suspend fun PelsaLinDao.updatePelsaLin(site: PelsaLinEntity) = suspendUpdate(site)
