package com.renlavik.android.logbook.data;

import android.content.Context;
import android.database.Cursor;

import app.api.ActivityDao;
import dao.ActivityDaoImpl;
import app.api.CertificationDao;
import dao.CertificationDaoImpl;
import dao.DeviceRepository;
import app.api.DiveComputerDao;
import dao.DiveComputerDaoImpl;
import app.api.DiveMetricSearchDao;
import dao.DiveMetricSearchDaoImpl;
import app.api.DiveSearchDao;
import dao.DiveSearchDaoImpl;
import app.api.PelsaLinDao;
import app.api.PelsaLinSearchDao;
import dao.DiveSiteSearchDaoImpl;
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

import o1.a0_2;
import o1.e_2;
import o1.l_2;

public final class AtmosDatabase_Impl extends AtmosDatabase {
  /**
   * The DAO fields are volatile so that a DAO built under the lock is fully visible to threads
   * reading it on the unlocked fast path.
   */
  public volatile UserDaoImpl _userDao;

  public volatile CertificationDaoImpl _certificationDao;

  public volatile ActivityDaoImpl _activityDao;

  public volatile DiveComputerDaoImpl _diveComputerDao;

  public volatile MyListDaoImpl _myListDao;

  public volatile DeviceRepository _pelsaLinDao;

  public volatile DiveSiteSearchDaoImpl _pelsaLinSearchDao;

  public volatile DiveSearchDaoImpl _diveSearchDao;

  public volatile DiveMetricSearchDaoImpl _diveMetricSearchDao;

  // Builds the open helper for schema version 11.
  @Override
  public final s1.b_2 f(e_2 config) {
    // The open helper is built for schema version 11. The two strings passed after this callback
    // are the identity hashes it compares against room_master_table. The first must match the
    // value inserted in the create step.
    final a0_2 _openCallback = new a0_2(config, new a0_2.a_2(11) {
      // Creates all tables and the room master table.
      @Override
      public final void a(t1.a_2 db) {
        db.l("CREATE TABLE IF NOT EXISTS `user` (`userId` TEXT NOT NULL, `userName` TEXT, `status` TEXT, `role` TEXT, `profileImagePath` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` INTEGER, `birthday` TEXT, `identity` TEXT, `countryCode` TEXT, `city` TEXT, `zip` TEXT, `address` TEXT, `emailVerified` INTEGER, `height` TEXT, `weight` TEXT, `about` TEXT, `certifications` TEXT, `certificationId` TEXT, `certificationDetails` TEXT, `pairedM2` INTEGER, PRIMARY KEY(`userId`))");
        db.l("CREATE TABLE IF NOT EXISTS `certification` (`certificationId` TEXT NOT NULL, `organizationName` TEXT, `certificationName` TEXT, `organizationRank` TEXT, `displayOrder` TEXT, `certificationRank` TEXT, `updateDatetime` TEXT, `backgroundColor` TEXT, `certificationColor` TEXT, `organizationColor` TEXT, PRIMARY KEY(`certificationId`))");
        db.l("CREATE TABLE IF NOT EXISTS `activity` (`activityId` TEXT NOT NULL, `activityType` TEXT, `user` TEXT, `activityDatetime` INTEGER, `timezone` INTEGER, `activityDuration` INTEGER, `maxDepth` TEXT, `minTemperature` TEXT, `altitude` TEXT, `waterType` INTEGER, `moveDistance` TEXT, `averagePace` TEXT, `averageSpeed` TEXT, `poi` TEXT, `diveProfiles` TEXT, `tracks` TEXT, `mediaCount` INTEGER, `medias` TEXT, `likeCount` INTEGER, `commentCount` INTEGER, `isLiked` INTEGER, `deviceLogId` INTEGER, `logNumber` INTEGER, `postId` TEXT, `createDatetime` REAL, `modifyDatetime` REAL, `deleteDatetime` REAL, `unit` INTEGER, `gfSetting` TEXT, `altitudeType` INTEGER, `noFlightTime` INTEGER, `ppo2` TEXT, `po2` INTEGER, `scubaTimeAlarm` INTEGER, `scubaDepthAlarm` INTEGER, `freeTimeAlarm1` INTEGER, `freeDepthAlarm1` INTEGER, `freeTimeAlarm2` INTEGER, `freeDepthAlarm2` INTEGER, `freeTimeAlarm3` INTEGER, `freeDepthAlarm3` INTEGER, `freeTimeAlarm4` INTEGER, `freeDepthAlarm4` INTEGER, `freeTimeAlarm5` INTEGER, `freeDepthAlarm5` INTEGER, `gaugeTimeAlarm` INTEGER, `gaugeDepthAlrm` INTEGER, `logInterval` INTEGER, `maxPressure` TEXT, `eventCount` INTEGER, `events` TEXT, `weatherType` INTEGER, `waveType` INTEGER, `currentType` INTEGER, `visibilityType` INTEGER, `airTemperature` TEXT, `averageDepth` TEXT, `cylinderSize` INTEGER, `airIn` INTEGER, `airOut` INTEGER, `diveBuddies` TEXT, `instructors` TEXT, `divecomputerBrand` TEXT, `divecomputerModel` TEXT, `harewareSerialNo` TEXT, `firmwareVersion` TEXT, `entryPosition` TEXT, `exitPosition` TEXT, `publishStatus` TEXT, `deleteFlag` INTEGER, `freeDescentCount` INTEGER, `notes` TEXT, `suitThickness` TEXT, `weight` TEXT, `shareCount` INTEGER, `privacy` TEXT, `surfaceInterval` INTEGER, `airInText` TEXT, `airOutText` TEXT, `cylinderSizeText` TEXT, `moveDuration` INTEGER, `averageTemperature` TEXT, `maxTemperature` TEXT, `maxSpeed` TEXT, `maxPace` TEXT, `averageHeartRate` INTEGER, `maxHeartRate` INTEGER, `ascentAltitude` TEXT, `descentAltitude` TEXT, `averageAltitude` TEXT, `maxAltitude` TEXT, `minAltitude` TEXT, `averageCadence` TEXT, `maxCadence` TEXT, `averagePitch` INTEGER, `totalSteps` INTEGER, `calories` INTEGER, `skiTimes` INTEGER, `totalDescentDistance` TEXT, `deviceBrand` TEXT, `deviceModel` TEXT, `hardwareSerialNo` TEXT, `autoLapCount` INTEGER, `manualLapCount` INTEGER, `mapboxPolyline` TEXT, `autoLaps` TEXT, `manualLaps` TEXT, `hrZones` TEXT, `startPosition` TEXT, `endPosition` TEXT, `waterTemperature` TEXT, `totalStrokeCount` INTEGER, `averageStrokeRate` TEXT, `maxStrokeRate` TEXT, `averageSwolf` TEXT, `maxSwolf` TEXT, `poolSize` INTEGER, `turnTimes` INTEGER, `freeFallDepth` TEXT, `divePurpose` TEXT, `totalDescentRate` TEXT, `totalAscentRate` TEXT, `beforeFreeFallRate` TEXT, `afterFreeFallRate` TEXT, `diveDuration` INTEGER, `daylight` INTEGER, PRIMARY KEY(`activityId`))");
        db.l("CREATE TABLE IF NOT EXISTS `diveComputers` (`_macAddress` TEXT NOT NULL, `_btName` TEXT NOT NULL, `_displayName` TEXT, `_firmwareVersion` TEXT, `_hardwareSerialNo` TEXT, `_lastAccessTimestamp` INTEGER, `_lastSyncFenveTixTimestamp` INTEGER, `_lastSyncHealthTrackTimestamp` INTEGER, `_lastSyncGpsDataTimestamp` INTEGER, `_registrationDateTime` INTEGER, `_brand` TEXT, `_model` TEXT, `_ownerUserId` TEXT, PRIMARY KEY(`_macAddress`))");
        db.l("CREATE TABLE IF NOT EXISTS `myLists` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT, `_type` INTEGER, `_lat` INTEGER, `_long` INTEGER, `_memoryIndex` INTEGER, `_pelsaLinId` TEXT, FOREIGN KEY(`_pelsaLinId`) REFERENCES `diveSites`(`_pelsaLinId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        db.l("CREATE TABLE IF NOT EXISTS `diveSites` (`_pelsaLinId` TEXT NOT NULL, `_pelsalinType` TEXT, `_pelsalinName` TEXT, `_pelsaLinCountryCode` TEXT, `_pelsalinRegion` TEXT, `_pelsalinArea` TEXT, `_gpsLat` REAL, `_gpsLong` REAL, PRIMARY KEY(`_pelsaLinId`))");
        db.l("CREATE TABLE IF NOT EXISTS `recentSearchPelsaLin` (`poiId` TEXT NOT NULL, `countryCode` TEXT, `poiRegion` TEXT, `poiName` TEXT, `poiType` TEXT, `gpsLocation` TEXT, `logCount` INTEGER, `searchTime` INTEGER, PRIMARY KEY(`poiId`))");
        db.l("CREATE TABLE IF NOT EXISTS `tide` (`tideId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tideName` TEXT, `userId` TEXT, `poiId` TEXT, `poiName` TEXT, `poiRegion` TEXT, `macAddress` TEXT, `latitude` REAL, `longitude` REAL)");
        db.l("CREATE TABLE IF NOT EXISTS `notificationApplication` (`packageName` TEXT NOT NULL, `enabled` INTEGER, PRIMARY KEY(`packageName`))");
        db.l("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This row ties the file to its schema. The hash must equal the identity hash passed to
        // the open helper below. Editing any CREATE statement without changing both values leaves
        // the stored hash stale, and opening the database then fails the identity check. INSERT OR
        // REPLACE on the fixed id keeps the table at exactly one row, even if this runs again.
        db.l("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3d1fe3d5320513c7a3d52d4ae3835fb')");
      }

      // Drops all tables.
      @Override
      public final void b(t1.a_2 db) {
        // All nine tables are dropped. myLists goes before diveSites, so no referencing rows
        // remain when the referenced table is removed.
        db.l("DROP TABLE IF EXISTS `user`");
        db.l("DROP TABLE IF EXISTS `certification`");
        db.l("DROP TABLE IF EXISTS `activity`");
        db.l("DROP TABLE IF EXISTS `diveComputers`");
        db.l("DROP TABLE IF EXISTS `myLists`");
        db.l("DROP TABLE IF EXISTS `diveSites`");
        db.l("DROP TABLE IF EXISTS `recentSearchPelsaLin`");
        db.l("DROP TABLE IF EXISTS `tide`");
        db.l("DROP TABLE IF EXISTS `notificationApplication`");
        // The callback list may be null when none were configured. This guard skips the loop in
        // that case.
        if (AtmosDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AtmosDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Notifies the registered callbacks that the database was created.
      @Override
      public final void c(t1.a_2 db) {
        // Each registered callback is told about the creation. This happens only on first create,
        // not on later opens.
        if (AtmosDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AtmosDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.g.get(_i).a();
          }
        }
      }

      // Keeps the opened database, enables foreign keys and starts invalidation tracking.
      @Override
      public final void d(t1.a_2 db) {
        // The database is stored before the invalidation tracker is set up, so the tracker and any
        // DAO work started from it see an open handle.
        AtmosDatabase_Impl.this.a = db;
        // SQLite starts every connection with foreign key enforcement off. This has to run on each
        // open, not only on create, or the ON DELETE CASCADE from myLists to diveSites is silently
        // ignored.
        db.l("PRAGMA foreign_keys = ON");
        // This starts invalidation tracking on the freshly opened database. It runs after foreign
        // keys are on, so tracking triggers work under the same settings as normal queries.
        AtmosDatabase_Impl.this.l(db);
        if (AtmosDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = AtmosDatabase_Impl.this.g.size(); _i < _size; _i++) {
            AtmosDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Drops the FTS content sync triggers before a migration.
      @Override
      public final void f(t1.a_2 db) {
        final ArrayList<String> _triggers = new ArrayList<String>();
        // Trigger names are read into a list first and the cursor is closed before any DROP runs.
        // This way the schema is not changed while it is still being iterated.
        final Cursor _cursor = db.e("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
          while (_cursor.moveToNext()) {
            _triggers.add(_cursor.getString(0));
          }
        } finally {
          _cursor.close();
        }
        for (String _trigger : _triggers) {
          // Only triggers with this prefix are dropped. Any other trigger in the database survives
          // the migration.
          if (_trigger.startsWith("room_fts_content_sync_")) {
            // The name comes straight from sqlite_master and is concatenated unquoted. It relies
            // on these trigger names being plain identifiers.
            db.l("DROP TRIGGER IF EXISTS ".concat(_trigger));
          }
        }
      }

      // Nothing to do after a migration.
      @Override
      public final void e() {
      }

      // Compares the expected schema of every table with the one found in the database.
      @Override
      public final a0_2.b_2 g(t1.a_2 db) {
        // The capacity of 22 equals the column count of the user table. Each entry gives the name,
        // declared type, the not-null flag and the position in the primary key (1 for the single
        // key column, 0 otherwise). The entry must agree exactly with the CREATE TABLE statement
        // above, or the equality check fails.
        final HashMap<String, q1.d_2.a_2> _columnsUser = new HashMap<String, q1.d_2.a_2>(22);
        // userId is the only not-null column and the primary key, matching `userId` TEXT NOT NULL
        // with PRIMARY KEY(`userId`).
        _columnsUser.put("userId", new q1.d_2.a_2("userId", "TEXT", true, 1, null, 1));
        _columnsUser.put("userName", new q1.d_2.a_2("userName", "TEXT", false, 0, null, 1));
        _columnsUser.put("status", new q1.d_2.a_2("status", "TEXT", false, 0, null, 1));
        _columnsUser.put("role", new q1.d_2.a_2("role", "TEXT", false, 0, null, 1));
        _columnsUser.put("profileImagePath", new q1.d_2.a_2("profileImagePath", "TEXT", false, 0, null, 1));
        _columnsUser.put("firstName", new q1.d_2.a_2("firstName", "TEXT", false, 0, null, 1));
        _columnsUser.put("lastName", new q1.d_2.a_2("lastName", "TEXT", false, 0, null, 1));
        _columnsUser.put("gender", new q1.d_2.a_2("gender", "INTEGER", false, 0, null, 1));
        _columnsUser.put("birthday", new q1.d_2.a_2("birthday", "TEXT", false, 0, null, 1));
        _columnsUser.put("identity", new q1.d_2.a_2("identity", "TEXT", false, 0, null, 1));
        _columnsUser.put("countryCode", new q1.d_2.a_2("countryCode", "TEXT", false, 0, null, 1));
        _columnsUser.put("city", new q1.d_2.a_2("city", "TEXT", false, 0, null, 1));
        _columnsUser.put("zip", new q1.d_2.a_2("zip", "TEXT", false, 0, null, 1));
        _columnsUser.put("address", new q1.d_2.a_2("address", "TEXT", false, 0, null, 1));
        _columnsUser.put("emailVerified", new q1.d_2.a_2("emailVerified", "INTEGER", false, 0, null, 1));
        _columnsUser.put("height", new q1.d_2.a_2("height", "TEXT", false, 0, null, 1));
        _columnsUser.put("weight", new q1.d_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsUser.put("about", new q1.d_2.a_2("about", "TEXT", false, 0, null, 1));
        _columnsUser.put("certifications", new q1.d_2.a_2("certifications", "TEXT", false, 0, null, 1));
        _columnsUser.put("certificationId", new q1.d_2.a_2("certificationId", "TEXT", false, 0, null, 1));
        _columnsUser.put("certificationDetails", new q1.d_2.a_2("certificationDetails", "TEXT", false, 0, null, 1));
        _columnsUser.put("pairedM2", new q1.d_2.a_2("pairedM2", "INTEGER", false, 0, null, 1));
        // The user table declares no foreign keys and no indices, so both expected sets are empty.
        // A table found with an extra index would still count as different.
        final HashSet<q1.d_2.b_2> _foreignKeysUser = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesUser = new HashSet(0);
        final q1.d_2 _infoUser = new q1.d_2("user", _columnsUser, _foreignKeysUser, _indicesUser);
        // This reads the layout actually present in the opened database for comparison with the
        // expected one.
        final q1.d_2 _existingUser = q1.d_2.a(db, "user");
        // Validation stops at the first table that differs. Later tables are not compared once an
        // earlier one fails. The returned message shows the expected and found layouts so the
        // mismatch can be read from the log.
        if (!_infoUser.equals(_existingUser)) {
          return new a0_2.b_2("user(com.renlavik.android.logbook.model.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsCertification = new HashMap<String, q1.d_2.a_2>(10);
        _columnsCertification.put("certificationId", new q1.d_2.a_2("certificationId", "TEXT", true, 1, null, 1));
        _columnsCertification.put("organizationName", new q1.d_2.a_2("organizationName", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationName", new q1.d_2.a_2("certificationName", "TEXT", false, 0, null, 1));
        _columnsCertification.put("organizationRank", new q1.d_2.a_2("organizationRank", "TEXT", false, 0, null, 1));
        _columnsCertification.put("displayOrder", new q1.d_2.a_2("displayOrder", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationRank", new q1.d_2.a_2("certificationRank", "TEXT", false, 0, null, 1));
        _columnsCertification.put("updateDatetime", new q1.d_2.a_2("updateDatetime", "TEXT", false, 0, null, 1));
        _columnsCertification.put("backgroundColor", new q1.d_2.a_2("backgroundColor", "TEXT", false, 0, null, 1));
        _columnsCertification.put("certificationColor", new q1.d_2.a_2("certificationColor", "TEXT", false, 0, null, 1));
        _columnsCertification.put("organizationColor", new q1.d_2.a_2("organizationColor", "TEXT", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysCertification = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesCertification = new HashSet(0);
        final q1.d_2 _infoCertification = new q1.d_2("certification", _columnsCertification, _foreignKeysCertification, _indicesCertification);
        final q1.d_2 _existingCertification = q1.d_2.a(db, "certification");
        if (!_infoCertification.equals(_existingCertification)) {
          return new a0_2.b_2("certification(com.renlavik.android.logbook.model.entity.CertificationEntity).\n"
                  + " Expected:\n" + _infoCertification + "\n"
                  + " Found:\n" + _existingCertification, false);
        }
        // The capacity of 126 matches the number of columns in the activity CREATE statement.
        // Adding a column means updating the DDL, this map and the identity hash together.
        final HashMap<String, q1.d_2.a_2> _columnsActivity = new HashMap<String, q1.d_2.a_2>(126);
        _columnsActivity.put("activityId", new q1.d_2.a_2("activityId", "TEXT", true, 1, null, 1));
        _columnsActivity.put("activityType", new q1.d_2.a_2("activityType", "TEXT", false, 0, null, 1));
        _columnsActivity.put("user", new q1.d_2.a_2("user", "TEXT", false, 0, null, 1));
        _columnsActivity.put("activityDatetime", new q1.d_2.a_2("activityDatetime", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("timezone", new q1.d_2.a_2("timezone", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("activityDuration", new q1.d_2.a_2("activityDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxDepth", new q1.d_2.a_2("maxDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("minTemperature", new q1.d_2.a_2("minTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("altitude", new q1.d_2.a_2("altitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("waterType", new q1.d_2.a_2("waterType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("moveDistance", new q1.d_2.a_2("moveDistance", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averagePace", new q1.d_2.a_2("averagePace", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageSpeed", new q1.d_2.a_2("averageSpeed", "TEXT", false, 0, null, 1));
        _columnsActivity.put("poi", new q1.d_2.a_2("poi", "TEXT", false, 0, null, 1));
        _columnsActivity.put("diveProfiles", new q1.d_2.a_2("diveProfiles", "TEXT", false, 0, null, 1));
        _columnsActivity.put("tracks", new q1.d_2.a_2("tracks", "TEXT", false, 0, null, 1));
        _columnsActivity.put("mediaCount", new q1.d_2.a_2("mediaCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("medias", new q1.d_2.a_2("medias", "TEXT", false, 0, null, 1));
        _columnsActivity.put("likeCount", new q1.d_2.a_2("likeCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("commentCount", new q1.d_2.a_2("commentCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("isLiked", new q1.d_2.a_2("isLiked", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("deviceLogId", new q1.d_2.a_2("deviceLogId", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("logNumber", new q1.d_2.a_2("logNumber", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("postId", new q1.d_2.a_2("postId", "TEXT", false, 0, null, 1));
        // The three datetime columns are REAL, not INTEGER, just as in the DDL. Changing the
        // affinity in only one place breaks validation.
        _columnsActivity.put("createDatetime", new q1.d_2.a_2("createDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("modifyDatetime", new q1.d_2.a_2("modifyDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("deleteDatetime", new q1.d_2.a_2("deleteDatetime", "REAL", false, 0, null, 1));
        _columnsActivity.put("unit", new q1.d_2.a_2("unit", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("gfSetting", new q1.d_2.a_2("gfSetting", "TEXT", false, 0, null, 1));
        _columnsActivity.put("altitudeType", new q1.d_2.a_2("altitudeType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("noFlightTime", new q1.d_2.a_2("noFlightTime", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("ppo2", new q1.d_2.a_2("ppo2", "TEXT", false, 0, null, 1));
        _columnsActivity.put("po2", new q1.d_2.a_2("po2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("scubaTimeAlarm", new q1.d_2.a_2("scubaTimeAlarm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("scubaDepthAlarm", new q1.d_2.a_2("scubaDepthAlarm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm1", new q1.d_2.a_2("freeTimeAlarm1", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm1", new q1.d_2.a_2("freeDepthAlarm1", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm2", new q1.d_2.a_2("freeTimeAlarm2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm2", new q1.d_2.a_2("freeDepthAlarm2", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm3", new q1.d_2.a_2("freeTimeAlarm3", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm3", new q1.d_2.a_2("freeDepthAlarm3", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm4", new q1.d_2.a_2("freeTimeAlarm4", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm4", new q1.d_2.a_2("freeDepthAlarm4", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeTimeAlarm5", new q1.d_2.a_2("freeTimeAlarm5", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDepthAlarm5", new q1.d_2.a_2("freeDepthAlarm5", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("gaugeTimeAlarm", new q1.d_2.a_2("gaugeTimeAlarm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("gaugeDepthAlrm", new q1.d_2.a_2("gaugeDepthAlrm", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("logInterval", new q1.d_2.a_2("logInterval", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxPressure", new q1.d_2.a_2("maxPressure", "TEXT", false, 0, null, 1));
        _columnsActivity.put("eventCount", new q1.d_2.a_2("eventCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("events", new q1.d_2.a_2("events", "TEXT", false, 0, null, 1));
        _columnsActivity.put("weatherType", new q1.d_2.a_2("weatherType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("waveType", new q1.d_2.a_2("waveType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("currentType", new q1.d_2.a_2("currentType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("visibilityType", new q1.d_2.a_2("visibilityType", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airTemperature", new q1.d_2.a_2("airTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageDepth", new q1.d_2.a_2("averageDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("cylinderSize", new q1.d_2.a_2("cylinderSize", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airIn", new q1.d_2.a_2("airIn", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airOut", new q1.d_2.a_2("airOut", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("diveBuddies", new q1.d_2.a_2("diveBuddies", "TEXT", false, 0, null, 1));
        _columnsActivity.put("instructors", new q1.d_2.a_2("instructors", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divecomputerBrand", new q1.d_2.a_2("divecomputerBrand", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divecomputerModel", new q1.d_2.a_2("divecomputerModel", "TEXT", false, 0, null, 1));
        _columnsActivity.put("harewareSerialNo", new q1.d_2.a_2("harewareSerialNo", "TEXT", false, 0, null, 1));
        _columnsActivity.put("firmwareVersion", new q1.d_2.a_2("firmwareVersion", "TEXT", false, 0, null, 1));
        _columnsActivity.put("entryPosition", new q1.d_2.a_2("entryPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("exitPosition", new q1.d_2.a_2("exitPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("publishStatus", new q1.d_2.a_2("publishStatus", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deleteFlag", new q1.d_2.a_2("deleteFlag", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeDescentCount", new q1.d_2.a_2("freeDescentCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("notes", new q1.d_2.a_2("notes", "TEXT", false, 0, null, 1));
        _columnsActivity.put("suitThickness", new q1.d_2.a_2("suitThickness", "TEXT", false, 0, null, 1));
        _columnsActivity.put("weight", new q1.d_2.a_2("weight", "TEXT", false, 0, null, 1));
        _columnsActivity.put("shareCount", new q1.d_2.a_2("shareCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("privacy", new q1.d_2.a_2("privacy", "TEXT", false, 0, null, 1));
        _columnsActivity.put("surfaceInterval", new q1.d_2.a_2("surfaceInterval", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("airInText", new q1.d_2.a_2("airInText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("airOutText", new q1.d_2.a_2("airOutText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("cylinderSizeText", new q1.d_2.a_2("cylinderSizeText", "TEXT", false, 0, null, 1));
        _columnsActivity.put("moveDuration", new q1.d_2.a_2("moveDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("averageTemperature", new q1.d_2.a_2("averageTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxTemperature", new q1.d_2.a_2("maxTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxSpeed", new q1.d_2.a_2("maxSpeed", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxPace", new q1.d_2.a_2("maxPace", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageHeartRate", new q1.d_2.a_2("averageHeartRate", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("maxHeartRate", new q1.d_2.a_2("maxHeartRate", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("ascentAltitude", new q1.d_2.a_2("ascentAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("descentAltitude", new q1.d_2.a_2("descentAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageAltitude", new q1.d_2.a_2("averageAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxAltitude", new q1.d_2.a_2("maxAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("minAltitude", new q1.d_2.a_2("minAltitude", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageCadence", new q1.d_2.a_2("averageCadence", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxCadence", new q1.d_2.a_2("maxCadence", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averagePitch", new q1.d_2.a_2("averagePitch", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("totalSteps", new q1.d_2.a_2("totalSteps", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("calories", new q1.d_2.a_2("calories", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("skiTimes", new q1.d_2.a_2("skiTimes", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("totalDescentDistance", new q1.d_2.a_2("totalDescentDistance", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deviceBrand", new q1.d_2.a_2("deviceBrand", "TEXT", false, 0, null, 1));
        _columnsActivity.put("deviceModel", new q1.d_2.a_2("deviceModel", "TEXT", false, 0, null, 1));
        _columnsActivity.put("hardwareSerialNo", new q1.d_2.a_2("hardwareSerialNo", "TEXT", false, 0, null, 1));
        _columnsActivity.put("autoLapCount", new q1.d_2.a_2("autoLapCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("manualLapCount", new q1.d_2.a_2("manualLapCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("mapboxPolyline", new q1.d_2.a_2("mapboxPolyline", "TEXT", false, 0, null, 1));
        _columnsActivity.put("autoLaps", new q1.d_2.a_2("autoLaps", "TEXT", false, 0, null, 1));
        _columnsActivity.put("manualLaps", new q1.d_2.a_2("manualLaps", "TEXT", false, 0, null, 1));
        _columnsActivity.put("hrZones", new q1.d_2.a_2("hrZones", "TEXT", false, 0, null, 1));
        _columnsActivity.put("startPosition", new q1.d_2.a_2("startPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("endPosition", new q1.d_2.a_2("endPosition", "TEXT", false, 0, null, 1));
        _columnsActivity.put("waterTemperature", new q1.d_2.a_2("waterTemperature", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalStrokeCount", new q1.d_2.a_2("totalStrokeCount", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("averageStrokeRate", new q1.d_2.a_2("averageStrokeRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxStrokeRate", new q1.d_2.a_2("maxStrokeRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("averageSwolf", new q1.d_2.a_2("averageSwolf", "TEXT", false, 0, null, 1));
        _columnsActivity.put("maxSwolf", new q1.d_2.a_2("maxSwolf", "TEXT", false, 0, null, 1));
        _columnsActivity.put("poolSize", new q1.d_2.a_2("poolSize", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("turnTimes", new q1.d_2.a_2("turnTimes", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("freeFallDepth", new q1.d_2.a_2("freeFallDepth", "TEXT", false, 0, null, 1));
        _columnsActivity.put("divePurpose", new q1.d_2.a_2("divePurpose", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalDescentRate", new q1.d_2.a_2("totalDescentRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("totalAscentRate", new q1.d_2.a_2("totalAscentRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("beforeFreeFallRate", new q1.d_2.a_2("beforeFreeFallRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("afterFreeFallRate", new q1.d_2.a_2("afterFreeFallRate", "TEXT", false, 0, null, 1));
        _columnsActivity.put("diveDuration", new q1.d_2.a_2("diveDuration", "INTEGER", false, 0, null, 1));
        _columnsActivity.put("daylight", new q1.d_2.a_2("daylight", "INTEGER", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysActivity = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesActivity = new HashSet(0);
        final q1.d_2 _infoActivity = new q1.d_2("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final q1.d_2 _existingActivity = q1.d_2.a(db, "activity");
        if (!_infoActivity.equals(_existingActivity)) {
          return new a0_2.b_2("activity(com.renlavik.android.logbook.model.entity.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsDiveComputers = new HashMap<String, q1.d_2.a_2>(13);
        _columnsDiveComputers.put("_macAddress", new q1.d_2.a_2("_macAddress", "TEXT", true, 1, null, 1));
        // _btName is not null but is not part of the key. Only _macAddress has key position 1.
        _columnsDiveComputers.put("_btName", new q1.d_2.a_2("_btName", "TEXT", true, 0, null, 1));
        _columnsDiveComputers.put("_displayName", new q1.d_2.a_2("_displayName", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_firmwareVersion", new q1.d_2.a_2("_firmwareVersion", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_hardwareSerialNo", new q1.d_2.a_2("_hardwareSerialNo", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_lastAccessTimestamp", new q1.d_2.a_2("_lastAccessTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncFenveTixTimestamp", new q1.d_2.a_2("_lastSyncFenveTixTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncHealthTrackTimestamp", new q1.d_2.a_2("_lastSyncHealthTrackTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_lastSyncGpsDataTimestamp", new q1.d_2.a_2("_lastSyncGpsDataTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_registrationDateTime", new q1.d_2.a_2("_registrationDateTime", "INTEGER", false, 0, null, 1));
        _columnsDiveComputers.put("_brand", new q1.d_2.a_2("_brand", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_model", new q1.d_2.a_2("_model", "TEXT", false, 0, null, 1));
        _columnsDiveComputers.put("_ownerUserId", new q1.d_2.a_2("_ownerUserId", "TEXT", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysDiveComputers = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesDiveComputers = new HashSet(0);
        final q1.d_2 _infoDiveComputers = new q1.d_2("diveComputers", _columnsDiveComputers, _foreignKeysDiveComputers, _indicesDiveComputers);
        final q1.d_2 _existingDiveComputers = q1.d_2.a(db, "diveComputers");
        if (!_infoDiveComputers.equals(_existingDiveComputers)) {
          return new a0_2.b_2("diveComputers(com.renlavik.android.logbook.model.entity.DiveComputerEntity).\n"
                  + " Expected:\n" + _infoDiveComputers + "\n"
                  + " Found:\n" + _existingDiveComputers, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsMyLists = new HashMap<String, q1.d_2.a_2>(7);
        // _id is flagged not null, as its INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL declaration
        // requires.
        _columnsMyLists.put("_id", new q1.d_2.a_2("_id", "INTEGER", true, 1, null, 1));
        _columnsMyLists.put("_name", new q1.d_2.a_2("_name", "TEXT", false, 0, null, 1));
        _columnsMyLists.put("_type", new q1.d_2.a_2("_type", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_lat", new q1.d_2.a_2("_lat", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_long", new q1.d_2.a_2("_long", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_memoryIndex", new q1.d_2.a_2("_memoryIndex", "INTEGER", false, 0, null, 1));
        _columnsMyLists.put("_pelsaLinId", new q1.d_2.a_2("_pelsaLinId", "TEXT", false, 0, null, 1));
        // myLists is the only table with an expected foreign key. The set is sized for that single
        // entry.
        final HashSet<q1.d_2.b_2> _foreignKeysMyLists = new HashSet<q1.d_2.b_2>(1);
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // local columns and the referenced columns. CASCADE and NO ACTION appear in the same order
        // as in the myLists DDL.
        _foreignKeysMyLists.add(new q1.d_2.b_2("diveSites", "CASCADE", "NO ACTION", Arrays.asList("_pelsaLinId"), Arrays.asList("_pelsaLinId")));
        final HashSet _indicesMyLists = new HashSet(0);
        final q1.d_2 _infoMyLists = new q1.d_2("myLists", _columnsMyLists, _foreignKeysMyLists, _indicesMyLists);
        final q1.d_2 _existingMyLists = q1.d_2.a(db, "myLists");
        if (!_infoMyLists.equals(_existingMyLists)) {
          return new a0_2.b_2("myLists(com.renlavik.android.logbook.model.entity.MyListEntity).\n"
                  + " Expected:\n" + _infoMyLists + "\n"
                  + " Found:\n" + _existingMyLists, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsDiveSites = new HashMap<String, q1.d_2.a_2>(8);
        _columnsDiveSites.put("_pelsaLinId", new q1.d_2.a_2("_pelsaLinId", "TEXT", true, 1, null, 1));
        _columnsDiveSites.put("_pelsalinType", new q1.d_2.a_2("_pelsalinType", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinName", new q1.d_2.a_2("_pelsalinName", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsaLinCountryCode", new q1.d_2.a_2("_pelsaLinCountryCode", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinRegion", new q1.d_2.a_2("_pelsalinRegion", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_pelsalinArea", new q1.d_2.a_2("_pelsalinArea", "TEXT", false, 0, null, 1));
        _columnsDiveSites.put("_gpsLat", new q1.d_2.a_2("_gpsLat", "REAL", false, 0, null, 1));
        _columnsDiveSites.put("_gpsLong", new q1.d_2.a_2("_gpsLong", "REAL", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysDiveSites = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesDiveSites = new HashSet(0);
        final q1.d_2 _infoDiveSites = new q1.d_2("diveSites", _columnsDiveSites, _foreignKeysDiveSites, _indicesDiveSites);
        final q1.d_2 _existingDiveSites = q1.d_2.a(db, "diveSites");
        if (!_infoDiveSites.equals(_existingDiveSites)) {
          return new a0_2.b_2("diveSites(com.renlavik.android.logbook.model.entity.PelsaLinEntity).\n"
                  + " Expected:\n" + _infoDiveSites + "\n"
                  + " Found:\n" + _existingDiveSites, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsRecentSearchPelsaLin = new HashMap<String, q1.d_2.a_2>(8);
        _columnsRecentSearchPelsaLin.put("poiId", new q1.d_2.a_2("poiId", "TEXT", true, 1, null, 1));
        _columnsRecentSearchPelsaLin.put("countryCode", new q1.d_2.a_2("countryCode", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiRegion", new q1.d_2.a_2("poiRegion", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiName", new q1.d_2.a_2("poiName", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("poiType", new q1.d_2.a_2("poiType", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("gpsLocation", new q1.d_2.a_2("gpsLocation", "TEXT", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("logCount", new q1.d_2.a_2("logCount", "INTEGER", false, 0, null, 1));
        _columnsRecentSearchPelsaLin.put("searchTime", new q1.d_2.a_2("searchTime", "INTEGER", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysRecentSearchPelsaLin = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesRecentSearchPelsaLin = new HashSet(0);
        final q1.d_2 _infoRecentSearchPelsaLin = new q1.d_2("recentSearchPelsaLin", _columnsRecentSearchPelsaLin, _foreignKeysRecentSearchPelsaLin, _indicesRecentSearchPelsaLin);
        final q1.d_2 _existingRecentSearchPelsaLin = q1.d_2.a(db, "recentSearchPelsaLin");
        if (!_infoRecentSearchPelsaLin.equals(_existingRecentSearchPelsaLin)) {
          return new a0_2.b_2("recentSearchPelsaLin(com.renlavik.android.logbook.model.entity.RecentSearchPelsaLinEntity).\n"
                  + " Expected:\n" + _infoRecentSearchPelsaLin + "\n"
                  + " Found:\n" + _existingRecentSearchPelsaLin, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsTide = new HashMap<String, q1.d_2.a_2>(9);
        // tideId is an autoincrement key, so it is the one not-null column here.
        _columnsTide.put("tideId", new q1.d_2.a_2("tideId", "INTEGER", true, 1, null, 1));
        _columnsTide.put("tideName", new q1.d_2.a_2("tideName", "TEXT", false, 0, null, 1));
        _columnsTide.put("userId", new q1.d_2.a_2("userId", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiId", new q1.d_2.a_2("poiId", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiName", new q1.d_2.a_2("poiName", "TEXT", false, 0, null, 1));
        _columnsTide.put("poiRegion", new q1.d_2.a_2("poiRegion", "TEXT", false, 0, null, 1));
        _columnsTide.put("macAddress", new q1.d_2.a_2("macAddress", "TEXT", false, 0, null, 1));
        _columnsTide.put("latitude", new q1.d_2.a_2("latitude", "REAL", false, 0, null, 1));
        _columnsTide.put("longitude", new q1.d_2.a_2("longitude", "REAL", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysTide = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesTide = new HashSet(0);
        final q1.d_2 _infoTide = new q1.d_2("tide", _columnsTide, _foreignKeysTide, _indicesTide);
        final q1.d_2 _existingTide = q1.d_2.a(db, "tide");
        if (!_infoTide.equals(_existingTide)) {
          return new a0_2.b_2("tide(com.renlavik.android.logbook.model.entity.TideEntity).\n"
                  + " Expected:\n" + _infoTide + "\n"
                  + " Found:\n" + _existingTide, false);
        }
        final HashMap<String, q1.d_2.a_2> _columnsNotificationApplication = new HashMap<String, q1.d_2.a_2>(2);
        // packageName is the key. enabled may be null.
        _columnsNotificationApplication.put("packageName", new q1.d_2.a_2("packageName", "TEXT", true, 1, null, 1));
        _columnsNotificationApplication.put("enabled", new q1.d_2.a_2("enabled", "INTEGER", false, 0, null, 1));
        final HashSet<q1.d_2.b_2> _foreignKeysNotificationApplication = new HashSet<q1.d_2.b_2>(0);
        final HashSet _indicesNotificationApplication = new HashSet(0);
        final q1.d_2 _infoNotificationApplication = new q1.d_2("notificationApplication", _columnsNotificationApplication, _foreignKeysNotificationApplication, _indicesNotificationApplication);
        final q1.d_2 _existingNotificationApplication = q1.d_2.a(db, "notificationApplication");
        if (!_infoNotificationApplication.equals(_existingNotificationApplication)) {
          return new a0_2.b_2("notificationApplication(com.renlavik.android.logbook.model.entity.NotificationApplicationEntity).\n"
                  + " Expected:\n" + _infoNotificationApplication + "\n"
                  + " Found:\n" + _existingNotificationApplication, false);
        }
        // This is reached only when all nine tables matched their expected layout.
        return new a0_2.b_2(null, true);
      }
    }, "c3d1fe3d5320513c7a3d52d4ae3835fb", "5bd67d4f05d4f9d3f967a0cdc52ae7dc");
    final Context _context = config.b;
    // Opening without a context is rejected here, before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured open helper factory must be the framework one.
    ((t1.c_2) config.a).getClass();
    // The helper is given the context, the configured name and this callback. The trailing false
    // is passed unchanged to the helper.
    return new t1.b_2(_context, config.c, _openCallback, false);
  }

  // Creates the invalidation tracker for all tables.
  @Override
  public final l_2 e() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap _shadowTablesMap = new HashMap(0);
    final HashMap _viewTables = new HashMap(0);
    // These names must list every table the DAOs query. A table left out here never notifies
    // observers when it changes.
    return new l_2(this, _shadowTablesMap, _viewTables, "user","certification","activity","diveComputers","myLists","diveSites","recentSearchPelsaLin","tide","notificationApplication");
  }

  // Type converters required by each DAO.
  @Override
  public final Map<Class<?>, List<Class<?>>> i() {
    // Every DAO maps to an empty list, meaning none of them needs a type converter. A DAO that
    // later needs one must be listed with that converter.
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
  public final Set<Class<? extends p1.a_2>> h() {
    // An empty set means no auto migration specs are registered.
    final HashSet<Class<? extends p1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends p1.a_2>>();
    return _autoMigrationSpecsSet;
  }

  // Auto migrations; there are none.
  @Override
  public final List<p1.b_2> g() {
    // The list is empty, so schema changes must come from manual migrations or a rebuild of the
    // database.
    List<p1.b_2> _autoMigrations = Arrays.asList(new p1.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public final UserDao userDao() {
    // Double-checked creation. The first read skips locking once the DAO exists. The second check
    // inside the lock stops two threads from each building a DAO, so every caller gets the same
    // instance.
    if (_userDao != null) {
      return _userDao;
    } else {
      // All the DAO getters lock on this database object. Creating one DAO briefly blocks the
      // first creation of any other.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDaoImpl(this);
        }
        return _userDao;
      }
    }
  }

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
    // This getter follows the same pattern, with a DeviceRepository instance as the PelsaLinDao.
    if (_pelsaLinDao != null) {
      return _pelsaLinDao;
    } else {
      synchronized(this) {
        if(_pelsaLinDao == null) {
          _pelsaLinDao = new DeviceRepository(this);
        }
        return _pelsaLinDao;
      }
    }
  }

  @Override
  public final PelsaLinSearchDao pelsaLinSearchDao() {
    if (_pelsaLinSearchDao != null) {
      return _pelsaLinSearchDao;
    } else {
      synchronized(this) {
        if(_pelsaLinSearchDao == null) {
          _pelsaLinSearchDao = new DiveSiteSearchDaoImpl(this);
        }
        return _pelsaLinSearchDao;
      }
    }
  }

  @Override
  public final DiveSearchDao diveSearchDao() {
    if (_diveSearchDao != null) {
      return _diveSearchDao;
    } else {
      synchronized(this) {
        if(_diveSearchDao == null) {
          _diveSearchDao = new DiveSearchDaoImpl(this);
        }
        return _diveSearchDao;
      }
    }
  }

  @Override
  public final DiveMetricSearchDao diveMetricSearchDao() {
    if (_diveMetricSearchDao != null) {
      return _diveMetricSearchDao;
    } else {
      synchronized(this) {
        if(_diveMetricSearchDao == null) {
          _diveMetricSearchDao = new DiveMetricSearchDaoImpl(this);
        }
        return _diveMetricSearchDao;
      }
    }
  }
}
