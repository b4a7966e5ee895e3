/*
 * Backs the logbook's Room database with a concrete SQLite schema of nine tables at schema version
 * 11, and hands out the data-access objects that work on it. createOpenHelper wraps a
 * RoomOpenHelper delegate whose methods create, drop, open, prepare for migration and check the
 * schema. The configured factory turns that delegate into a SupportSQLiteOpenHelper, and Room
 * calls these methods through it when a connection is opened. onOpen stores the open connection in
 * the shared mDatabase field and starts change tracking, and each lazily built DAO receives this
 * instance so they all use that same connection. The same nine table names must agree across
 * createAllTables, dropAllTables, onValidateSchema, clearAllTables and createInvalidationTracker,
 * or opening, clearing or observing a table fails.
 */
package com.renlavik.android.logbook.data;

import android.content.Context;
import android.database.Cursor;

import app.api.ActivityDao;
import app.api.ActivityDaoImpl;
import app.api.CertificationDao;
import app.api.CertificationDaoImpl;
import app.api.PelsaLinDaoImpl;
import app.api.DiveComputerDao;
import app.api.DiveComputerDaoImpl;
import app.api.DiveMetricSearchDao;
import app.api.NotificationAppDaoImpl;
import app.api.DiveSearchDao;
import app.api.TideDaoImpl;
import app.api.PelsaLinDao;
import app.api.PelsaLinSearchDao;
import app.api.RecentSearchDaoImpl;
import app.api.MyListDao;
import app.api.MyListDaoImpl;
import app.api.UserDao;
import app.api.UserDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Adds nothing of its own beyond AtmosDatabase's contract except the schema callbacks and one
 * cached DAO per getter; each cached field starts null and is filled at most once by its getter.
 */
public final class AtmosDatabase_Impl extends AtmosDatabase {
  /**
   * Volatile, so that a DAO published by the locked block in userDao() is seen fully built by
   * threads that read the field without taking the lock.
   */
  public volatile UserDaoImpl _userDao;

  /**
   * Cache for certificationDao(); null until first requested, then kept for the life of this
   * database instance.
   */
  public volatile CertificationDaoImpl _certificationDao;

  /**
   * Cache for activityDao(); same lazy, once-only filling as the other DAO fields.
   */
  public volatile ActivityDaoImpl _activityDao;

  /**
   * Cache for diveComputerDao(); filled under the instance lock on first use.
   */
  public volatile DiveComputerDaoImpl _diveComputerDao;

  /**
   * Cache for myListDao(); filled under the instance lock on first use.
   */
  public volatile MyListDaoImpl _myListDao;

  /**
   * Cache for pelsaLinDao(); filled under the instance lock on first use.
   */
  public volatile PelsaLinDaoImpl _pelsaLinDao;

  /**
   * Holds the RecentSearchDaoImpl that pelsaLinSearchDao() returns as its PelsaLinSearchDao; the
   * field is typed as the implementation class, so the getter returns it without a cast.
   */
  public volatile RecentSearchDaoImpl _pelsaLinSearchDao;

  /**
   * Holds the TideDaoImpl that diveSearchDao() returns as its DiveSearchDao.
   */
  public volatile TideDaoImpl _diveSearchDao;

  /**
   * Holds the NotificationAppDaoImpl that diveMetricSearchDao() returns as its
   * DiveMetricSearchDao.
   */
  public volatile NotificationAppDaoImpl _diveMetricSearchDao;

  // Builds the open helper for schema version 11.
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 11 passed to the delegate is the version RoomOpenHelper compares with the stored
    // database version to choose between creating, migrating or just opening. The first of the two
    // strings after the delegate is the same value written into room_master_table in
    // createAllTables. RoomOpenHelper compares the stored value with these strings when the
    // database opens, and a mismatch stops the open instead of using a schema that differs.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Creates all tables and the room master table.
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes each CREATE harmless when the table is already present. userId is
        // the only NOT NULL column here; every other column of user accepts null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `userName` TEXT, `status` TEXT, `role` TEXT, `profileImagePath` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` INTEGER, `birthday` TEXT, `identity` TEXT, `countryCode` TEXT, `city` TEXT, `zip` TEXT, `address` TEXT, `emailVerified` INTEGER, `height` TEXT, `weight` TEXT, `about` TEXT, `certifications` TEXT, `certificationId` TEXT, `certificationDetails` TEXT, `pairedM2` INTEGER, PRIMARY KEY(`userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `certification` (`certificationId` TEXT NOT NULL, `organizationName` TEXT, `certificationName` TEXT, `organizationRank` TEXT, `displayOrder` TEXT, `certificationRank` TEXT, `updateDatetime` TEXT, `backgroundColor` TEXT, `certificationColor` TEXT, `organizationColor` TEXT, PRIMARY KEY(`certificationId`))");
        // Every column except the activityId primary key is nullable. The declared types (TEXT,
        // INTEGER, REAL) must match, column by column, the affinities expected in
        // onValidateSchema, or validation fails on the next open.
        db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`activityId` TEXT NOT NULL, `activityType` TEXT, `user` TEXT, `activityDatetime` INTEGER, `timezone` INTEGER, `activityDuration` INTEGER, `maxDepth` TEXT, `minTemperature` TEXT, `altitude` TEXT, `waterType` INTEGER, `moveDistance` TEXT, `averagePace` TEXT, `averageSpeed` TEXT, `poi` TEXT, `diveProfiles` TEXT, `tracks` TEXT, `mediaCount` INTEGER, `medias` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `isLiked` INTEGER, `deviceLogId` INTEGER, `logNumber` INTEGER, `postId` TEXT, `createDatetime` REAL, `modifyDatetime` REAL, `deleteDatetime` REAL, `unit` INTEGER, `gfSetting` TEXT, `altitudeType` INTEGER, `noFlightTime` INTEGER, `ppo2` TEXT, `po2` INTEGER, `scubaTimeAlarm` INTEGER, `scubaDepthAlarm` INTEGER, `freeTimeAlarm1` INTEGER, `freeDepthAlarm1` INTEGER, `freeTimeAlarm2` INTEGER, `freeDepthAlarm2` INTEGER, `freeTimeAlarm3` INTEGER, `freeDepthAlarm3` INTEGER, `freeTimeAlarm4` INTEGER, `freeDepthAlarm4` INTEGER, `freeTimeAlarm5` INTEGER, `freeDepthAlarm5` INTEGER, `gaugeTimeAlarm` INTEGER, `gaugeDepthAlrm` INTEGER, `logInterval` INTEGER, `maxPressure` TEXT, `eventCount` INTEGER, `events` TEXT, `weatherType` INTEGER, `waveType` INTEGER, `currentType` INTEGER, `visibilityType` INTEGER, `airTemperature` TEXT, `averageDepth` TEXT, `cylinderSize` INTEGER, `airIn` INTEGER, `airOut` INTEGER, `diveBuddies` TEXT, `instructors` TEXT, `divecomputerBrand` TEXT, `divecomputerModel` TEXT, `harewareSerialNo` TEXT, `firmwareVersion` TEXT, `entryPosition` TEXT, `exitPosition` TEXT, `publishStatus` TEXT, `deleteFlag` INTEGER, `freeDescentCount` INTEGER, `notes` TEXT, `suitThickness` TEXT, `weight` TEXT, `shareCount` INTEGER, `privacy` TEXT, `surfaceInterval` INTEGER, `airInText` TEXT, `airOutText` TEXT, `cylinderSizeText` TEXT, `moveDuration` INTEGER, `averageTemperature` TEXT, `maxTemperature` TEXT, `maxSpeed` TEXT, `maxPace` TEXT, `averageHeartRate` INTEGER, `maxHeartRate` INTEGER, `ascentAltitude` TEXT, `descentAltitude` TEXT, `averageAltitude` TEXT, `maxAltitude` TEXT, `minAltitude` TEXT, `averageCadence` TEXT, `maxCadence` TEXT, `averagePitch` INTEGER, `totalSteps` INTEGER, `calories` INTEGER, `skiTimes` INTEGER, `totalDescentDistance` TEXT, `deviceBrand` TEXT, `deviceModel` TEXT, `hardwareSerialNo` TEXT, `autoLapCount` INTEGER, `manualLapCount` INTEGER, `mapboxPolyline` TEXT, `autoLaps` TEXT, `manualLaps` TEXT, `hrZones` TEXT, `startPosition` TEXT, `endPosition` TEXT, `waterTemperature` TEXT, `totalStrokeCount` INTEGER, `averageStrokeRate` TEXT, `maxStrokeRate` TEXT, `averageSwolf` TEXT, `maxSwolf` TEXT, `poolSize` INTEGER, `turnTimes` INTEGER, `freeFallDepth` TEXT, `divePurpose` TEXT, `totalDescentRate` TEXT, `totalAscentRate` TEXT, `beforeFreeFallRate` TEXT, `afterFreeFallRate` TEXT, `diveDuration` INTEGER, `daylight` INTEGER, PRIMARY KEY(`activityId`))");
        // _macAddress is the primary key, and _btName is the one other column declared NOT NULL,
        // so an insert without a _btName value is rejected.
        db.execSQL("CREATE TABLE IF NOT EXISTS `diveComputers` (`_macAddress` TEXT NOT NULL, `_btName` TEXT NOT NULL, `_displayName` TEXT, `_firmwareVersion` TEXT, `_hardwareSerialNo` TEXT, `_lastAccessTimestamp` INTEGER, `_lastSyncFenveTixTimestamp` INTEGER, `_lastSyncHealthTrackTimestamp` INTEGER, `_lastSyncGpsDataTimestamp` INTEGER, `_registrationDateTime` INTEGER, `_brand` TEXT, `_model` TEXT, `_ownerUserId` TEXT, PRIMARY KEY(`_macAddress`))");
        // myLists references diveSites, which is created on the next line; SQLite accepts the
        // forward reference because foreign keys are checked when rows change, not when the table
        // is created. With ON DELETE CASCADE, deleting a diveSites row also deletes the myLists
        // rows whose _pelsaLinId points at it, but only while foreign key enforcement is on for
        // the connection.
        db.execSQL("CREATE TABLE IF NOT EXISTS `myLists` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT, `_type` INTEGER, `_lat` INTEGER, `_long` INTEGER, `_memoryIndex` INTEGER, `_pelsaLinId` TEXT, FOREIGN KEY(`_pelsaLinId`) REFERENCES `diveSites`(`_pelsaLinId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.execSQL("CREATE TABLE IF NOT EXISTS `diveSites` (`_pelsaLinId` TEXT NOT NULL, `_pelsalinType` TEXT, `_pelsalinName` TEXT, `_pelsaLinCountryCode` TEXT, `_pelsalinRegion` TEXT, `_pelsalinArea` TEXT, `_gpsLat` REAL, `_gpsLong` REAL, PRIMARY KEY(`_pelsaLinId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `recentSearchPelsaLin` (`poiId` TEXT NOT NULL, `countryCode` TEXT, `poiRegion` TEXT, `poiName` TEXT, `poiType` TEXT, `gpsLocation` TEXT, `logCount` INTEGER, `searchTime` INTEGER, PRIMARY KEY(`poiId`))");
        // AUTOINCREMENT keeps SQLite from reusing a tideId that was used before, even after that
        // row is deleted; rows inserted without a tideId get the next value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tide` (`tideId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tideName` TEXT, `userId` TEXT, `poiId` TEXT, `poiName` TEXT, `poiRegion` TEXT, `macAddress` TEXT, `latitude` REAL, `longitude` REAL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `notificationApplication` (`packageName` TEXT NOT NULL, `enabled` INTEGER, PRIMARY KEY(`packageName`))");
        // room_master_table holds one row whose identity_hash records which schema this database
        // was built with.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps the table at a single row: running this again
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3d1fe3d5320513c7a3d52d4ae3835fb')");
      }

      // Drops all tables.
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // Drops the same nine tables that createAllTables makes; IF EXISTS lets a drop succeed on
        // a database where a table is already gone. myLists is dropped before diveSites, the table
        // it references.
        db.execSQL("DROP TABLE IF EXISTS `user`");
        db.execSQL("DROP TABLE IF EXISTS `certification`");
        db.execSQL("DROP TABLE IF EXISTS `activity`");
        db.execSQL("DROP TABLE IF EXISTS `diveComputers`");
        db.execSQL("DROP TABLE IF EXISTS `myLists`");
        db.execSQL("DROP TABLE IF EXISTS `diveSites`");
        db.execSQL("DROP TABLE IF EXISTS `recentSearchPelsaLin`");
        db.execSQL("DROP TABLE IF EXISTS `tide`");
        db.execSQL("DROP TABLE IF EXISTS `notificationApplication`");
        // mCallbacks is only read here; when no callbacks were registered it is null and the loop
        // is skipped. Each registered callback is told about the destructive migration after all
        // nine tables are gone.
        if (AtmosDatabase_Impl.this.mCallbacks != null) {
          // The size is read once before the loop, so the loop visits the callbacks present when
          // the drops finished.
          for (int _i = 0, _size = AtmosDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables on a freshly created database, so the
        // callbacks see the complete empty schema.
        if (AtmosDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AtmosDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      // Keeps the opened database, enables foreign keys and starts invalidation tracking.
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        AtmosDatabase_Impl.this.mDatabase = db;
        // SQLite keeps foreign key enforcement per connection and leaves it off by default, so it
        // is switched on at every open; without it the ON DELETE CASCADE from myLists to diveSites
        // would not fire.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection, which the InvalidationTracker from
        // createInvalidationTracker uses to notify observers of the nine tables.
        AtmosDatabase_Impl.this.internalInitInvalidationTracker(db);
        // User callbacks run last, after enforcement and tracking are in place, so their onOpen
        // sees the database in the state the app uses.
        if (AtmosDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AtmosDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Drops the FTS content sync triggers before a migration.
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Trigger names are collected into a list first and the cursor is closed before any DROP
        // runs, so no statement changes the schema while the query over sqlite_master is still
        // open.
        final ArrayList<String> _triggers = new ArrayList<String>();
        // sqlite_master lists every schema object of the main database; the filter keeps only
        // triggers.
        final Cursor _cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers whose names start with this prefix are dropped; any other trigger is
          // left for the migration to deal with.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            // The name comes straight from sqlite_master and is appended unquoted.
            db.execSQL("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      // Nothing to do after a migration.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Compares the expected schema of every table with the one found in the database.
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The capacity of 22 equals the number of user columns added below.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(22);
        // Column arguments are name, declared type, not-null flag and primary key position; true
        // and 1 mark userId as NOT NULL and the first and only key column, while false and 0 on
        // the other columns mean nullable and not part of the key.
        _columnsUser.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsUser.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsUser.put("profileImagePath", new TableInfo.Column("profileImagePath", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, 1));
        _columnsUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, 1));
        _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", false, 0, null, 1));
        _columnsUser.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, 1));
        _columnsUser.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsUser.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, 1));
        _columnsUser.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0, null, 1));
        _columnsUser.put("certificationId", new TableInfo.Column("certificationId", "TEXT", false, 0, null, 1));
        _columnsUser.put("certificationDetails", new TableInfo.Column("certificationDetails", "TEXT", false, 0, null, 1));
        _columnsUser.put("pairedM2", new TableInfo.Column("pairedM2", "INTEGER", false, 0, null, 1));
        // An empty foreign key set and an empty index set state that user must have neither, so an
        // extra foreign key or index found in the database also fails the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesUser = new HashSet(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's actual columns and foreign keys from the open database for comparison
        // with the expected TableInfo built above.
        final TableInfo _existingUser = TableInfo.read(db, "user");
        // Tables are checked one at a time and the first mismatch returns at once, so later tables
        // are not examined. RoomOpenHelper turns a false result into an exception whose text shows
        // the expected and found shapes, and the open fails.
        if (!_infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.renlavik.android.logbook.model.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        // Ten expected columns for certification; certificationId is the NOT NULL key and the rest
        // are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsCertification = new HashMap<String, TableInfo.Column>(10);
        _columnsCertification.put("certificationId", new TableInfo.Column("certificationId", "TEXT", true, 1, null, 1));
        _columnsCertification.put("organizationName", new TableInfo.Column("organizationName", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationName", new TableInfo.Column("certificationName", "TEXT", false, 0, null, 1));
        _columnsCertification.put("organizationRank", new TableInfo.Column("organizationRank", "TEXT", false, 0, null, 1));
        _columnsCertification.put("displayOrder", new TableInfo.Column("displayOrder", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationRank", new TableInfo.Column("certificationRank", "TEXT", false, 0, null, 1));
        _columnsCertification.put("updateDatetime", new TableInfo.Column("updateDatetime", "TEXT", false, 0, null, 1));
        _columnsCertification.put("backgroundColor", new TableInfo.Column("backgroundColor", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationColor", new TableInfo.Column("certificationColor", "TEXT", false, 0, null, 1));
        _columnsCertification.put("organizationColor", new TableInfo.Column("organizationColor", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesCertification = new HashSet(0);
        final TableInfo _infoCertification = new TableInfo("certification", _columnsCertification, _foreignKeysCertification, _indicesCertification);
        final TableInfo _existingCertification = TableInfo.read(db, "certification");
        if (!_infoCertification.equals(_existingCertification)) {
          return new RoomOpenHelper.ValidationResult(false, "certification(com.renlavik.android.logbook.model.entity.CertificationEntity).\n"
                  + " Expected:\n" + _infoCertification + "\n"
                  + " Found:\n" + _existingCertification);
        }
        // The capacity of 126 equals the number of activity columns listed below, one entry per
        // column of the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(126);
        _columnsActivity.put("activityId", new TableInfo.Column("activityId", "TEXT", true, 1, null, 1));
        _columnsActivity.put("activityType", new TableInfo.Column("activityType", "TEXT", false, 0, null, 1));
        _columnsActivity.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, 1));
        _columnsActivity.put("activityDatetime", new TableInfo.Column("activityDatetime", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("timezone", new TableInfo.Column("timezone", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("activityDuration", new TableInfo.Column("activityDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxDepth", new TableInfo.Column("maxDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("minTemperature", new TableInfo.Column("minTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("altitude", new TableInfo.Column("altitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("waterType", new TableInfo.Column("waterType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("moveDistance", new TableInfo.Column("moveDistance", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averagePace", new TableInfo.Column("averagePace", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageSpeed", new TableInfo.Column("averageSpeed", "TEXT", false, 0, null, 1));
        _columnsActivity.put("poi", new TableInfo.Column("poi", "TEXT", false, 0, null, 1));
        _columnsActivity.put("diveProfiles", new TableInfo.Column("diveProfiles", "TEXT", false, 0, null, 1));
        _columnsActivity.put("tracks", new TableInfo.Column("tracks", "TEXT", false, 0, null, 1));
        _columnsActivity.put("mediaCount", new TableInfo.Column("mediaCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("medias", new TableInfo.Column("medias", "TEXT", false, 0, null, 1));
        _columnsActivity.put("likeCount", new TableInfo.Column("likeCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("commentCount", new TableInfo.Column("commentCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("deviceLogId", new TableInfo.Column("deviceLogId", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("logNumber", new TableInfo.Column("logNumber", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("postId", new TableInfo.Column("postId", "TEXT", false, 0, null, 1));
        // createDatetime, modifyDatetime and deleteDatetime are expected as REAL, while
        // activityDatetime above is INTEGER; each declared type here must match the one in the
        // CREATE statement exactly.
        _columnsActivity.put("createDatetime", new TableInfo.Column("createDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("modifyDatetime", new TableInfo.Column("modifyDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("deleteDatetime", new TableInfo.Column("deleteDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("unit", new TableInfo.Column("unit", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("gfSetting", new TableInfo.Column("gfSetting", "TEXT", false, 0, null, 1));
        _columnsActivity.put("altitudeType", new TableInfo.Column("altitudeType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("noFlightTime", new TableInfo.Column("noFlightTime", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("ppo2", new TableInfo.Column("ppo2", "TEXT", false, 0, null, 1));
        _columnsActivity.put("po2", new TableInfo.Column("po2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("scubaTimeAlarm", new TableInfo.Column("scubaTimeAlarm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("scubaDepthAlarm", new TableInfo.Column("scubaDepthAlarm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm1", new TableInfo.Column("freeTimeAlarm1", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm1", new TableInfo.Column("freeDepthAlarm1", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm2", new TableInfo.Column("freeTimeAlarm2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm2", new TableInfo.Column("freeDepthAlarm2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm3", new TableInfo.Column("freeTimeAlarm3", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm3", new TableInfo.Column("freeDepthAlarm3", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm4", new TableInfo.Column("freeTimeAlarm4", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm4", new TableInfo.Column("freeDepthAlarm4", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm5", new TableInfo.Column("freeTimeAlarm5", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm5", new TableInfo.Column("freeDepthAlarm5", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("gaugeTimeAlarm", new TableInfo.Column("gaugeTimeAlarm", "INTEGER", false, 0, null, 1));
        // Column names are compared exactly as spelled, so this entry must match the CREATE
        // statement character for character.
        _columnsActivity.put("gaugeDepthAlrm", new TableInfo.Column("gaugeDepthAlrm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("logInterval", new TableInfo.Column("logInterval", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxPressure", new TableInfo.Column("maxPressure", "TEXT", false, 0, null, 1));
        _columnsActivity.put("eventCount", new TableInfo.Column("eventCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, 1));
        _columnsActivity.put("weatherType", new TableInfo.Column("weatherType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("waveType", new TableInfo.Column("waveType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("currentType", new TableInfo.Column("currentType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("visibilityType", new TableInfo.Column("visibilityType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airTemperature", new TableInfo.Column("airTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageDepth", new TableInfo.Column("averageDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("cylinderSize", new TableInfo.Column("cylinderSize", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airIn", new TableInfo.Column("airIn", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airOut", new TableInfo.Column("airOut", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("diveBuddies", new TableInfo.Column("diveBuddies", "TEXT", false, 0, null, 1));
        _columnsActivity.put("instructors", new TableInfo.Column("instructors", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divecomputerBrand", new TableInfo.Column("divecomputerBrand", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divecomputerModel", new TableInfo.Column("divecomputerModel", "TEXT", false, 0, null, 1));
        // Compared as spelled; this column and hardwareSerialNo further down are two separate
        // columns, and both must exist.
        _columnsActivity.put("harewareSerialNo", new TableInfo.Column("harewareSerialNo", "TEXT", false, 0, null, 1));
        _columnsActivity.put("firmwareVersion", new TableInfo.Column("firmwareVersion", "TEXT", false, 0, null, 1));
        _columnsActivity.put("entryPosition", new TableInfo.Column("entryPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("exitPosition", new TableInfo.Column("exitPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("publishStatus", new TableInfo.Column("publishStatus", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deleteFlag", new TableInfo.Column("deleteFlag", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDescentCount", new TableInfo.Column("freeDescentCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
        _columnsActivity.put("suitThickness", new TableInfo.Column("suitThickness", "TEXT", false, 0, null, 1));
        _columnsActivity.put("weight", new TableInfo.Column("weight", "TEXT", false, 0, null, 1));
        _columnsActivity.put("shareCount", new TableInfo.Column("shareCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("privacy", new TableInfo.Column("privacy", "TEXT", false, 0, null, 1));
        _columnsActivity.put("surfaceInterval", new TableInfo.Column("surfaceInterval", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airInText", new TableInfo.Column("airInText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("airOutText", new TableInfo.Column("airOutText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("cylinderSizeText", new TableInfo.Column("cylinderSizeText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("moveDuration", new TableInfo.Column("moveDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("averageTemperature", new TableInfo.Column("averageTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxTemperature", new TableInfo.Column("maxTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxSpeed", new TableInfo.Column("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxPace", new TableInfo.Column("maxPace", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageHeartRate", new TableInfo.Column("averageHeartRate", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxHeartRate", new TableInfo.Column("maxHeartRate", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("ascentAltitude", new TableInfo.Column("ascentAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("descentAltitude", new TableInfo.Column("descentAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageAltitude", new TableInfo.Column("averageAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxAltitude", new TableInfo.Column("maxAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("minAltitude", new TableInfo.Column("minAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageCadence", new TableInfo.Column("averageCadence", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxCadence", new TableInfo.Column("maxCadence", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averagePitch", new TableInfo.Column("averagePitch", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("totalSteps", new TableInfo.Column("totalSteps", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("calories", new TableInfo.Column("calories", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("skiTimes", new TableInfo.Column("skiTimes", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("totalDescentDistance", new TableInfo.Column("totalDescentDistance", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deviceBrand", new TableInfo.Column("deviceBrand", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, 1));
        _columnsActivity.put("hardwareSerialNo", new TableInfo.Column("hardwareSerialNo", "TEXT", false, 0, null, 1));
        _columnsActivity.put("autoLapCount", new TableInfo.Column("autoLapCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("manualLapCount", new TableInfo.Column("manualLapCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("mapboxPolyline", new TableInfo.Column("mapboxPolyline", "TEXT", false, 0, null, 1));
        _columnsActivity.put("autoLaps", new TableInfo.Column("autoLaps", "TEXT", false, 0, null, 1));
        _columnsActivity.put("manualLaps", new TableInfo.Column("manualLaps", "TEXT", false, 0, null, 1));
        _columnsActivity.put("hrZones", new TableInfo.Column("hrZones", "TEXT", false, 0, null, 1));
        _columnsActivity.put("startPosition", new TableInfo.Column("startPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("endPosition", new TableInfo.Column("endPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("waterTemperature", new TableInfo.Column("waterTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalStrokeCount", new TableInfo.Column("totalStrokeCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("averageStrokeRate", new TableInfo.Column("averageStrokeRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxStrokeRate", new TableInfo.Column("maxStrokeRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageSwolf", new TableInfo.Column("averageSwolf", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxSwolf", new TableInfo.Column("maxSwolf", "TEXT", false, 0, null, 1));
        _columnsActivity.put("poolSize", new TableInfo.Column("poolSize", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("turnTimes", new TableInfo.Column("turnTimes", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeFallDepth", new TableInfo.Column("freeFallDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divePurpose", new TableInfo.Column("divePurpose", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalDescentRate", new TableInfo.Column("totalDescentRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalAscentRate", new TableInfo.Column("totalAscentRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("beforeFreeFallRate", new TableInfo.Column("beforeFreeFallRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("afterFreeFallRate", new TableInfo.Column("afterFreeFallRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("diveDuration", new TableInfo.Column("diveDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("daylight", new TableInfo.Column("daylight", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesActivity = new HashSet(0);
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(db, "activity");
        if (!_infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.renlavik.android.logbook.model.entity.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        // Thirteen expected columns for diveComputers.
        final HashMap<String, TableInfo.Column> _columnsDiveComputers = new HashMap<String, TableInfo.Column>(13);
        _columnsDiveComputers.put("_macAddress", new TableInfo.Column("_macAddress", "TEXT", true, 1, null, 1));
        // true with key position 0 expects _btName to be NOT NULL without being part of the
        // primary key, matching its CREATE definition.
        _columnsDiveComputers.put("_btName", new TableInfo.Column("_btName", "TEXT", true, 0, null, 1));
        _columnsDiveComputers.put("_displayName", new TableInfo.Column("_displayName", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_firmwareVersion", new TableInfo.Column("_firmwareVersion", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_hardwareSerialNo", new TableInfo.Column("_hardwareSerialNo", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_lastAccessTimestamp", new TableInfo.Column("_lastAccessTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncFenveTixTimestamp", new TableInfo.Column("_lastSyncFenveTixTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncHealthTrackTimestamp", new TableInfo.Column("_lastSyncHealthTrackTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncGpsDataTimestamp", new TableInfo.Column("_lastSyncGpsDataTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_registrationDateTime", new TableInfo.Column("_registrationDateTime", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_brand", new TableInfo.Column("_brand", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_model", new TableInfo.Column("_model", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_ownerUserId", new TableInfo.Column("_ownerUserId", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiveComputers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesDiveComputers = new HashSet(0);
        final TableInfo _infoDiveComputers = new TableInfo("diveComputers", _columnsDiveComputers, _foreignKeysDiveComputers, _indicesDiveComputers);
        final TableInfo _existingDiveComputers = TableInfo.read(db, "diveComputers");
        if (!_infoDiveComputers.equals(_existingDiveComputers)) {
          return new RoomOpenHelper.ValidationResult(false, "diveComputers(com.renlavik.android.logbook.model.entity.DiveComputerEntity).\n"
                  + " Expected:\n" + _infoDiveComputers + "\n"
                  + " Found:\n" + _existingDiveComputers);
        }
        // Seven expected columns for myLists; _id is the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsMyLists = new HashMap<String, TableInfo.Column>(7);
        _columnsMyLists.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
        _columnsMyLists.put("_name", new TableInfo.Column("_name", "TEXT", false, 0, null, 1));
        _columnsMyLists.put("_type", new TableInfo.Column("_type", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_lat", new TableInfo.Column("_lat", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_long", new TableInfo.Column("_long", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_memoryIndex", new TableInfo.Column("_memoryIndex", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_pelsaLinId", new TableInfo.Column("_pelsaLinId", "TEXT", false, 0, null, 1));
        // Exactly one foreign key is expected on myLists; a missing one or an extra one fails
        // validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyLists = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are referenced table, ON DELETE action, ON UPDATE action, local columns, then
        // referenced columns, so this expects _pelsaLinId to reference diveSites._pelsaLinId with
        // CASCADE on delete and NO ACTION on update, as declared in createAllTables.
        _foreignKeysMyLists.add(new TableInfo.ForeignKey("diveSites", "CASCADE", "NO ACTION", Arrays.asList("_pelsaLinId"), Arrays.asList("_pelsaLinId")));
        final HashSet _indicesMyLists = new HashSet(0);
        final TableInfo _infoMyLists = new TableInfo("myLists", _columnsMyLists, _foreignKeysMyLists, _indicesMyLists);
        final TableInfo _existingMyLists = TableInfo.read(db, "myLists");
        if (!_infoMyLists.equals(_existingMyLists)) {
          return new RoomOpenHelper.ValidationResult(false, "myLists(com.renlavik.android.logbook.model.entity.MyListEntity).\n"
                  + " Expected:\n" + _infoMyLists + "\n"
                  + " Found:\n" + _existingMyLists);
        }
        // Eight expected columns for diveSites, with _gpsLat and _gpsLong as REAL.
        final HashMap<String, TableInfo.Column> _columnsDiveSites = new HashMap<String, TableInfo.Column>(8);
        _columnsDiveSites.put("_pelsaLinId", new TableInfo.Column("_pelsaLinId", "TEXT", true, 1, null, 1));
        _columnsDiveSites.put("_pelsalinType", new TableInfo.Column("_pelsalinType", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinName", new TableInfo.Column("_pelsalinName", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsaLinCountryCode", new TableInfo.Column("_pelsaLinCountryCode", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinRegion", new TableInfo.Column("_pelsalinRegion", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinArea", new TableInfo.Column("_pelsalinArea", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_gpsLat", new TableInfo.Column("_gpsLat", "REAL", false, 0, null, 1));
        _columnsDiveSites.put("_gpsLong", new TableInfo.Column("_gpsLong", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiveSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesDiveSites = new HashSet(0);
        final TableInfo _infoDiveSites = new TableInfo("diveSites", _columnsDiveSites, _foreignKeysDiveSites, _indicesDiveSites);
        final TableInfo _existingDiveSites = TableInfo.read(db, "diveSites");
        if (!_infoDiveSites.equals(_existingDiveSites)) {
          return new RoomOpenHelper.ValidationResult(false, "diveSites(com.renlavik.android.logbook.model.entity.PelsaLinEntity).\n"
                  + " Expected:\n" + _infoDiveSites + "\n"
                  + " Found:\n" + _existingDiveSites);
        }
        // Eight expected columns for recentSearchPelsaLin, keyed by poiId.
        final HashMap<String, TableInfo.Column> _columnsRecentSearchPelsaLin = new HashMap<String, TableInfo.Column>(8);
        _columnsRecentSearchPelsaLin.put("poiId", new TableInfo.Column("poiId", "TEXT", true, 1, null, 1));
        _columnsRecentSearchPelsaLin.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiRegion", new TableInfo.Column("poiRegion", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiType", new TableInfo.Column("poiType", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("gpsLocation", new TableInfo.Column("gpsLocation", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("logCount", new TableInfo.Column("logCount", "INTEGER", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("searchTime", new TableInfo.Column("searchTime", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchPelsaLin = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesRecentSearchPelsaLin = new HashSet(0);
        final TableInfo _infoRecentSearchPelsaLin = new TableInfo("recentSearchPelsaLin", _columnsRecentSearchPelsaLin, _foreignKeysRecentSearchPelsaLin, _indicesRecentSearchPelsaLin);
        final TableInfo _existingRecentSearchPelsaLin = TableInfo.read(db, "recentSearchPelsaLin");
        if (!_infoRecentSearchPelsaLin.equals(_existingRecentSearchPelsaLin)) {
          return new RoomOpenHelper.ValidationResult(false, "recentSearchPelsaLin(com.renlavik.android.logbook.model.entity.RecentSearchPelsaLinEntity).\n"
                  + " Expected:\n" + _infoRecentSearchPelsaLin + "\n"
                  + " Found:\n" + _existingRecentSearchPelsaLin);
        }
        // Nine expected columns for tide, with tideId as the INTEGER key.
        final HashMap<String, TableInfo.Column> _columnsTide = new HashMap<String, TableInfo.Column>(9);
        _columnsTide.put("tideId", new TableInfo.Column("tideId", "INTEGER", true, 1, null, 1));
        _columnsTide.put("tideName", new TableInfo.Column("tideName", "TEXT", false, 0, null, 1));
        _columnsTide.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiId", new TableInfo.Column("poiId", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiName", new TableInfo.Column("poiName", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiRegion", new TableInfo.Column("poiRegion", "TEXT", false, 0, null, 1));
        _columnsTide.put("macAddress", new TableInfo.Column("macAddress", "TEXT", false, 0, null, 1));
        _columnsTide.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsTide.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTide = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesTide = new HashSet(0);
        final TableInfo _infoTide = new TableInfo("tide", _columnsTide, _foreignKeysTide, _indicesTide);
        final TableInfo _existingTide = TableInfo.read(db, "tide");
        if (!_infoTide.equals(_existingTide)) {
          return new RoomOpenHelper.ValidationResult(false, "tide(com.renlavik.android.logbook.model.entity.TideEntity).\n"
                  + " Expected:\n" + _infoTide + "\n"
                  + " Found:\n" + _existingTide);
        }
        // Two expected columns for notificationApplication, keyed by packageName.
        final HashMap<String, TableInfo.Column> _columnsNotificationApplication = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationApplication.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, 1));
        _columnsNotificationApplication.put("enabled", new TableInfo.Column("enabled", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationApplication = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet _indicesNotificationApplication = new HashSet(0);
        final TableInfo _infoNotificationApplication = new TableInfo("notificationApplication", _columnsNotificationApplication, _foreignKeysNotificationApplication, _indicesNotificationApplication);
        final TableInfo _existingNotificationApplication = TableInfo.read(db, "notificationApplication");
        if (!_infoNotificationApplication.equals(_existingNotificationApplication)) {
          return new RoomOpenHelper.ValidationResult(false, "notificationApplication(com.renlavik.android.logbook.model.entity.NotificationApplicationEntity).\n"
                  + " Expected:\n" + _infoNotificationApplication + "\n"
                  + " Found:\n" + _existingNotificationApplication);
        }
        // Reached only when all nine tables matched, so a true result means the whole schema
        // agrees with what the code expects.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c3d1fe3d5320513c7a3d52d4ae3835fb", "5bd67d4f05d4f9d3f967a0cdc52ae7dc");
    // The context is required because the SQLite configuration builder below is created from it.
    final Context _context = config.context;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The helper is built by the configured open helper factory from the context, the configured
    // name and this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    // The factory from the configuration decides which SupportSQLiteOpenHelper implementation is
    // used.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Empties every table in one transaction. Foreign keys are switched off meanwhile, so the order
  // of the DELETEs does not matter, and back on before the database is used again.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was configured to allow
    // main-thread queries, because deleting every row and vacuuming can take long.
    super.assertNotMainThread();
    // Getting the writable database may first run creation or migration through the open helper
    // callbacks above.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine DELETEs run inside one transaction: either every table is emptied or, if one
      // statement throws, none of the deletions is kept.
      super.beginTransaction();
      _db.execSQL("PRAGMA foreign_keys = FALSE");
      // DELETE removes rows but keeps the tables, and keeps the stored identity hash in
      // room_master_table, so the schema stays valid for the next open.
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `certification`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `diveComputers`");
      _db.execSQL("DELETE FROM `myLists`");
      _db.execSQL("DELETE FROM `diveSites`");
      _db.execSQL("DELETE FROM `recentSearchPelsaLin`");
      _db.execSQL("DELETE FROM `tide`");
      _db.execSQL("DELETE FROM `notificationApplication`");
      // Marks the transaction as successful only after the last DELETE; an exception before this
      // point makes endTransaction roll everything back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Turns enforcement back on whether or not the deletions succeeded, so later writes are
      // checked again.
      _db.execSQL("PRAGMA foreign_keys = TRUE");
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // If the caller had an outer transaction open, the endTransaction above closes only this
      // level and the connection is still in a transaction, so VACUUM is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Creates the invalidation tracker for all tables.
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no full-text shadow tables and no views whose underlying
    // tables would need tracking.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // Observers are registered by table name, so these nine names must match the tables created
    // above; a name left out here would never report changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user","certification","activity","diveComputers","myLists","diveSites","recentSearchPelsaLin","tide","notificationApplication");
  }

  // Type converters required by each DAO.
  @Override
  protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO is listed with an empty list, stating that none of them needs a type converter
    // supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, Collections.emptyList());
    _typeConvertersMap.put(CertificationDao.class, Collections.emptyList());
    _typeConvertersMap.put(ActivityDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiveComputerDao.class, Collections.emptyList());
    _typeConvertersMap.put(MyListDao.class, Collections.emptyList());
    _typeConvertersMap.put(PelsaLinDao.class, Collections.emptyList());
    _typeConvertersMap.put(PelsaLinSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiveSearchDao.class, Collections.emptyList());
    _typeConvertersMap.put(DiveMetricSearchDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  // Auto migration specs; there are none.
  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because the schema declares no auto migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Auto migrations; there are none.
  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto migrations; moving an older database to version 11 relies on migrations supplied
    // when the database is built, or on destructive recreation through dropAllTables and
    // createAllTables.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked lazy creation: the first read of the volatile field needs no lock, and only
   * when it is null does the method lock on this database, test again and build the DAO. The
   * second test stops two threads that both saw null from creating two instances, so every caller
   * gets the same UserDaoImpl, bound to this database.
   */
  @Override
  public final UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same lazy pattern: one CertificationDaoImpl per database instance, created on first call.
   */
  @Override
  public final CertificationDao certificationDao() {
    if (_certificationDao != null) {
      return _certificationDao;
    } else {
      synchronized(this) {
        if(_certificationDao == null) {
          _certificationDao = new CertificationDaoImpl(this);
        }
        return _certificationDao;
      }
    }
  }

  /**
   * Same lazy pattern. All getters lock on this same instance, so two threads building different
   * DAOs for the first time wait for each other briefly.
   */
  @Override
  public final ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDaoImpl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * Same lazy pattern; returns the cached DiveComputerDaoImpl once it exists.
   */
  @Override
  public final DiveComputerDao diveComputerDao() {
    if (_diveComputerDao != null) {
      return _diveComputerDao;
    } else {
      synchronized(this) {
        if(_diveComputerDao == null) {
          _diveComputerDao = new DiveComputerDaoImpl(this);
        }
        return _diveComputerDao;
      }
    }
  }

  /**
   * Same lazy pattern; returns the cached MyListDaoImpl once it exists.
   */
  @Override
  public final MyListDao myListDao() {
    if (_myListDao != null) {
      return _myListDao;
    } else {
      synchronized(this) {
        if(_myListDao == null) {
          _myListDao = new MyListDaoImpl(this);
        }
        return _myListDao;
      }
    }
  }

  @Override
  public final PelsaLinDao pelsaLinDao() {
    // This getter follows the same pattern, with a PelsaLinDaoImpl instance as the PelsaLinDao.
    if (_pelsaLinDao != null) {
      return _pelsaLinDao;
    } else {
      synchronized(this) {
        if(_pelsaLinDao == null) {
          _pelsaLinDao = new PelsaLinDaoImpl(this);
        }
        return _pelsaLinDao;
      }
    }
  }

  /**
   * Same lazy pattern, with a RecentSearchDaoImpl instance as the PelsaLinSearchDao.
   */
  @Override
  public final PelsaLinSearchDao pelsaLinSearchDao() {
    if (_pelsaLinSearchDao != null) {
      return _pelsaLinSearchDao;
    } else {
      synchronized(this) {
        if(_pelsaLinSearchDao == null) {
          _pelsaLinSearchDao = new RecentSearchDaoImpl(this);
        }
        return _pelsaLinSearchDao;
      }
    }
  }

  /**
   * Same lazy pattern, with a TideDaoImpl instance as the DiveSearchDao.
   */
  @Override
  public final DiveSearchDao diveSearchDao() {
    if (_diveSearchDao != null) {
      return _diveSearchDao;
    } else {
      synchronized(this) {
        if(_diveSearchDao == null) {
          _diveSearchDao = new TideDaoImpl(this);
        }
        return _diveSearchDao;
      }
    }
  }

  /**
   * Same lazy pattern, with a NotificationAppDaoImpl instance as the DiveMetricSearchDao.
   */
  @Override
  public final DiveMetricSearchDao diveMetricSearchDao() {
    if (_diveMetricSearchDao != null) {
      return _diveMetricSearchDao;
    } else {
      synchronized(this) {
        if(_diveMetricSearchDao == null) {
          _diveMetricSearchDao = new NotificationAppDaoImpl(this);
        }
        return _diveMetricSearchDao;
      }
    }
  }
}
