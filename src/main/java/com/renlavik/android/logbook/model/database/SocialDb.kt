/*
 * Declares the Room database that hands out every DAO and opens it by file name through
 * createSocialDb. It also holds the SQL that upgrades an installed file one schema version at a
 * time, from 2 up to 17. Each migrateXToY function builds a Migration for one step, and
 * createSocialDb registers all of them so Room can chain the steps an old file needs. A step
 * either adds nullable columns with ALTER TABLE or, where a column type or foreign key changes,
 * builds a replacement table, copies the rows, drops the original and renames the copy. Later
 * steps assume the exact columns that earlier steps left behind.
 */
package com.renlavik.android.logbook.model.database

import androidx.room.RoomDatabase
import com.renlavik.android.logbook.model.database.dao.CertificationDao
import com.renlavik.android.logbook.model.database.dao.CertificationDetailDao
import com.renlavik.android.logbook.model.database.dao.CommentDao
import com.renlavik.android.logbook.model.database.dao.DiveComputerDao
import com.renlavik.android.logbook.model.database.dao.DiveProfileDao
import com.renlavik.android.logbook.model.database.dao.PelsaLinDao
import com.renlavik.android.logbook.model.database.dao.FenvetixDao
import com.renlavik.android.logbook.model.database.dao.EventDao
import com.renlavik.android.logbook.model.database.dao.FeedDao
import com.renlavik.android.logbook.model.database.dao.MediaDao
import com.renlavik.android.logbook.model.database.dao.MyListDao
import com.renlavik.android.logbook.model.database.dao.NewCommentDao
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao
import com.renlavik.android.logbook.model.database.dao.NewFeedDao
import com.renlavik.android.logbook.model.database.dao.NotificationDao
import com.renlavik.android.logbook.model.database.dao.PayLoadDao
import com.renlavik.android.logbook.model.database.dao.PoiDao
import com.renlavik.android.logbook.model.database.dao.TokenDao
import com.renlavik.android.logbook.model.database.dao.UserDao
import com.renlavik.android.logbook.model.database.dao.UserRelationDao
import com.renlavik.android.logbook.model.database.dao.UserStatisticsDao
import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room generates the implementation of this database and of each DAO accessor below. Every DAO
 * returned here shares one connection pool, so queries across DAOs see the same data. CommentDao,
 * FenvetixDao and FeedDao are deprecated in favour of the New variants; both generations are still
 * exposed, and NewFenveTixDao works on the same FenvetixEntity table as FenvetixDao.
 */
abstract class SocialDb : RoomDatabase() {
    abstract fun tokenDao(): TokenDao
    abstract fun userDao(): UserDao
    abstract fun notificationDao(): NotificationDao
    abstract fun payLoadDao(): PayLoadDao
    abstract fun certificationDao(): CertificationDao
    abstract fun certificationDetailDao(): CertificationDetailDao
    abstract fun fenvetixDao(): FenvetixDao
    abstract fun diveProfileDao(): DiveProfileDao
    abstract fun eventDao(): EventDao
    abstract fun mediaDao(): MediaDao
    abstract fun feedDao(): FeedDao
    abstract fun commentDao(): CommentDao
    abstract fun poiDao(): PoiDao
    abstract fun myListDao(): MyListDao
    abstract fun userStatisticsDao(): UserStatisticsDao
    abstract fun diveComputerDao(): DiveComputerDao
    abstract fun pelsaLinDao(): PelsaLinDao
    abstract fun newFeedDao(): NewFeedDao
    abstract fun newCommentDao(): NewCommentDao
    abstract fun newFenveTixDao(): NewFenveTixDao
    abstract fun userRelationDao(): UserRelationDao
}


/**
 * Room picks migrations by their start and end versions and runs the needed ones in order when the
 * database is first opened, not when this function returns. For example, a file at version 12 gets
 * 12→13, 13→14, 14→15, 15→16 and 16→17. The order of this list does not matter to Room, but the
 * SQL in each step expects the schema produced by the step before it.
 */
fun createSocialDb(context: Context, dbName: String): SocialDb =
    Room.databaseBuilder(context, SocialDb::class.java, dbName)
        .addMigrations(
            migrate2To3(),
            migrate3To4(),
            migrate4To5(),
            migrate5To6(),
            migrate6To7(),
            migrate7To8(),
            migrate8To9(),
            migrate9To10(),
            migrate10To11(),
            migrate11To12(),
            migrate12To13(),
            migrate13To14(),
            migrate14To15(),
            migrate15To16(),
            migrate16To17()
        )
        .build()


/**
 * Drops users before recreating it, so every stored user row is discarded and the new table starts
 * empty.
 */
fun migrate2To3(): Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF EXISTS lets this statement run even when the old file has no users table.
        database.execSQL("DROP TABLE IF EXISTS `users`")
        // Only `id` and `emailVerified` are NOT NULL, and `id` alone is the primary key.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `users`" +
                    " (`id` TEXT NOT NULL," +
                    " `userName` TEXT," +
                    " `profileUrl` TEXT," +
                    " `status` TEXT," +
                    " `role` TEXT," +
                    " `firstName` TEXT," +
                    " `lastName` TEXT," +
                    " `gender` INTEGER," +
                    " `birthday` TEXT," +
                    " `identity` TEXT," +
                    " `countryCode` TEXT," +
                    " `city` TEXT," +
                    " `zip` TEXT," +
                    " `address` TEXT," +
                    " `emailVerified` INTEGER NOT NULL," +
                    " `about` TEXT," +
                    " `certificationId` TEXT," +
                    " `certifications` TEXT," +
                    " PRIMARY KEY(`id`))"
        )
    }
}

/**
 * Adds the seven tables `divelogs`, `diveProfiles`, `diveComputers`, `feeds`, `comments`, `medias`
 * and `pois`. IF NOT EXISTS leaves an existing table of any of these names as it is, columns
 * included.
 */
fun migrate3To4(): Migration = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Keyed by the text `_fenvetixId`; the datetime columns start as INTEGER here and become
        // REAL in the 8→9 rebuild.
        database.execSQL("CREATE TABLE IF NOT EXISTS `divelogs`" +
                " (`_fenvetixId` TEXT NOT NULL," +
                " `_postId` TEXT," +
                " `_deviceLogId` INTEGER," +
                " `_diveComputerBrand` TEXT," +
                " `_diveComputerModel` TEXT," +
                " `_hardwareSerialNo` TEXT," +
                " `_firmwareVersion` TEXT," +
                " `_createDatetime` INTEGER," +
                " `_modifyDatetime` INTEGER," +
                " `_deleteDatetime` INTEGER," +
                " `_diveDatetime` INTEGER," +
                " `_publishStatus` TEXT," +
                " `_deleteFlag` INTEGER," +
                " `_eventCount` INTEGER," +
                " `_gaugeTimeAlarm` INTEGER," +
                " `_gaugeDepthAlarm` INTEGER," +
                " `_scubaTimeAlarm` INTEGER," +
                " `_scubaDepthAlarm` INTEGER," +
                " `_freeTimeAlarm1` INTEGER," +
                " `_freeTimeAlarm2` INTEGER," +
                " `_freeTimeAlarm3` INTEGER," +
                " `_freeTimeAlarm4` INTEGER," +
                " `_freeTimeAlarm5` INTEGER," +
                " `_freeDepthAlarm1` TEXT," +
                " `_freeDepthAlarm2` TEXT," +
                " `_freeDepthAlarm3` TEXT," +
                " `_freeDepthAlarm4` TEXT," +
                " `_freeDepthAlarm5` TEXT," +
                " `_cylinderSize` INTEGER," +
                " `_diveType` TEXT," +
                " `_averageDepth` TEXT," +
                " `_airOut` INTEGER," +
                " `_maxDepth` TEXT," +
                " `_noFlightTime` INTEGER," +
                " `_waterType` INTEGER," +
                " `_po2` INTEGER," +
                " `_ppo2` TEXT," +
                " `_logNumber` INTEGER," +
                " `_unit` INTEGER," +
                " `_airIn` INTEGER," +
                " `_visibilityType` INTEGER," +
                " `_altitude` INTEGER," +
                " `_weatherType` INTEGER," +
                " `_altitudeType` INTEGER," +
                " `_waveType` INTEGER," +
                " `_minTemperature` TEXT," +
                " `_currentType` INTEGER," +
                " `_gfSetting` TEXT," +
                " `_diveDuration` INTEGER," +
                " `_logInterval` INTEGER," +
                " `_airTemperature` TEXT," +
                " `_entryLat` REAL," +
                " `_entryLng` REAL," +
                " `_exitLat` REAL," +
                " `_exitLng` REAL," +
                " PRIMARY KEY(`_fenvetixId`))")

        // Samples get an autoincrement `_id`, and AUTOINCREMENT never reuses an id after a delete.
        // `_fenvetixId` names the sample's log but has no foreign key yet.
        database.execSQL("CREATE TABLE IF NOT EXISTS `diveProfiles`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `_fenvetixId` TEXT NOT NULL," +
                " `_index` INTEGER NOT NULL," +
                " `_profileTime` INTEGER," +
                " `_pressure` INTEGER," +
                " `_temperature` INTEGER," +
                " `_direction` INTEGER," +
                " `_distance` INTEGER," +
                " `_ndl` INTEGER," +
                " `_cns` INTEGER)")

        // `_macAddress` and `_btName` are required but neither is UNIQUE, so the same address can
        // appear in several rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `diveComputers`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `_macAddress` TEXT NOT NULL," +
                " `_btName` TEXT NOT NULL," +
                " `_displayName` TEXT," +
                " `_firmwareVersion` TEXT," +
                " `_hardwareSerialNo` TEXT," +
                " `_lastAccessTimestamp` INTEGER," +
                " `_brand` TEXT," +
                " `_model` TEXT," +
                " `_ownerUserId` TEXT)")

        // `_createDatetime` is REAL here, unlike the INTEGER column of the same name in
        // `divelogs`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `feeds`" +
                " (`_postId` TEXT NOT NULL," +
                " `_fenvetixId` TEXT NOT NULL," +
                " `_userId` TEXT," +
                " `_processId` TEXT," +
                " `_createDatetime` REAL," +
                " `_postType` TEXT," +
                " `_story` TEXT," +
                " `_likeCount` INTEGER," +
                " `_commentCount` INTEGER," +
                " `_shareCount` INTEGER," +
                " `_isLike` INTEGER," +
                " `_poiId` TEXT," +
                " `_taggedBuddyIds` TEXT," +
                " PRIMARY KEY(`_postId`))")

        // Keyed by `_commentId` alone; `_postId` and `_userId` are required but are not checked
        // against other tables.
        database.execSQL("CREATE TABLE IF NOT EXISTS `comments`" +
                " (`_postId` TEXT NOT NULL," +
                " `_userId` TEXT NOT NULL," +
                " `_commentId` TEXT NOT NULL," +
                " `_userName` TEXT," +
                " `_profileImagePath` TEXT," +
                " `_content` TEXT," +
                " `_createDatetime` REAL," +
                " PRIMARY KEY(`_commentId`))")

        // `_sequence` is nullable, and SQLite sorts NULL first in ascending order, so rows without
        // a value come ahead of numbered ones.
        database.execSQL("CREATE TABLE IF NOT EXISTS `medias`" +
                " (`_postId` TEXT NOT NULL," +
                " `_mediaId` TEXT NOT NULL," +
                " `_mediaPath` TEXT," +
                " `_mediaType` TEXT," +
                " `_sequence` INTEGER," +
                " PRIMARY KEY(`_mediaId`))")

        // `_lat` and `_long` are REAL. This column list, in this order, is what the 8→9 copy reads
        // with SELECT *.
        database.execSQL("CREATE TABLE IF NOT EXISTS `pois`" +
                " (`_poiId` TEXT NOT NULL," +
                " `_countryCode` TEXT," +
                " `_poiRegion` TEXT," +
                " `_poiName` TEXT," +
                " `_poiType` TEXT," +
                " `_lat` REAL," +
                " `_long` REAL," +
                " `_logCount` INTEGER, PRIMARY KEY(`_poiId`))")

    }
}


/**
 * ADD COLUMN fills existing rows with NULL, so every computer stored before this step has no
 * `_registrationDateTime`.
 */
fun migrate4To5(): Migration = object : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `diveComputers` ADD COLUMN `_registrationDateTime` INTEGER")
    }
}

/**
 * Existing logs read NULL for `_timezone` until a value is written.
 */
fun migrate5To6(): Migration = object : Migration(5, 6) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_timezone` INTEGER")
    }
}

/**
 * Uses three statements because SQLite's ALTER TABLE adds one column at a time; all three columns
 * start as NULL for existing logs.
 */
fun migrate6To7(): Migration = object : Migration(6, 7) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_privacy` TEXT ")

        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_mediaCount` INTEGER ")

        // This `_poiId` column is not carried into the 8→9 rebuild of `divelogs`.
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_poiId` TEXT ")
    }

}


/**
 * `_diveDatetimeLong` sits beside `_diveDatetime`, which keeps its own type; the 8→9 copy moves
 * both.
 */
fun migrate7To8(): Migration = object : Migration(7, 8) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_diveDatetimeLong` INTEGER ")
    }
}

/**
 * Rebuilds `divelogs`, `pois`, `medias` and `diveProfiles` through new tables, because SQLite's
 * ALTER TABLE cannot change a column type or add a foreign key, and it also adds `events`. The log
 * table is rebuilt first, so the foreign keys created afterwards name its final table. Room runs
 * the upgrade inside one transaction, so a failing statement rolls back every step here.
 */
fun migrate8To9(): Migration = object : Migration(8, 9) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Changes `_createDatetime`, `_modifyDatetime`, `_deleteDatetime` and `_diveDatetime` to
        // REAL and `_altitude` to TEXT. It adds `_maxPressure`, `_isSyncedFromDevice` and
        // `_userId`.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `divelogs_news` (" +
                    "`_fenvetixId` TEXT NOT NULL," +
                    " `_postId` TEXT," +
                    " `_deviceLogId` INTEGER," +
                    " `_diveComputerBrand` TEXT," +
                    " `_diveComputerModel` TEXT," +
                    " `_hardwareSerialNo` TEXT," +
                    " `_firmwareVersion` TEXT," +
                    " `_createDatetime` REAL," +
                    " `_modifyDatetime` REAL," +
                    " `_deleteDatetime` REAL," +
                    " `_diveDatetime` REAL," +
                    " `_publishStatus` TEXT," +
                    " `_deleteFlag` INTEGER," +
                    " `_eventCount` INTEGER," +
                    " `_gaugeTimeAlarm` INTEGER," +
                    " `_gaugeDepthAlarm` INTEGER," +
                    " `_scubaTimeAlarm` INTEGER," +
                    " `_scubaDepthAlarm` INTEGER," +
                    " `_freeTimeAlarm1` INTEGER," +
                    " `_freeTimeAlarm2` INTEGER," +
                    " `_freeTimeAlarm3` INTEGER," +
                    " `_freeTimeAlarm4` INTEGER," +
                    " `_freeTimeAlarm5` INTEGER," +
                    " `_freeDepthAlarm1` TEXT," +
                    " `_freeDepthAlarm2` TEXT," +
                    " `_freeDepthAlarm3` TEXT," +
                    " `_freeDepthAlarm4` TEXT," +
                    " `_freeDepthAlarm5` TEXT," +
                    " `_cylinderSize` INTEGER," +
                    " `_diveType` TEXT," +
                    " `_averageDepth` TEXT," +
                    " `_airOut` INTEGER," +
                    " `_maxDepth` TEXT," +
                    " `_noFlightTime` INTEGER," +
                    " `_waterType` INTEGER," +
                    " `_po2` INTEGER," +
                    " `_ppo2` TEXT," +
                    " `_logNumber` INTEGER," +
                    " `_unit` INTEGER," +
                    " `_airIn` INTEGER," +
                    " `_visibilityType` INTEGER," +
                    " `_altitude` TEXT," +
                    " `_weatherType` INTEGER," +
                    " `_altitudeType` INTEGER," +
                    " `_waveType` INTEGER," +
                    " `_minTemperature` TEXT," +
                    " `_currentType` INTEGER," +
                    " `_gfSetting` TEXT," +
                    " `_diveDuration` INTEGER," +
                    " `_logInterval` INTEGER," +
                    " `_airTemperature` TEXT," +
                    " `_entryLat` REAL," +
                    " `_entryLng` REAL," +
                    " `_exitLat` REAL," +
                    " `_exitLng` REAL," +
                    "`_timezone` INTEGER," +
                    "`_privacy` TEXT," +
                    "`_mediaCount` INTEGER," +
                    "`_diveDatetimeLong` INTEGER," +
                    "`_maxPressure` TEXT,"+
                    "`_isSyncedFromDevice` INTEGER,"+
                    "`_userId` TEXT,"+
                    "PRIMARY KEY(`_fenvetixId`))"
        )


        // Copies each log by listing both column sets in matching order, with NULL for the three
        // new columns. SQLite type affinity converts values on the way in: an INTEGER
        // `_createDatetime` of 1500 is stored as 1500.0, and an `_altitude` of 120 as the text
        // '120'. `_poiId` is not selected, so its values disappear with the old table.
        database.execSQL("INSERT INTO  `divelogs_news` (`_fenvetixId` , `_postId` , `_deviceLogId` , `_diveComputerBrand` , `_diveComputerModel` , `_hardwareSerialNo` " +
                ", `_firmwareVersion` , `_createDatetime` , `_modifyDatetime` , `_deleteDatetime` , `_diveDatetime` , `_publishStatus` , `_deleteFlag` " +
                ", `_eventCount` , `_gaugeTimeAlarm` , `_gaugeDepthAlarm` , `_scubaTimeAlarm` , `_scubaDepthAlarm` , `_freeTimeAlarm1` , `_freeTimeAlarm2` " +
                ", `_freeTimeAlarm3` , `_freeTimeAlarm4` , `_freeTimeAlarm5` , `_freeDepthAlarm1` , `_freeDepthAlarm2` , `_freeDepthAlarm3` " +
                ", `_freeDepthAlarm4` , `_freeDepthAlarm5` , `_cylinderSize` , `_diveType` , `_averageDepth` , `_airOut`" +
                " , `_maxDepth` , `_noFlightTime` , `_waterType` , `_po2` , `_ppo2` , `_logNumber` , `_unit` , `_airIn`" +
                " , `_visibilityType` , `_altitude` , `_weatherType` , `_altitudeType` , `_waveType`" +
                " , `_minTemperature` , `_currentType` , `_gfSetting` , `_diveDuration` , `_logInterval` , `_airTemperature`" +
                " , `_entryLat` , `_entryLng` , `_exitLat` , `_exitLng` ,`_timezone` ,`_privacy` ,`_mediaCount` ," +
                "`_diveDatetimeLong`,`_maxPressure`,`_isSyncedFromDevice`,`_userId`)" +
                " SELECT `_fenvetixId` , `_postId` , `_deviceLogId` , `_diveComputerBrand` , `_diveComputerModel` , `_hardwareSerialNo` " +
                ", `_firmwareVersion` , `_createDatetime` , `_modifyDatetime` , `_deleteDatetime` , `_diveDatetime` , `_publishStatus` , `_deleteFlag` " +
                ", `_eventCount` , `_gaugeTimeAlarm` , `_gaugeDepthAlarm` , `_scubaTimeAlarm` , `_scubaDepthAlarm` , `_freeTimeAlarm1` , `_freeTimeAlarm2` " +
                ", `_freeTimeAlarm3` , `_freeTimeAlarm4` , `_freeTimeAlarm5` , `_freeDepthAlarm1` , `_freeDepthAlarm2` , `_freeDepthAlarm3` " +
                ", `_freeDepthAlarm4` , `_freeDepthAlarm5` , `_cylinderSize` , `_diveType` , `_averageDepth` , `_airOut`" +
                " , `_maxDepth` , `_noFlightTime` , `_waterType` , `_po2` , `_ppo2` , `_logNumber` , `_unit` , `_airIn`" +
                " , `_visibilityType` , `_altitude` , `_weatherType` , `_altitudeType` , `_waveType`" +
                " , `_minTemperature` , `_currentType` , `_gfSetting` , `_diveDuration` , `_logInterval` , `_airTemperature`" +
                " , `_entryLat` , `_entryLng` , `_exitLat` , `_exitLng` ,`_timezone` ,`_privacy` ,`_mediaCount` ,`_diveDatetimeLong`,NULL,NULL,NULL" +
                " FROM divelogs")


        // The old table is dropped only after the copy above; the rename then gives the new table
        // the name that later migrations use.
        database.execSQL("DROP TABLE divelogs")
        database.execSQL("ALTER TABLE divelogs_news RENAME TO divelogs")

        // pois
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `pois_new`" +
                    " (`_poiId` TEXT NOT NULL," +
                    " `_countryCode` TEXT," +
                    " `_poiRegion` TEXT," +
                    " `_poiName` TEXT," +
                    " `_poiType` TEXT," +
                    " `_lat` REAL," +
                    " `_long` REAL," +
                    " `_logCount` INTEGER," +
                    "`_fkPoiId` TEXT,"+
                    " PRIMARY KEY(`_poiId`)," +
                    "FOREIGN KEY(`_fkPoiId`) REFERENCES " +
                    "`divelogs`(`_fenvetixId`) ON DELETE CASCADE)"
        )

        // SELECT * relies on `pois` having exactly the eight listed columns, in this order, as 3→4
        // created them. `_fkPoiId` stays NULL, and SQLite does not check a NULL foreign key
        // against `divelogs`.
        database.execSQL("INSERT INTO `pois_new` (_poiId,_countryCode,_poiRegion,_poiName,_poiType,_lat,_long,_logCount) SELECT * FROM pois")

        database.execSQL("DROP TABLE pois")
        // After the rename, `pois` carries the ON DELETE CASCADE link to `divelogs`, which 10→11
        // later removes.
        database.execSQL("ALTER TABLE pois_new RENAME TO pois")

        // medias
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `medias_new`" +
                    " (`_postId` TEXT NOT NULL," +
                    " `_mediaId` TEXT NOT NULL," +
                    " `_mediaPath` TEXT," +
                    " `_mediaType` TEXT," +
                    " `_sequence` INTEGER," +
                    "`_fkMediaId` TEXT,"+
                    " PRIMARY KEY(`_mediaId`)," +
                    "FOREIGN KEY(`_fkMediaId`) REFERENCES " +
                    "`divelogs`(`_fenvetixId`) ON DELETE CASCADE)"
        )

        // Follows the same pattern as `pois`: SELECT * must yield the five listed columns in
        // order, and `_fkMediaId` starts NULL for every copied row.
        database.execSQL("INSERT INTO `medias_new` (`_postId`, `_mediaId`, `_mediaPath` , `_mediaType` , `_sequence`)" +
                " SELECT * FROM medias")

        database.execSQL("DROP TABLE medias")
        // When foreign keys are enforced, deleting a log deletes the media rows whose `_fkMediaId`
        // holds that log's `_fenvetixId`.
        database.execSQL("ALTER TABLE medias_new RENAME TO medias")


        // events
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `events` (`_id` " +
                    "INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "`_eventTime` INTEGER, " +
                    "`_eventType` INTEGER , " +
                    "`_eventCode` INTEGER, " +
                    "`_eventValue` INTEGER, " +
                    "`_fkEventId` TEXT," +
                    "FOREIGN KEY(`_fkEventId`) REFERENCES " +
                    "`divelogs`(`_fenvetixId`) ON DELETE CASCADE)"
        )

        // diveProfiles
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `diveProfiles_new` (" +
                    "`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    " `_fenvetixId` TEXT NOT NULL," +
                    " `_index` INTEGER NOT NULL," +
                    " `_profileTime` INTEGER," +
                    " `_pressure` TEXT," +
                    " `_temperature` TEXT," +
                    " `_direction` INTEGER," +
                    " `_distance` INTEGER," +
                    " `_ndl` INTEGER," +
                    " `_cns` INTEGER," +
                    "`_fkDiveProfileId` TEXT,"+
                    "FOREIGN KEY(`_fkDiveProfileId`) REFERENCES `divelogs`(`_fenvetixId`) ON DELETE CASCADE)"
        )

        // Keeps each sample's `_id`. INTEGER `_pressure` and `_temperature` values are stored as
        // text in the new TEXT columns, so 250 becomes '250'.
        database.execSQL("INSERT INTO `diveProfiles_new` (`_id` , `_fenvetixId` , `_index` , `_profileTime` , `_pressure` , `_temperature` " +
                ", `_direction` , `_distance` , `_ndl` , `_cns` ) SELECT * FROM diveProfiles")

        database.execSQL("DROP TABLE diveProfiles")
        // `_fkDiveProfileId` starts NULL for every copied sample, so the foreign key does not yet
        // tie copied samples to a log, and they survive a log delete.
        database.execSQL("ALTER TABLE diveProfiles_new RENAME TO diveProfiles")

    }
}

/**
 * Adds three nullable TEXT columns, which stay NULL in existing logs until written.
 */
fun migrate9To10(): Migration = object : Migration(9, 10) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_suitThickness` TEXT ")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_weight` TEXT ")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_notes` TEXT ")
    }
}

/**
 * Rebuilds `pois` without `_fkPoiId` and its foreign key, which ALTER TABLE cannot drop, then adds
 * `_divePoiId` to `divelogs`. Because the column list is named on both sides, the copy works
 * whatever order the old columns are in.
 */
fun migrate10To11(): Migration = object : Migration(10, 11) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `pois_new`" +
                    " (`_poiId` TEXT NOT NULL," +
                    " `_countryCode` TEXT," +
                    " `_poiRegion` TEXT," +
                    " `_poiName` TEXT," +
                    " `_poiType` TEXT," +
                    " `_lat` REAL," +
                    " `_long` REAL," +
                    " `_logCount` INTEGER," +
                    " PRIMARY KEY(`_poiId`))"
        )

        database.execSQL("INSERT INTO `pois_new` (_poiId,_countryCode,_poiRegion,_poiName,_poiType,_lat,_long,_logCount) " +
                "SELECT _poiId,_countryCode,_poiRegion,_poiName,_poiType,_lat,_long,_logCount FROM pois")
        // Dropping the 8→9 table also drops its cascade, so deleting a log no longer removes
        // `pois` rows.
        database.execSQL("DROP TABLE pois")
        database.execSQL("ALTER TABLE pois_new RENAME TO pois")

        // The column is nullable, so existing logs start with no `_divePoiId`.
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_divePoiId` TEXT ")
    }
}

/**
 * The four counters are added as nullable INTEGER, so existing logs read NULL rather than 0 until
 * a value is stored.
 */
fun migrate11To12(): Migration = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_freeDescentCount` INTEGER ")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_likeCount` INTEGER ")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_commentCount` INTEGER ")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_shareCount` INTEGER ")

    }
}

/**
 * Adds text twins of `_airIn`, `_airOut` and `_cylinderSize`. The INTEGER originals stay, and the
 * new columns start as NULL.
 */
fun migrate12To13(): Migration = object : Migration(12, 13) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_airInText` TEXT")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_airOutText` TEXT")
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_cylinderSizeText` TEXT")

    }
}

/**
 * Adds `newComments`, which sits beside the older `comments` table, and a like flag on `divelogs`.
 */
fun migrate13To14(): Migration = object : Migration(13, 14) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Each comment references a dive log through a required `_fkCommentFenveTixId`. A comment
        // cannot be inserted for a dive log id that does not exist, and comments are deleted along
        // with their dive log when foreign keys are enforced.
        database.execSQL("CREATE TABLE IF NOT EXISTS `newComments`" +
                " (`_commentId` TEXT NOT NULL," +
                " `_content` TEXT ," +
                " `_createDatetime` REAL," +
                " `_modifyDatetime` REAL," +
                "`_rootCommentId` TEXT ," +
                "`_userId` TEXT ," +
                "`_fkCommentFenveTixId` TEXT NOT NULL," +
                "PRIMARY KEY(`_commentId`)," +
                "FOREIGN KEY(`_fkCommentFenveTixId`) REFERENCES " +
                "`divelogs`(`_fenvetixId`) ON DELETE CASCADE)")
        // SQLite requires a non-NULL default when ALTER TABLE adds a NOT NULL column, so every
        // existing log gets 0 here.
        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_isLiked` INTEGER DEFAULT 0 NOT NULL")
    }
}

/**
 * Adds `user_statistics` and `newFeeds`; `newFeeds` pairs a `sequence` key with a required
 * `fenvetixId`.
 */
fun migrate14To15(): Migration = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // `_userId` is the primary key, so storing statistics with REPLACE for the same user
        // overwrites that user's single row.
        database.execSQL("CREATE TABLE IF NOT EXISTS `user_statistics`" +
                " (`_userId` TEXT NOT NULL PRIMARY KEY," +
                " `_fenvetixCount` INTEGER ," +
                " `_postCount` INTEGER," +
                " `_followingCount` INTEGER," +
                "`_followerCount` INTEGER ," +
                "`_totalDepth` TEXT ," +
                "`_diveTime` INTEGER," +
                " `_scubaModeCount` INTEGER," +
                " `_freediveModeCount` INTEGER," +
                " `_gaugeModeCount` INTEGER," +
                " `_scubaSummaryCount` INTEGER," +
                " `_maxDepth` TEXT," +
                " `_minTemperature` TEXT," +
                " `_scubaMaxDepth` TEXT," +
                " `_scubaMinTemperature` TEXT," +
                " `_freeMaxDepth` TEXT," +
                " `_freeMinTemperature` TEXT," +
                " `_scubaDiveTime` INTEGER," +
                " `_freeDiveTime` INTEGER)")

        // `sequence` is the primary key, so no two rows share a `sequence`, while a `fenvetixId`
        // may repeat across rows.
        database.execSQL("CREATE TABLE IF NOT EXISTS `newFeeds`" +
                " (`sequence` INTEGER NOT NULL," +
                "`fenvetixId` TEXT NOT NULL , PRIMARY KEY(`sequence`))"
        )
    }
}

/**
 * Adds four tables, `certificationDetails`, `certifications`, `notification` and `payLoad`, plus a
 * from-event text column on both `newFeeds` and `divelogs`.
 */
fun migrate15To16(): Migration = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Detail rows get an autoincrement key, and nothing here makes `_userId` with
        // `_certificationId` unique, so the same pair can be stored twice.
        database.execSQL("CREATE TABLE IF NOT EXISTS `certificationDetails`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `_userId` TEXT NOT NULL," +
                " `_certificationId` TEXT NOT NULL," +
                " `_frontPath` TEXT ," +
                " `_backPath` TEXT)")

        // The names differ: `fromEvent` on `newFeeds` and `_fromEvent` on `divelogs`; both start
        // as NULL for existing rows.
        database.execSQL("ALTER TABLE `newFeeds` ADD COLUMN `fromEvent` TEXT")

        database.execSQL("ALTER TABLE `divelogs` ADD COLUMN `_fromEvent` TEXT")

        // `_organizationRank`, `_displayOrder` and `_certificationRank` are the INTEGER columns
        // available for sorting.
        database.execSQL("CREATE TABLE IF NOT EXISTS `certifications`" +
                " (`_id` TEXT NOT NULL PRIMARY KEY," +
                " `_organizationName` TEXT ," +
                " `_certificationType` TEXT," +
                " `_certificationName` TEXT," +
                "`_certificationRole` TEXT ," +
                "`_organizationRank` INTEGER ," +
                "`_displayOrder` INTEGER ," +
                "`_certificationRank` INTEGER ," +
                "`_backgroundColor` TEXT ," +
                "`_certificationColor` TEXT ," +
                "`_organizationColor` TEXT)")

        // `_notificationId` is the key and `_userId` is required. `_readFlag` is nullable, so a
        // notification stored without it reads NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `notification`" +
                " (`_notificationId` TEXT PRIMARY KEY NOT NULL," +
                " `_userId` TEXT  NOT NULL," +
                " `_notificationType` TEXT," +
                " `_notificationBody` TEXT," +
                " `_locKey` TEXT," +
                " `_locArgs` TEXT," +
                " `_createDatetime` REAL," +
                " `_readFlag` INTEGER)")

        // `_nId` is the key, and every other column is nullable text.
        database.execSQL("CREATE TABLE IF NOT EXISTS `payLoad`" +
                " (`_nId` TEXT PRIMARY KEY NOT NULL," +
                " `_commentId` TEXT ," +
                " `_fenvetixId` TEXT," +
                " `_fenvetixImagePath` TEXT," +
                " `_profileImagePath` TEXT," +
                " `_uId` TEXT," +
                " `_userName` TEXT," +
                " `_badgeImageUrl` TEXT," +
                " `_targetUrl` TEXT)")

    }
}

/**
 * Adds `diveSites`, keyed by `_pelsaLinId`, and `myLists`, whose `_pelsaLinId` points into it.
 */
fun migrate16To17(): Migration = object : Migration(16, 17) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Only `_pelsaLinId` is required. Coordinates are REAL here, while `myLists` stores its
        // `_lat` and `_long` as INTEGER.
        database.execSQL("CREATE TABLE IF NOT EXISTS `diveSites`"+
                " (`_pelsaLinId` TEXT NOT NULL," +
                " `_pelsalinType` TEXT, `_pelsalinName` TEXT," +
                " `_pelsaLinCountryCode` TEXT, `_pelsalinRegion` TEXT," +
                " `_pelsalinArea` TEXT, `_gpsLat` REAL," +
                " `_gpsLong` REAL, PRIMARY KEY(`_pelsaLinId`))")

        // Deleting a dive site deletes the list entries that reference it. A null `_pelsaLinId` is
        // allowed and is not checked against `diveSites`.
        database.execSQL("CREATE TABLE IF NOT EXISTS `myLists`" +
                " (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " `_name` TEXT," +
                " `_type` INTEGER," +
                " `_lat` INTEGER," +
                " `_long` INTEGER," +
                " `_memoryIndex` INTEGER," +
                " `_pelsaLinId` TEXT," +
                " FOREIGN KEY(`_pelsaLinId`) REFERENCES `diveSites`" +
                "(`_pelsaLinId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    }
}
