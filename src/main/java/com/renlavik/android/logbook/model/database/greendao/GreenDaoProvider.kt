package com.renlavik.android.logbook.model.database.greendao

/**
 * The interface information to be implemented is provided.
 */
interface GreenDaoProvider {

    /**
     * Provides an object to manipulate the database for JCertificationEntity.
     */
    fun getJCertificationEntityDao(): JCertificationEntityDao

    /**
     * Returns the current session; after MetaDb.clearAllTables a fresh one is created, so callers
     * should not cache it.
     */
    fun getGreenDaoSession(): DaoSession
}
