/*
 * Opens a greenDAO database encrypted with the secure key and exposes its session and
 * JCertificationEntityDao. DbHelper handles every schema upgrade by dropping and recreating all
 * tables, so stored rows are lost when the version changes.
 */
package com.renlavik.android.logbook.model.database.greendao

import android.content.Context
import org.greenrobot.greendao.database.Database
import timber.log.Timber

/**
 * Manage database.
 */
class MetaDb(context: Context, dbName: String, secure: String) : GreenDaoProvider {

    class DbHelper(context: Context, name: String) : DaoMaster.OpenHelper(context, name) {
        override fun onUpgrade(db: Database?, oldVersion: Int, newVersion: Int) {
            Timber.d("Upgrading schema from version %d to %d by dropping all tables",oldVersion,newVersion)
            DaoMaster.dropAllTables(db, true)
            onCreate(db)
        }
    }

    private val helper: DbHelper = DbHelper(context, dbName)

    //暗号化ＤＢ
    private val db: Database = helper.getEncryptedReadableDb(secure)
    private val daoMaster: DaoMaster = DaoMaster(db)

    //セッション　＃daoを管理する
    private var daoSession: DaoSession = daoMaster.newSession()

    //データベースを空にします
    fun clearAllTables() {
        DaoMaster.dropAllTables(db, true)
        DaoMaster.createAllTables(db, true)
        // A fresh session starts with an empty entity cache. DAOs or sessions obtained before this
        // call keep referencing the replaced session.
        daoSession = daoMaster.newSession()
    }

    override fun getJCertificationEntityDao(): JCertificationEntityDao {
        return daoSession.jCertificationEntityDao!!
    }

    override fun getGreenDaoSession(): DaoSession {
        return daoSession
    }
}
