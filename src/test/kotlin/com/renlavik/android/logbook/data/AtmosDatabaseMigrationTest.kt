/*
 * Covers two database paths. The first writes a schema-1 file by hand with plain SQLiteDatabase,
 * including one user row. It then opens the file through Room with the full migration chain, so
 * Room must run every step up to version 11 and accept the result. The user is read back through
 * the DAO and the final version is checked. The second builds an empty in-memory database, inserts
 * one activity parsed by Gson and reads it back equal.
 */
package com.renlavik.android.logbook.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import app.dive.entity.ActivityEntity
import com.google.gson.Gson
import migrations.Migration0To1
import migrations.Migration10To11
import migrations.Migration1To2
import migrations.Migration2To3
import migrations.Migration3To4
import migrations.Migration4To5
import migrations.Migration5To6
import migrations.Migration6To7
import migrations.Migration7To8
import migrations.Migration8To9
import migrations.Migration9To10
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The database file written by the first app version (schema 1) opens with the checked-in
 * AtmosDatabase_Impl at schema 11 through the migration chain, and the signed-in user survives; an
 * activity's list and object columns come back as they were stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AtmosDatabaseMigrationTest {

    @Test
    fun migratesVersion1ToCurrentKeepingTheUser() {
        val context = RuntimeEnvironment.getApplication()
        // This is the same name that Room.databaseBuilder opens below; mkdirs is needed because
        // the databases directory may not exist yet.
        val file = context.getDatabasePath("atmos.database")
        file.parentFile!!.mkdirs()
        // use closes this handle before Room opens the file, so Room reads the written tables and
        // version.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            // Schema 1: the tables of schema 11 without what the later steps add.
            db.execSQL("CREATE TABLE `user` (`userId` TEXT NOT NULL, `userName` TEXT, `status` TEXT, `role` TEXT, `profileImagePath` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` INTEGER, `birthday` TEXT, `identity` TEXT, `countryCode` TEXT, `city` TEXT, `zip` TEXT, `address` TEXT, `emailVerified` INTEGER, `height` TEXT, `weight` TEXT, `about` TEXT, `certifications` TEXT, `certificationId` TEXT, `certificationDetails` TEXT, PRIMARY KEY(`userId`))")
            db.execSQL("CREATE TABLE `certification` (`certificationId` TEXT NOT NULL, `organizationName` TEXT, `certificationName` TEXT, `organizationRank` TEXT, `displayOrder` TEXT, `certificationRank` TEXT, `updateDatetime` TEXT, `backgroundColor` TEXT, `certificationColor` TEXT, `organizationColor` TEXT, PRIMARY KEY(`certificationId`))")
            db.execSQL("CREATE TABLE `activity` (`activityId` TEXT NOT NULL, `activityType` TEXT, `user` TEXT, `activityDatetime` INTEGER, PRIMARY KEY(`activityId`))")
            db.execSQL("CREATE TABLE `diveComputers` (`_macAddress` TEXT NOT NULL, `_btName` TEXT NOT NULL, `_displayName` TEXT, `_firmwareVersion` TEXT, `_hardwareSerialNo` TEXT, `_lastAccessTimestamp` INTEGER, `_registrationDateTime` INTEGER, `_brand` TEXT, `_model` TEXT, `_ownerUserId` TEXT, PRIMARY KEY(`_macAddress`))")
            db.execSQL("CREATE TABLE `diveSites` (`_pelsaLinId` TEXT NOT NULL, `_pelsalinType` TEXT, `_pelsalinName` TEXT, `_pelsaLinCountryCode` TEXT, `_pelsalinRegion` TEXT, `_pelsalinArea` TEXT, `_gpsLat` REAL, `_gpsLong` REAL, PRIMARY KEY(`_pelsaLinId`))")
            db.execSQL("CREATE TABLE `myLists` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT, `_type` INTEGER, `_lat` INTEGER, `_long` INTEGER, `_memoryIndex` INTEGER, `_pelsaLinId` TEXT, FOREIGN KEY(`_pelsaLinId`) REFERENCES `diveSites`(`_pelsaLinId`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // certifications is stored as JSON array text; the DAO must return it as
            // listOf("c-7").
            db.execSQL("INSERT INTO `user` (`userId`, `userName`, `certifications`) VALUES (?, ?, ?)", arrayOf("u-1", "Ann Diver", "[\"c-7\"]"))
            // With user_version 1, Room starts the chain at Migration1To2; Migration0To1 is
            // registered but lies outside this path.
            db.version = 1
        }

        val database = Room.databaseBuilder(context, AtmosDatabase::class.java, "atmos.database")
            .addMigrations(Migration0To1(), Migration1To2(), Migration2To3(), Migration3To4(), Migration4To5(), Migration5To6(),
                Migration6To7(), Migration7To8(), Migration8To9(), Migration9To10(), Migration10To11())
            .allowMainThreadQueries()
            .build()
        try {
            // This first query opens the database, so any failing migration or schema validation
            // surfaces here; !! fails if the row is gone.
            val user = database.userDao().getUser("u-1")!!
            assertEquals("Ann Diver", user.userName)
            assertEquals(listOf("c-7"), user.certifications)
            // Migration2To3 gives rows that existed before it pairedM2 = 0.
            assertEquals(false, user.paired)
            // An id that was never inserted must come back null rather than throw.
            assertNull(database.userDao().getUser("u-2"))
            // Confirms the file ended at version 11, the last step of the chain.
            assertEquals(11, database.openHelper.readableDatabase.version)
        } finally {
            // Closing in finally releases the file even when an assertion fails.
            database.close()
        }
    }

    @Test
    fun activityRowKeepsItsJsonColumns() {
        val context = RuntimeEnvironment.getApplication()
        // Fresh in-memory database at the current schema, so no migration runs.
        val database = Room.inMemoryDatabaseBuilder(context, AtmosDatabase::class.java).allowMainThreadQueries().build()
        try {
            // Gson's lenient parsing accepts the unquoted keys and single-quoted strings;
            // max_depth arrives as a string and createDatetime as 1.7E9, so the entity's field
            // types decide how they are read.
            val activity = Gson().fromJson(
                "{activity_id:'a-1', activity_type:'scuba', max_depth:'18.5', createDatetime:1.7E9, isLiked:true," +
                    "user:{user_id:'u-1', user_name:'Ann'}, diveBuddies:[{user_id:'u-2'}]," +
                    "entryPosition:{latitude:25.1, longitude:121.5}, hrZones:[]}",
                ActivityEntity::class.java
            )
            database.activityDao().insertActivities(listOf(activity))
            // The row read back must equal the parsed object, including the nested user, the
            // buddies, the entry position and the empty hrZones list.
            assertEquals(activity, database.activityDao().getActivity("a-1"))
            assertNull(database.activityDao().getActivity("a-2"))
        } finally {
            database.close()
        }
    }
}
