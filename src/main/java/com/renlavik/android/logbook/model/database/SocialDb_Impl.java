/*
 * Defines the Room database behind SocialDb: it creates the SQLite schema, checks an existing file
 * against that schema, and hands out the DAO implementations that read and write it. During setup
 * RoomDatabase calls createOpenHelper and createInvalidationTracker. The open helper's delegate
 * then creates the tables on a new file, validates them after a migration, and turns on
 * foreign-key enforcement each time a connection opens. The tracker watches the same tables the
 * delegate creates, so observers are told when any of them changes. Each DAO getter builds its
 * implementation once, on first use, and binds it to this instance, so all DAOs share one open
 * helper and one transaction state. clearAllTables empties every table in one transaction, then
 * checkpoints the write-ahead log and compacts the file.
 */
package com.renlavik.android.logbook.model.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renlavik.android.logbook.model.database.dao.CertificationDao;
import com.renlavik.android.logbook.model.database.dao.CertificationDao_Impl;
import com.renlavik.android.logbook.model.database.dao.CertificationDetailDao;
import com.renlavik.android.logbook.model.database.dao.CertificationDetailDao_Impl;
import com.renlavik.android.logbook.model.database.dao.CommentDao;
import com.renlavik.android.logbook.model.database.dao.CommentDao_Impl;
import com.renlavik.android.logbook.model.database.dao.DiveComputerDao;
import com.renlavik.android.logbook.model.database.dao.DiveComputerDao_Impl;
import com.renlavik.android.logbook.model.database.dao.DiveProfileDao;
import com.renlavik.android.logbook.model.database.dao.DiveProfileDao_Impl;
import com.renlavik.android.logbook.model.database.dao.PelsaLinDao;
import com.renlavik.android.logbook.model.database.dao.PelsaLinDao_Impl;
import com.renlavik.android.logbook.model.database.dao.FenvetixDao;
import com.renlavik.android.logbook.model.database.dao.FenvetixDao_Impl;
import com.renlavik.android.logbook.model.database.dao.EventDao;
import com.renlavik.android.logbook.model.database.dao.EventDao_Impl;
import com.renlavik.android.logbook.model.database.dao.FeedDao;
import com.renlavik.android.logbook.model.database.dao.FeedDao_Impl;
import com.renlavik.android.logbook.model.database.dao.MediaDao;
import com.renlavik.android.logbook.model.database.dao.MediaDao_Impl;
import com.renlavik.android.logbook.model.database.dao.MyListDao;
import com.renlavik.android.logbook.model.database.dao.MyListDao_Impl;
import com.renlavik.android.logbook.model.database.dao.NewCommentDao;
import com.renlavik.android.logbook.model.database.dao.NewCommentDao_Impl;
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao;
import com.renlavik.android.logbook.model.database.dao.NewFenveTixDao_Impl;
import com.renlavik.android.logbook.model.database.dao.NewFeedDao;
import com.renlavik.android.logbook.model.database.dao.NewFeedDao_Impl;
import com.renlavik.android.logbook.model.database.dao.NotificationDao;
import com.renlavik.android.logbook.model.database.dao.NotificationDao_Impl;
import com.renlavik.android.logbook.model.database.dao.PayLoadDao;
import com.renlavik.android.logbook.model.database.dao.PayLoadDao_Impl;
import com.renlavik.android.logbook.model.database.dao.PoiDao;
import com.renlavik.android.logbook.model.database.dao.PoiDao_Impl;
import com.renlavik.android.logbook.model.database.dao.TokenDao;
import com.renlavik.android.logbook.model.database.dao.TokenDao_Impl;
import com.renlavik.android.logbook.model.database.dao.UserDao;
import com.renlavik.android.logbook.model.database.dao.UserDao_Impl;
import com.renlavik.android.logbook.model.database.dao.UserRelationDao;
import com.renlavik.android.logbook.model.database.dao.UserRelationDao_Impl;
import com.renlavik.android.logbook.model.database.dao.UserStatisticsDao;
import com.renlavik.android.logbook.model.database.dao.UserStatisticsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class, so code added to this class
 * will not raise those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SocialDb_Impl extends SocialDb {
  // Cached DAO, null until userDao() first runs. It is volatile so that a thread reading a
  // non-null value outside the lock also sees the object fully built. The field is written only
  // inside synchronized(this).
  private volatile UserDao _userDao;

  // Follows the same lazy rule as _userDao. None of these cached DAO fields is ever reset:
  // clearAllTables removes rows but keeps the DAO objects.
  private volatile TokenDao _tokenDao;

  // Cached DAO for fenvetixDao(). It is built at most once per database instance because of the
  // check made again under the lock.
  private volatile FenvetixDao _fenvetixDao;

  private volatile DiveProfileDao _diveProfileDao;

  private volatile DiveComputerDao _diveComputerDao;

  private volatile MyListDao _myListDao;

  private volatile PelsaLinDao _pelsaLinDao;

  private volatile FeedDao _feedDao;

  private volatile CommentDao _commentDao;

  private volatile MediaDao _mediaDao;

  private volatile PoiDao _poiDao;

  // Built by newFenveTixDao() and distinct from _fenvetixDao: the two fields hold objects of
  // different types and are cached separately.
  private volatile NewFenveTixDao _newFenveTixDao;

  private volatile EventDao _eventDao;

  private volatile NewCommentDao _newCommentDao;

  private volatile NewFeedDao _newFeedDao;

  private volatile UserStatisticsDao _userStatisticsDao;

  private volatile CertificationDetailDao _certificationDetailDao;

  private volatile CertificationDao _certificationDao;

  private volatile NotificationDao _notificationDao;

  private volatile PayLoadDao _payLoadDao;

  // Cached DAO for userRelationDao(). It uses the same null-then-build-once rule as every other
  // DAO field in this class.
  private volatile UserRelationDao _userRelationDao;

  // Called while Room sets the database up. It wraps the schema delegate in a RoomOpenHelper,
  // which becomes the SQLite callback, and then lets the configured factory build the helper. The
  // same delegate therefore handles create, upgrade, open and validation for this file.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 17. RoomOpenHelper compares it with the file's stored
    // version to choose between creating, migrating or simply opening the file. The two hash
    // strings passed after the delegate are what RoomOpenHelper checks against room_master_table
    // when the file opens; a file whose stored hash matches neither is rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
      // Runs on a file that has no schema yet, and again after dropAllTables during a destructive
      // migration. Parents need not come before children, because SQLite checks foreign keys when
      // rows change, not at CREATE time. For example, myLists is created before the diveSites
      // table it references.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the sole primary key column, and emailVerified is the only other NOT NULL column.
        // The users block in onValidateSchema expects exactly these flags, so a change here must
        // be made there too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `userName` TEXT, `profileUrl` TEXT, `status` TEXT, `role` TEXT, `firstName` TEXT, `lastName` TEXT, `gender` INTEGER, `birthday` TEXT, `identity` TEXT, `countryCode` TEXT, `city` TEXT, `zip` TEXT, `address` TEXT, `emailVerified` INTEGER NOT NULL, `about` TEXT, `certificationId` TEXT, `certifications` TEXT, PRIMARY KEY(`id`))");
        // All four columns are NOT NULL, so a row needs uid, token, issuedAt and expires. Because
        // uid is the key, a second insert with an existing uid conflicts instead of adding a
        // second row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tokens` (`uid` TEXT NOT NULL, `token` TEXT NOT NULL, `issuedAt` INTEGER NOT NULL, `expires` INTEGER NOT NULL, PRIMARY KEY(`uid`))");
        // _fenvetixId is the parent key for diveProfiles, medias, events and newComments, all of
        // which cascade on delete. _isLiked is the only NOT NULL column apart from the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `divelogs` (`_fenvetixId` TEXT NOT NULL, `_postId` TEXT, `_deviceLogId` INTEGER, `_userId` TEXT, `_diveComputerBrand` TEXT, `_diveComputerModel` TEXT, `_hardwareSerialNo` TEXT, `_firmwareVersion` TEXT, `_createDatetime` REAL, `_modifyDatetime` REAL, `_deleteDatetime` REAL, `_diveDatetime` REAL, `_publishStatus` TEXT, `_deleteFlag` INTEGER, `_eventCount` INTEGER, `_gaugeTimeAlarm` INTEGER, `_gaugeDepthAlarm` INTEGER, `_scubaTimeAlarm` INTEGER, `_scubaDepthAlarm` INTEGER, `_freeTimeAlarm1` INTEGER, `_freeTimeAlarm2` INTEGER, `_freeTimeAlarm3` INTEGER, `_freeTimeAlarm4` INTEGER, `_freeTimeAlarm5` INTEGER, `_freeDepthAlarm1` TEXT, `_freeDepthAlarm2` TEXT, `_freeDepthAlarm3` TEXT, `_freeDepthAlarm4` TEXT, `_freeDepthAlarm5` TEXT, `_cylinderSize` INTEGER, `_diveType` TEXT, `_averageDepth` TEXT, `_airOut` INTEGER, `_maxDepth` TEXT, `_noFlightTime` INTEGER, `_waterType` INTEGER, `_po2` INTEGER, `_ppo2` TEXT, `_logNumber` INTEGER, `_unit` INTEGER, `_airIn` INTEGER, `_visibilityType` INTEGER, `_altitude` TEXT, `_weatherType` INTEGER, `_altitudeType` INTEGER, `_waveType` INTEGER, `_minTemperature` TEXT, `_currentType` INTEGER, `_gfSetting` TEXT, `_diveDuration` INTEGER, `_logInterval` INTEGER, `_maxPressure` TEXT, `_airTemperature` TEXT, `_entryLat` REAL, `_entryLng` REAL, `_exitLat` REAL, `_exitLng` REAL, `_isSyncedFromDevice` INTEGER, `_timezone` INTEGER, `_privacy` TEXT, `_mediaCount` INTEGER, `_freeDescentCount` INTEGER, `_notes` TEXT, `_suitThickness` TEXT, `_weight` TEXT, `_likeCount` INTEGER, `_commentCount` INTEGER, `_shareCount` INTEGER, `_divePoiId` TEXT, `_diveDatetimeLong` INTEGER, `_airInText` TEXT, `_airOutText` TEXT, `_cylinderSizeText` TEXT, `_isLiked` INTEGER NOT NULL, `_fromEvent` TEXT, PRIMARY KEY(`_fenvetixId`))");
        // The child link is _fkDiveProfileId, not _fenvetixId. Both TEXT columns exist, but only
        // _fkDiveProfileId is a foreign key, and it may be null; rows with a null link are not
        // removed when a fenvetix is deleted. AUTOINCREMENT keeps _id values from being reused
        // after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diveProfiles` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_fenvetixId` TEXT NOT NULL, `_index` INTEGER NOT NULL, `_profileTime` INTEGER, `_pressure` TEXT, `_temperature` TEXT, `_direction` INTEGER, `_distance` INTEGER, `_ndl` INTEGER, `_cns` INTEGER, `_fkDiveProfileId` TEXT, FOREIGN KEY(`_fkDiveProfileId`) REFERENCES `divelogs`(`_fenvetixId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by _macAddress, with _btName also required. This table has no foreign keys, so
        // deleting other rows never removes dive computers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diveComputers` (`_macAddress` TEXT NOT NULL, `_btName` TEXT NOT NULL, `_displayName` TEXT, `_firmwareVersion` TEXT, `_hardwareSerialNo` TEXT, `_lastAccessTimestamp` INTEGER, `_registrationDateTime` INTEGER, `_brand` TEXT, `_model` TEXT, `_ownerUserId` TEXT, PRIMARY KEY(`_macAddress`))");
        // _pelsaLinId references diveSites and cascades on delete, so removing a site removes its
        // myLists rows. The link may be null, and such rows have no parent. AUTOINCREMENT keeps
        // _id values from being reused.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `myLists` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_name` TEXT, `_type` INTEGER, `_lat` INTEGER, `_long` INTEGER, `_memoryIndex` INTEGER, `_pelsaLinId` TEXT, FOREIGN KEY(`_pelsaLinId`) REFERENCES `diveSites`(`_pelsaLinId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Parent table for myLists through _pelsaLinId. It holds no foreign keys of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `diveSites` (`_pelsaLinId` TEXT NOT NULL, `_pelsalinType` TEXT, `_pelsalinName` TEXT, `_pelsaLinCountryCode` TEXT, `_pelsalinRegion` TEXT, `_pelsalinArea` TEXT, `_gpsLat` REAL, `_gpsLong` REAL, PRIMARY KEY(`_pelsaLinId`))");
        // _fenvetixId is NOT NULL but has no foreign key, so feeds rows stay after their fenvetix is
        // deleted. Deleting them is left to callers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `feeds` (`_postId` TEXT NOT NULL, `_fenvetixId` TEXT NOT NULL, `_userId` TEXT, `_processId` TEXT, `_createDatetime` REAL, `_postType` TEXT, `_story` TEXT, `_likeCount` INTEGER, `_commentCount` INTEGER, `_shareCount` INTEGER, `_isLike` INTEGER, `_poiId` TEXT, `_taggedBuddyIds` TEXT, PRIMARY KEY(`_postId`))");
        // Non-unique index, so many feed rows can share one _fenvetixId. It speeds up lookups by
        // that column. onValidateSchema expects it by this exact name, with unique set to false.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feeds__fenvetixId` ON `feeds` (`_fenvetixId`)");
        // Second non-unique index on feeds, this one on _poiId. The column is indexed but is not a
        // foreign key to pois, so a feed may name a _poiId that has no pois row.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_feeds__poiId` ON `feeds` (`_poiId`)");
        // Keyed by _commentId, with _postId and _userId required. There is no foreign key to
        // feeds, so comments whose post is gone stay until something deletes them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comments` (`_postId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_commentId` TEXT NOT NULL, `_userName` TEXT, `_profileImagePath` TEXT, `_content` TEXT, `_createDatetime` REAL, PRIMARY KEY(`_commentId`))");
        // Non-unique index for reading comments by _postId. onValidateSchema expects it under this
        // name.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_comments__postId` ON `comments` (`_postId`)");
        // _postId is required but plays no part in the cascade; the link that cascades is the
        // nullable _fkMediaId. Media rows whose _fkMediaId is null survive deletion of divelogs
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`_postId` TEXT NOT NULL, `_mediaId` TEXT NOT NULL, `_mediaPath` TEXT, `_mediaType` TEXT, `_sequence` INTEGER, `_fkMediaId` TEXT, PRIMARY KEY(`_mediaId`), FOREIGN KEY(`_fkMediaId`) REFERENCES `divelogs`(`_fenvetixId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Keyed by _poiId and linked to nothing, so deleting feeds leaves pois rows untouched.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pois` (`_poiId` TEXT NOT NULL, `_countryCode` TEXT, `_poiRegion` TEXT, `_poiName` TEXT, `_poiType` TEXT, `_lat` REAL, `_long` REAL, `_logCount` INTEGER, PRIMARY KEY(`_poiId`))");
        // Event rows are tied to divelogs only through _fkEventId. Every column besides _id is
        // nullable, and _id comes from AUTOINCREMENT, so inserting with a null _id gets a fresh
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_eventTime` INTEGER, `_eventType` INTEGER, `_eventCode` INTEGER, `_eventValue` INTEGER, `_fkEventId` TEXT, FOREIGN KEY(`_fkEventId`) REFERENCES `divelogs`(`_fenvetixId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // _fkCommentFenveTixId is NOT NULL, so every newComments row must point at an existing
        // fenvetix while foreign keys are enforced. All of them are deleted with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newComments` (`_commentId` TEXT NOT NULL, `_content` TEXT, `_createDatetime` REAL, `_modifyDatetime` REAL, `_rootCommentId` TEXT, `_fkCommentFenveTixId` TEXT NOT NULL, `_userId` TEXT, PRIMARY KEY(`_commentId`), FOREIGN KEY(`_fkCommentFenveTixId`) REFERENCES `divelogs`(`_fenvetixId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // newFeeds has no foreign key. fenvetixId is plain TEXT, so rows are left behind when a
        // fenvetix is deleted. sequence is AUTOINCREMENT and gives insertion order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `newFeeds` (`sequence` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fenvetixId` TEXT NOT NULL, `fromEvent` TEXT)");
        // One row per _userId, because that column is the key. The table has no link to users, so
        // a statistics row can exist without a users row and is not removed with one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_statistics` (`_userId` TEXT NOT NULL, `_fenvetixCount` INTEGER, `_postCount` INTEGER, `_followingCount` INTEGER, `_followerCount` INTEGER, `_totalDepth` TEXT, `_diveTime` INTEGER, `_scubaModeCount` INTEGER, `_freediveModeCount` INTEGER, `_gaugeModeCount` INTEGER, `_scubaSummaryCount` INTEGER, `_maxDepth` TEXT, `_minTemperature` TEXT, `_scubaMaxDepth` TEXT, `_scubaMinTemperature` TEXT, `_freeMaxDepth` TEXT, `_freeMinTemperature` TEXT, `_scubaDiveTime` INTEGER, `_freeDiveTime` INTEGER, PRIMARY KEY(`_userId`))");
        // _id is an AUTOINCREMENT key, so nothing in the schema stops two rows with the same
        // _userId and _certificationId pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certificationDetails` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_userId` TEXT NOT NULL, `_certificationId` TEXT NOT NULL, `_frontPath` TEXT, `_backPath` TEXT)");
        // Keyed by a TEXT _id rather than an integer, and linked to nothing else in this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `certifications` (`_id` TEXT NOT NULL, `_organizationName` TEXT, `_certificationType` TEXT, `_certificationName` TEXT, `_certificationRole` TEXT, `_organizationRank` INTEGER, `_displayOrder` INTEGER, `_certificationRank` INTEGER, `_backgroundColor` TEXT, `_certificationColor` TEXT, `_organizationColor` TEXT, PRIMARY KEY(`_id`))");
        // Keyed by _notificationId, with _userId required. _readFlag is a nullable INTEGER, so
        // rows may hold a null read state.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`_notificationId` TEXT NOT NULL, `_userId` TEXT NOT NULL, `_notificationType` TEXT, `_notificationBody` TEXT, `_locKey` TEXT, `_locArgs` TEXT, `_createDatetime` REAL, `_readFlag` INTEGER, PRIMARY KEY(`_notificationId`))");
        // Keyed by _nId. _fenvetixId here is plain TEXT with no foreign key, so payload rows are
        // not affected when divelogs rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payLoad` (`_nId` TEXT NOT NULL, `_commentId` TEXT, `_fenvetixId` TEXT, `_fenvetixImagePath` TEXT, `_profileImagePath` TEXT, `_uId` TEXT, `_userName` TEXT, `_badgeImageUrl` TEXT, `_targetUrl` TEXT, PRIMARY KEY(`_nId`))");
        // Holds the schema identity that RoomOpenHelper reads on open. This table is not dropped,
        // cleared or tracked by the other methods here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites any earlier row with the same id, so recreating the schema
        // leaves exactly one stored hash. This value must equal the first hash passed to the
        // RoomOpenHelper constructor, or the next open is rejected.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '911be8be8d9fb1965e5c923d092f7662')");
      }

      // Used for destructive migration: it removes every table created above so that
      // createAllTables can rebuild them empty, and all data in them is lost. room_master_table
      // stays in place, and createAllTables overwrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `users`");
        _db.execSQL("DROP TABLE IF EXISTS `tokens`");
        _db.execSQL("DROP TABLE IF EXISTS `divelogs`");
        _db.execSQL("DROP TABLE IF EXISTS `diveProfiles`");
        _db.execSQL("DROP TABLE IF EXISTS `diveComputers`");
        _db.execSQL("DROP TABLE IF EXISTS `myLists`");
        _db.execSQL("DROP TABLE IF EXISTS `diveSites`");
        _db.execSQL("DROP TABLE IF EXISTS `feeds`");
        _db.execSQL("DROP TABLE IF EXISTS `comments`");
        _db.execSQL("DROP TABLE IF EXISTS `medias`");
        _db.execSQL("DROP TABLE IF EXISTS `pois`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `newComments`");
        _db.execSQL("DROP TABLE IF EXISTS `newFeeds`");
        _db.execSQL("DROP TABLE IF EXISTS `user_statistics`");
        _db.execSQL("DROP TABLE IF EXISTS `certificationDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `certifications`");
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `payLoad`");
        // mCallbacks is null when the builder registered no callbacks. The size is read once, and
        // callbacks run in list order on the same connection after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It forwards the event to each registered
      // callback, so a callback can write starting rows into tables that already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the helper opens a connection, after RoomOpenHelper has accepted the stored
      // identity hash. The order of the steps matters: registered callbacks see a database that is
      // already set up.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's field first, so anything the steps below trigger
        // already uses this connection.
        mDatabase = _db;
        // SQLite starts every connection with foreign keys off, and the setting does not persist
        // in the file. Without this line, none of the ON DELETE CASCADE clauses above would take
        // effect.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection before the callbacks run, so writes
        // made by callbacks are tracked too.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations and removes any full-text sync triggers so that migrations can
      // alter tables freely. None of the tables here are full-text tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration because this schema has no full-text tables, so
      // the method is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table against the shape it should have. For every table it builds the expected
      // TableInfo, reads the real one with TableInfo.read, and returns invalid on the first
      // mismatch, so later tables go unchecked. RoomOpenHelper treats an invalid result as fatal.
      // Each expected column, key and index must mirror the CREATE statements exactly. For
      // example, removing NOT NULL from emailVerified in createAllTables alone would make a file
      // migrated to that schema fail here.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 18 is the users column count; it only sizes the map. Each Column takes a
        // name, a type affinity, a NOT NULL flag, a primary-key position (1 for the first key
        // column, 0 when not part of the key), a default value (null for none) and an origin flag.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(18);
        // Position 1 makes id the first, and only, primary-key column. notNull is true, which
        // matches TEXT NOT NULL in the CREATE statement.
        _columnsUsers.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("userName", new TableInfo.Column("userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("profileUrl", new TableInfo.Column("profileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("gender", new TableInfo.Column("gender", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("identity", new TableInfo.Column("identity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This is the only users column besides the key with notNull set to true. It must match
        // emailVerified INTEGER NOT NULL.
        _columnsUsers.put("emailVerified", new TableInfo.Column("emailVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("certificationId", new TableInfo.Column("certificationId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("certifications", new TableInfo.Column("certifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The empty sets say users has neither foreign keys nor named indices. The file must
        // agree, because TableInfo.equals compares foreign keys and indices as well as columns.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(0);
        // Expected shape, built from the table name plus the column map and the two sets above.
        final TableInfo _infoUsers = new TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // Reads the real columns, foreign keys and indices of users from the open file, for
        // comparison with the expected shape.
        final TableInfo _existingUsers = TableInfo.read(_db, "users");
        // A single differing type, null flag, key position, foreign key or index makes the tables
        // unequal and stops validation here.
        if (! _infoUsers.equals(_existingUsers)) {
          // The message names the table and the entity class it maps to, then prints both
          // descriptions so the differing part can be found.
          return new RoomOpenHelper.ValidationResult(false, "users(com.renlavik.android.logbook.model.dto.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // tokens has four columns, all with notNull true. uid sits at key position 1.
        final HashMap<String, TableInfo.Column> _columnsTokens = new HashMap<String, TableInfo.Column>(4);
        _columnsTokens.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("token", new TableInfo.Column("token", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("issuedAt", new TableInfo.Column("issuedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTokens.put("expires", new TableInfo.Column("expires", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTokens = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTokens = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTokens = new TableInfo("tokens", _columnsTokens, _foreignKeysTokens, _indicesTokens);
        final TableInfo _existingTokens = TableInfo.read(_db, "tokens");
        if (! _infoTokens.equals(_existingTokens)) {
          return new RoomOpenHelper.ValidationResult(false, "tokens(com.renlavik.android.logbook.model.dto.entity.TokenEntity).\n"
                  + " Expected:\n" + _infoTokens + "\n"
                  + " Found:\n" + _existingTokens);
        }
        // The capacity is 75, one slot per divelogs column. A map entry must exist for every
        // column in the CREATE statement, or the comparison fails.
        final HashMap<String, TableInfo.Column> _columnsDivelogs = new HashMap<String, TableInfo.Column>(75);
        // The single key column. It is the parent column for the diveProfiles, medias, events and
        // newComments foreign keys checked further down.
        _columnsDivelogs.put("_fenvetixId", new TableInfo.Column("_fenvetixId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_postId", new TableInfo.Column("_postId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_deviceLogId", new TableInfo.Column("_deviceLogId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_userId", new TableInfo.Column("_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveComputerBrand", new TableInfo.Column("_diveComputerBrand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveComputerModel", new TableInfo.Column("_diveComputerModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_hardwareSerialNo", new TableInfo.Column("_hardwareSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_firmwareVersion", new TableInfo.Column("_firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The datetime columns are declared REAL here and in the CREATE statement. Changing the
        // affinity in just one of them breaks validation.
        _columnsDivelogs.put("_createDatetime", new TableInfo.Column("_createDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_modifyDatetime", new TableInfo.Column("_modifyDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_deleteDatetime", new TableInfo.Column("_deleteDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveDatetime", new TableInfo.Column("_diveDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_publishStatus", new TableInfo.Column("_publishStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_deleteFlag", new TableInfo.Column("_deleteFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_eventCount", new TableInfo.Column("_eventCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_gaugeTimeAlarm", new TableInfo.Column("_gaugeTimeAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_gaugeDepthAlarm", new TableInfo.Column("_gaugeDepthAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_scubaTimeAlarm", new TableInfo.Column("_scubaTimeAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_scubaDepthAlarm", new TableInfo.Column("_scubaDepthAlarm", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeTimeAlarm1", new TableInfo.Column("_freeTimeAlarm1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeTimeAlarm2", new TableInfo.Column("_freeTimeAlarm2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeTimeAlarm3", new TableInfo.Column("_freeTimeAlarm3", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeTimeAlarm4", new TableInfo.Column("_freeTimeAlarm4", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeTimeAlarm5", new TableInfo.Column("_freeTimeAlarm5", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDepthAlarm1", new TableInfo.Column("_freeDepthAlarm1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDepthAlarm2", new TableInfo.Column("_freeDepthAlarm2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDepthAlarm3", new TableInfo.Column("_freeDepthAlarm3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDepthAlarm4", new TableInfo.Column("_freeDepthAlarm4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDepthAlarm5", new TableInfo.Column("_freeDepthAlarm5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_cylinderSize", new TableInfo.Column("_cylinderSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveType", new TableInfo.Column("_diveType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_averageDepth", new TableInfo.Column("_averageDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_airOut", new TableInfo.Column("_airOut", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_maxDepth", new TableInfo.Column("_maxDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_noFlightTime", new TableInfo.Column("_noFlightTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_waterType", new TableInfo.Column("_waterType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_po2", new TableInfo.Column("_po2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_ppo2", new TableInfo.Column("_ppo2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_logNumber", new TableInfo.Column("_logNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_unit", new TableInfo.Column("_unit", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_airIn", new TableInfo.Column("_airIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_visibilityType", new TableInfo.Column("_visibilityType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_altitude", new TableInfo.Column("_altitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_weatherType", new TableInfo.Column("_weatherType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_altitudeType", new TableInfo.Column("_altitudeType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_waveType", new TableInfo.Column("_waveType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_minTemperature", new TableInfo.Column("_minTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_currentType", new TableInfo.Column("_currentType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_gfSetting", new TableInfo.Column("_gfSetting", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveDuration", new TableInfo.Column("_diveDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_logInterval", new TableInfo.Column("_logInterval", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_maxPressure", new TableInfo.Column("_maxPressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_airTemperature", new TableInfo.Column("_airTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_entryLat", new TableInfo.Column("_entryLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_entryLng", new TableInfo.Column("_entryLng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_exitLat", new TableInfo.Column("_exitLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_exitLng", new TableInfo.Column("_exitLng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_isSyncedFromDevice", new TableInfo.Column("_isSyncedFromDevice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_timezone", new TableInfo.Column("_timezone", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_privacy", new TableInfo.Column("_privacy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_mediaCount", new TableInfo.Column("_mediaCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_freeDescentCount", new TableInfo.Column("_freeDescentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_notes", new TableInfo.Column("_notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_suitThickness", new TableInfo.Column("_suitThickness", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_weight", new TableInfo.Column("_weight", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_likeCount", new TableInfo.Column("_likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_commentCount", new TableInfo.Column("_commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_shareCount", new TableInfo.Column("_shareCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_divePoiId", new TableInfo.Column("_divePoiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_diveDatetimeLong", new TableInfo.Column("_diveDatetimeLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_airInText", new TableInfo.Column("_airInText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_airOutText", new TableInfo.Column("_airOutText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_cylinderSizeText", new TableInfo.Column("_cylinderSizeText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // _isLiked is declared notNull here. It must stay INTEGER NOT NULL in the CREATE statement
        // to match.
        _columnsDivelogs.put("_isLiked", new TableInfo.Column("_isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDivelogs.put("_fromEvent", new TableInfo.Column("_fromEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected: divelogs is only ever a parent table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivelogs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDivelogs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDivelogs = new TableInfo("divelogs", _columnsDivelogs, _foreignKeysDivelogs, _indicesDivelogs);
        final TableInfo _existingDivelogs = TableInfo.read(_db, "divelogs");
        if (! _infoDivelogs.equals(_existingDivelogs)) {
          return new RoomOpenHelper.ValidationResult(false, "divelogs(com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity).\n"
                  + " Expected:\n" + _infoDivelogs + "\n"
                  + " Found:\n" + _existingDivelogs);
        }
        // diveProfiles has eleven columns. _id is the AUTOINCREMENT key, at position 1.
        final HashMap<String, TableInfo.Column> _columnsDiveProfiles = new HashMap<String, TableInfo.Column>(11);
        _columnsDiveProfiles.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Required TEXT column. It is not listed in the foreign keys below, so the file must not
        // have a foreign key on it either.
        _columnsDiveProfiles.put("_fenvetixId", new TableInfo.Column("_fenvetixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_index", new TableInfo.Column("_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_profileTime", new TableInfo.Column("_profileTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_pressure", new TableInfo.Column("_pressure", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_temperature", new TableInfo.Column("_temperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_direction", new TableInfo.Column("_direction", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_distance", new TableInfo.Column("_distance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_ndl", new TableInfo.Column("_ndl", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_cns", new TableInfo.Column("_cns", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveProfiles.put("_fkDiveProfileId", new TableInfo.Column("_fkDiveProfileId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiveProfiles = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are the parent table, the ON DELETE action, the ON UPDATE action,
        // the child columns and the parent columns, matched by position. So _fkDiveProfileId pairs
        // with divelogs._fenvetixId, and the values must match the REFERENCES clause exactly.
        _foreignKeysDiveProfiles.add(new TableInfo.ForeignKey("divelogs", "CASCADE", "NO ACTION", Arrays.asList("_fkDiveProfileId"), Arrays.asList("_fenvetixId")));
        final HashSet<TableInfo.Index> _indicesDiveProfiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiveProfiles = new TableInfo("diveProfiles", _columnsDiveProfiles, _foreignKeysDiveProfiles, _indicesDiveProfiles);
        final TableInfo _existingDiveProfiles = TableInfo.read(_db, "diveProfiles");
        if (! _infoDiveProfiles.equals(_existingDiveProfiles)) {
          return new RoomOpenHelper.ValidationResult(false, "diveProfiles(com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity).\n"
                  + " Expected:\n" + _infoDiveProfiles + "\n"
                  + " Found:\n" + _existingDiveProfiles);
        }
        // diveComputers has ten columns. Both _macAddress, which is the key, and _btName have
        // notNull true.
        final HashMap<String, TableInfo.Column> _columnsDiveComputers = new HashMap<String, TableInfo.Column>(10);
        _columnsDiveComputers.put("_macAddress", new TableInfo.Column("_macAddress", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_btName", new TableInfo.Column("_btName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_displayName", new TableInfo.Column("_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_firmwareVersion", new TableInfo.Column("_firmwareVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_hardwareSerialNo", new TableInfo.Column("_hardwareSerialNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_lastAccessTimestamp", new TableInfo.Column("_lastAccessTimestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_registrationDateTime", new TableInfo.Column("_registrationDateTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_brand", new TableInfo.Column("_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_model", new TableInfo.Column("_model", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveComputers.put("_ownerUserId", new TableInfo.Column("_ownerUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiveComputers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiveComputers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiveComputers = new TableInfo("diveComputers", _columnsDiveComputers, _foreignKeysDiveComputers, _indicesDiveComputers);
        final TableInfo _existingDiveComputers = TableInfo.read(_db, "diveComputers");
        if (! _infoDiveComputers.equals(_existingDiveComputers)) {
          return new RoomOpenHelper.ValidationResult(false, "diveComputers(com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveComputerEntity).\n"
                  + " Expected:\n" + _infoDiveComputers + "\n"
                  + " Found:\n" + _existingDiveComputers);
        }
        // myLists has seven columns. The expected _lat and _long types are INTEGER, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMyLists = new HashMap<String, TableInfo.Column>(7);
        _columnsMyLists.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_name", new TableInfo.Column("_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_type", new TableInfo.Column("_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_lat", new TableInfo.Column("_lat", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_long", new TableInfo.Column("_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_memoryIndex", new TableInfo.Column("_memoryIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyLists.put("_pelsaLinId", new TableInfo.Column("_pelsaLinId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The set is sized for the single foreign key from myLists to diveSites.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyLists = new HashSet<TableInfo.ForeignKey>(1);
        // The child and parent column are both named _pelsaLinId. The parent column is the key of
        // diveSites.
        _foreignKeysMyLists.add(new TableInfo.ForeignKey("diveSites", "CASCADE", "NO ACTION", Arrays.asList("_pelsaLinId"), Arrays.asList("_pelsaLinId")));
        final HashSet<TableInfo.Index> _indicesMyLists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyLists = new TableInfo("myLists", _columnsMyLists, _foreignKeysMyLists, _indicesMyLists);
        final TableInfo _existingMyLists = TableInfo.read(_db, "myLists");
        if (! _infoMyLists.equals(_existingMyLists)) {
          return new RoomOpenHelper.ValidationResult(false, "myLists(com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity).\n"
                  + " Expected:\n" + _infoMyLists + "\n"
                  + " Found:\n" + _existingMyLists);
        }
        // diveSites has eight columns. Only the key, _pelsaLinId, is required.
        final HashMap<String, TableInfo.Column> _columnsDiveSites = new HashMap<String, TableInfo.Column>(8);
        _columnsDiveSites.put("_pelsaLinId", new TableInfo.Column("_pelsaLinId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_pelsalinType", new TableInfo.Column("_pelsalinType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_pelsalinName", new TableInfo.Column("_pelsalinName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_pelsaLinCountryCode", new TableInfo.Column("_pelsaLinCountryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_pelsalinRegion", new TableInfo.Column("_pelsalinRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_pelsalinArea", new TableInfo.Column("_pelsalinArea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_gpsLat", new TableInfo.Column("_gpsLat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDiveSites.put("_gpsLong", new TableInfo.Column("_gpsLong", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDiveSites = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDiveSites = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDiveSites = new TableInfo("diveSites", _columnsDiveSites, _foreignKeysDiveSites, _indicesDiveSites);
        final TableInfo _existingDiveSites = TableInfo.read(_db, "diveSites");
        if (! _infoDiveSites.equals(_existingDiveSites)) {
          return new RoomOpenHelper.ValidationResult(false, "diveSites(com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity).\n"
                  + " Expected:\n" + _infoDiveSites + "\n"
                  + " Found:\n" + _existingDiveSites);
        }
        // feeds has thirteen columns. _postId is the key, and _fenvetixId is required but carries
        // no foreign key.
        final HashMap<String, TableInfo.Column> _columnsFeeds = new HashMap<String, TableInfo.Column>(13);
        _columnsFeeds.put("_postId", new TableInfo.Column("_postId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_fenvetixId", new TableInfo.Column("_fenvetixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_userId", new TableInfo.Column("_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_processId", new TableInfo.Column("_processId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_createDatetime", new TableInfo.Column("_createDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_postType", new TableInfo.Column("_postType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_story", new TableInfo.Column("_story", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_likeCount", new TableInfo.Column("_likeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_commentCount", new TableInfo.Column("_commentCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_shareCount", new TableInfo.Column("_shareCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_isLike", new TableInfo.Column("_isLike", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_poiId", new TableInfo.Column("_poiId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeeds.put("_taggedBuddyIds", new TableInfo.Column("_taggedBuddyIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeeds = new HashSet<TableInfo.ForeignKey>(0);
        // Both feeds indices must be present in the file, named exactly as in the CREATE INDEX
        // statements, non-unique, each on a single column.
        final HashSet<TableInfo.Index> _indicesFeeds = new HashSet<TableInfo.Index>(2);
        _indicesFeeds.add(new TableInfo.Index("index_feeds__fenvetixId", false, Arrays.asList("_fenvetixId")));
        _indicesFeeds.add(new TableInfo.Index("index_feeds__poiId", false, Arrays.asList("_poiId")));
        final TableInfo _infoFeeds = new TableInfo("feeds", _columnsFeeds, _foreignKeysFeeds, _indicesFeeds);
        final TableInfo _existingFeeds = TableInfo.read(_db, "feeds");
        if (! _infoFeeds.equals(_existingFeeds)) {
          return new RoomOpenHelper.ValidationResult(false, "feeds(com.renlavik.android.logbook.model.dto.entity.feed.FeedEntity).\n"
                  + " Expected:\n" + _infoFeeds + "\n"
                  + " Found:\n" + _existingFeeds);
        }
        // comments has seven columns. The key, _commentId, is put third, but HashMap order does
        // not matter; only the position value of 1 marks it as the key.
        final HashMap<String, TableInfo.Column> _columnsComments = new HashMap<String, TableInfo.Column>(7);
        _columnsComments.put("_postId", new TableInfo.Column("_postId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_commentId", new TableInfo.Column("_commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_userName", new TableInfo.Column("_userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_profileImagePath", new TableInfo.Column("_profileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_content", new TableInfo.Column("_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsComments.put("_createDatetime", new TableInfo.Column("_createDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComments = new HashSet<TableInfo.ForeignKey>(0);
        // The single expected index on comments. Its name and column must match the CREATE INDEX
        // statement for comments.
        final HashSet<TableInfo.Index> _indicesComments = new HashSet<TableInfo.Index>(1);
        _indicesComments.add(new TableInfo.Index("index_comments__postId", false, Arrays.asList("_postId")));
        final TableInfo _infoComments = new TableInfo("comments", _columnsComments, _foreignKeysComments, _indicesComments);
        final TableInfo _existingComments = TableInfo.read(_db, "comments");
        if (! _infoComments.equals(_existingComments)) {
          return new RoomOpenHelper.ValidationResult(false, "comments(com.renlavik.android.logbook.model.dto.entity.feed.CommentEntity).\n"
                  + " Expected:\n" + _infoComments + "\n"
                  + " Found:\n" + _existingComments);
        }
        // medias has six columns. _postId and _mediaId are required, and _mediaId is the key.
        final HashMap<String, TableInfo.Column> _columnsMedias = new HashMap<String, TableInfo.Column>(6);
        _columnsMedias.put("_postId", new TableInfo.Column("_postId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("_mediaId", new TableInfo.Column("_mediaId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("_mediaPath", new TableInfo.Column("_mediaPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("_mediaType", new TableInfo.Column("_mediaType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("_sequence", new TableInfo.Column("_sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMedias.put("_fkMediaId", new TableInfo.Column("_fkMediaId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedias = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading link from _fkMediaId to divelogs._fenvetixId. It must match the medias
        // REFERENCES clause.
        _foreignKeysMedias.add(new TableInfo.ForeignKey("divelogs", "CASCADE", "NO ACTION", Arrays.asList("_fkMediaId"), Arrays.asList("_fenvetixId")));
        final HashSet<TableInfo.Index> _indicesMedias = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedias = new TableInfo("medias", _columnsMedias, _foreignKeysMedias, _indicesMedias);
        final TableInfo _existingMedias = TableInfo.read(_db, "medias");
        if (! _infoMedias.equals(_existingMedias)) {
          return new RoomOpenHelper.ValidationResult(false, "medias(com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity).\n"
                  + " Expected:\n" + _infoMedias + "\n"
                  + " Found:\n" + _existingMedias);
        }
        // pois has eight columns. _lat and _long are expected as REAL here, unlike the INTEGER
        // columns of the same names in myLists.
        final HashMap<String, TableInfo.Column> _columnsPois = new HashMap<String, TableInfo.Column>(8);
        _columnsPois.put("_poiId", new TableInfo.Column("_poiId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_countryCode", new TableInfo.Column("_countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_poiRegion", new TableInfo.Column("_poiRegion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_poiName", new TableInfo.Column("_poiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_poiType", new TableInfo.Column("_poiType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_lat", new TableInfo.Column("_lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_long", new TableInfo.Column("_long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPois.put("_logCount", new TableInfo.Column("_logCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPois = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPois = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPois = new TableInfo("pois", _columnsPois, _foreignKeysPois, _indicesPois);
        final TableInfo _existingPois = TableInfo.read(_db, "pois");
        if (! _infoPois.equals(_existingPois)) {
          return new RoomOpenHelper.ValidationResult(false, "pois(com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity).\n"
                  + " Expected:\n" + _infoPois + "\n"
                  + " Found:\n" + _existingPois);
        }
        // events has six columns. Only _id is required.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(6);
        _columnsEvents.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("_eventTime", new TableInfo.Column("_eventTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("_eventType", new TableInfo.Column("_eventType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("_eventCode", new TableInfo.Column("_eventCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("_eventValue", new TableInfo.Column("_eventValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("_fkEventId", new TableInfo.Column("_fkEventId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading link from _fkEventId to divelogs._fenvetixId. Events whose link is null are
        // not covered by it.
        _foreignKeysEvents.add(new TableInfo.ForeignKey("divelogs", "CASCADE", "NO ACTION", Arrays.asList("_fkEventId"), Arrays.asList("_fenvetixId")));
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // newComments has seven columns. _commentId is the key.
        final HashMap<String, TableInfo.Column> _columnsNewComments = new HashMap<String, TableInfo.Column>(7);
        _columnsNewComments.put("_commentId", new TableInfo.Column("_commentId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewComments.put("_content", new TableInfo.Column("_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewComments.put("_createDatetime", new TableInfo.Column("_createDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewComments.put("_modifyDatetime", new TableInfo.Column("_modifyDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewComments.put("_rootCommentId", new TableInfo.Column("_rootCommentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true, so every newComments row must name a parent. This must match TEXT NOT
        // NULL in the CREATE statement.
        _columnsNewComments.put("_fkCommentFenveTixId", new TableInfo.Column("_fkCommentFenveTixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewComments.put("_userId", new TableInfo.Column("_userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewComments = new HashSet<TableInfo.ForeignKey>(1);
        // Cascading link from _fkCommentFenveTixId to divelogs._fenvetixId. It is paired with the
        // notNull flag on the column above.
        _foreignKeysNewComments.add(new TableInfo.ForeignKey("divelogs", "CASCADE", "NO ACTION", Arrays.asList("_fkCommentFenveTixId"), Arrays.asList("_fenvetixId")));
        final HashSet<TableInfo.Index> _indicesNewComments = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewComments = new TableInfo("newComments", _columnsNewComments, _foreignKeysNewComments, _indicesNewComments);
        final TableInfo _existingNewComments = TableInfo.read(_db, "newComments");
        if (! _infoNewComments.equals(_existingNewComments)) {
          return new RoomOpenHelper.ValidationResult(false, "newComments(com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity).\n"
                  + " Expected:\n" + _infoNewComments + "\n"
                  + " Found:\n" + _existingNewComments);
        }
        // newFeeds has three columns, and their names have no leading underscore. Names are
        // compared exactly, so they must match the CREATE statement character for character.
        final HashMap<String, TableInfo.Column> _columnsNewFeeds = new HashMap<String, TableInfo.Column>(3);
        _columnsNewFeeds.put("sequence", new TableInfo.Column("sequence", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFeeds.put("fenvetixId", new TableInfo.Column("fenvetixId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNewFeeds.put("fromEvent", new TableInfo.Column("fromEvent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNewFeeds = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNewFeeds = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNewFeeds = new TableInfo("newFeeds", _columnsNewFeeds, _foreignKeysNewFeeds, _indicesNewFeeds);
        final TableInfo _existingNewFeeds = TableInfo.read(_db, "newFeeds");
        if (! _infoNewFeeds.equals(_existingNewFeeds)) {
          return new RoomOpenHelper.ValidationResult(false, "newFeeds(com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity).\n"
                  + " Expected:\n" + _infoNewFeeds + "\n"
                  + " Found:\n" + _existingNewFeeds);
        }
        // user_statistics has nineteen columns. Only _userId is required, and it is the key.
        final HashMap<String, TableInfo.Column> _columnsUserStatistics = new HashMap<String, TableInfo.Column>(19);
        _columnsUserStatistics.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_fenvetixCount", new TableInfo.Column("_fenvetixCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_postCount", new TableInfo.Column("_postCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_followingCount", new TableInfo.Column("_followingCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_followerCount", new TableInfo.Column("_followerCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_totalDepth", new TableInfo.Column("_totalDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_diveTime", new TableInfo.Column("_diveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_scubaModeCount", new TableInfo.Column("_scubaModeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_freediveModeCount", new TableInfo.Column("_freediveModeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_gaugeModeCount", new TableInfo.Column("_gaugeModeCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_scubaSummaryCount", new TableInfo.Column("_scubaSummaryCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_maxDepth", new TableInfo.Column("_maxDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_minTemperature", new TableInfo.Column("_minTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_scubaMaxDepth", new TableInfo.Column("_scubaMaxDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_scubaMinTemperature", new TableInfo.Column("_scubaMinTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_freeMaxDepth", new TableInfo.Column("_freeMaxDepth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_freeMinTemperature", new TableInfo.Column("_freeMinTemperature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_scubaDiveTime", new TableInfo.Column("_scubaDiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserStatistics.put("_freeDiveTime", new TableInfo.Column("_freeDiveTime", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserStatistics = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserStatistics = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserStatistics = new TableInfo("user_statistics", _columnsUserStatistics, _foreignKeysUserStatistics, _indicesUserStatistics);
        final TableInfo _existingUserStatistics = TableInfo.read(_db, "user_statistics");
        if (! _infoUserStatistics.equals(_existingUserStatistics)) {
          return new RoomOpenHelper.ValidationResult(false, "user_statistics(com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity).\n"
                  + " Expected:\n" + _infoUserStatistics + "\n"
                  + " Found:\n" + _existingUserStatistics);
        }
        // certificationDetails has five columns. _id is the integer key, and _userId and
        // _certificationId are required.
        final HashMap<String, TableInfo.Column> _columnsCertificationDetails = new HashMap<String, TableInfo.Column>(5);
        _columnsCertificationDetails.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationDetails.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationDetails.put("_certificationId", new TableInfo.Column("_certificationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationDetails.put("_frontPath", new TableInfo.Column("_frontPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertificationDetails.put("_backPath", new TableInfo.Column("_backPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertificationDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertificationDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertificationDetails = new TableInfo("certificationDetails", _columnsCertificationDetails, _foreignKeysCertificationDetails, _indicesCertificationDetails);
        final TableInfo _existingCertificationDetails = TableInfo.read(_db, "certificationDetails");
        if (! _infoCertificationDetails.equals(_existingCertificationDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "certificationDetails(com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity).\n"
                  + " Expected:\n" + _infoCertificationDetails + "\n"
                  + " Found:\n" + _existingCertificationDetails);
        }
        // certifications has eleven columns. Its key is a TEXT column named _id.
        final HashMap<String, TableInfo.Column> _columnsCertifications = new HashMap<String, TableInfo.Column>(11);
        _columnsCertifications.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_organizationName", new TableInfo.Column("_organizationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_certificationType", new TableInfo.Column("_certificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_certificationName", new TableInfo.Column("_certificationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_certificationRole", new TableInfo.Column("_certificationRole", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_organizationRank", new TableInfo.Column("_organizationRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_displayOrder", new TableInfo.Column("_displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_certificationRank", new TableInfo.Column("_certificationRank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_backgroundColor", new TableInfo.Column("_backgroundColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_certificationColor", new TableInfo.Column("_certificationColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCertifications.put("_organizationColor", new TableInfo.Column("_organizationColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCertifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCertifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCertifications = new TableInfo("certifications", _columnsCertifications, _foreignKeysCertifications, _indicesCertifications);
        final TableInfo _existingCertifications = TableInfo.read(_db, "certifications");
        if (! _infoCertifications.equals(_existingCertifications)) {
          return new RoomOpenHelper.ValidationResult(false, "certifications(com.renlavik.android.logbook.model.dto.entity.CertificationEntity).\n"
                  + " Expected:\n" + _infoCertifications + "\n"
                  + " Found:\n" + _existingCertifications);
        }
        // notification has eight columns. _notificationId, which is the key, and _userId are
        // required.
        final HashMap<String, TableInfo.Column> _columnsNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsNotification.put("_notificationId", new TableInfo.Column("_notificationId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_userId", new TableInfo.Column("_userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_notificationType", new TableInfo.Column("_notificationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_notificationBody", new TableInfo.Column("_notificationBody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_locKey", new TableInfo.Column("_locKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_locArgs", new TableInfo.Column("_locArgs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_createDatetime", new TableInfo.Column("_createDatetime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotification.put("_readFlag", new TableInfo.Column("_readFlag", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotification = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotification = new TableInfo("notification", _columnsNotification, _foreignKeysNotification, _indicesNotification);
        final TableInfo _existingNotification = TableInfo.read(_db, "notification");
        if (! _infoNotification.equals(_existingNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "notification(com.renlavik.android.logbook.model.dto.entity.notification.NotificationEntity).\n"
                  + " Expected:\n" + _infoNotification + "\n"
                  + " Found:\n" + _existingNotification);
        }
        // payLoad has nine columns. Only the key, _nId, is required.
        final HashMap<String, TableInfo.Column> _columnsPayLoad = new HashMap<String, TableInfo.Column>(9);
        _columnsPayLoad.put("_nId", new TableInfo.Column("_nId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_commentId", new TableInfo.Column("_commentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_fenvetixId", new TableInfo.Column("_fenvetixId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_fenvetixImagePath", new TableInfo.Column("_fenvetixImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_profileImagePath", new TableInfo.Column("_profileImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_uId", new TableInfo.Column("_uId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_userName", new TableInfo.Column("_userName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_badgeImageUrl", new TableInfo.Column("_badgeImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayLoad.put("_targetUrl", new TableInfo.Column("_targetUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayLoad = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayLoad = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayLoad = new TableInfo("payLoad", _columnsPayLoad, _foreignKeysPayLoad, _indicesPayLoad);
        final TableInfo _existingPayLoad = TableInfo.read(_db, "payLoad");
        if (! _infoPayLoad.equals(_existingPayLoad)) {
          return new RoomOpenHelper.ValidationResult(false, "payLoad(com.renlavik.android.logbook.model.dto.entity.notification.PayLoadEntity).\n"
                  + " Expected:\n" + _infoPayLoad + "\n"
                  + " Found:\n" + _existingPayLoad);
        }
        // Every table matched, so the result is valid and carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "911be8be8d9fb1965e5c923d092f7662", "79b4210bd7563169ba2ddd4061bb71c7");
    // Combines the context and file name taken from Room's configuration with the callback built
    // above. A null name gives an in-memory database that is lost when closed.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from Room's configuration. The helper it returns does not open the file
    // yet: the callback runs on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Called by RoomDatabase while it is being set up. The tracker can report changes only for table
  // names listed here.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The map is empty because none of the tables has a full-text shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // The map is empty because the schema defines no views that would have to be mapped to their
    // base tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the same tables that createAllTables makes. A table added to the schema must also be
    // added here, or observers of it are never notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "users","tokens","divelogs","diveProfiles","diveComputers","myLists","diveSites","feeds","comments","medias","pois","events","newComments","newFeeds","user_statistics","certificationDetails","certifications","notification","payLoad");
  }

  // Deletes all rows from every table while keeping the schema and the cached DAOs. If any step
  // fails, the transaction rolls back and all rows stay.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file, which runs the open callback and turns
    // foreign keys on.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Devices older than API level 21 use a different way to relax foreign-key checks while the
    // tables are emptied.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      // Opens a transaction, so the deletes below all succeed together or are all rolled back
      // together.
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Postpones foreign-key checks until commit; the setting lapses when the transaction ends.
        // By commit every table is empty, so no check can fail, whatever order the deletes run in.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `tokens`");
      // With foreign keys on, this delete also cascades to the linked rows in diveProfiles,
      // medias, events and newComments. The later deletes then remove the rest, including rows
      // whose link is null.
      _db.execSQL("DELETE FROM `divelogs`");
      _db.execSQL("DELETE FROM `diveProfiles`");
      _db.execSQL("DELETE FROM `diveComputers`");
      _db.execSQL("DELETE FROM `myLists`");
      _db.execSQL("DELETE FROM `diveSites`");
      _db.execSQL("DELETE FROM `feeds`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `medias`");
      _db.execSQL("DELETE FROM `pois`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `newComments`");
      _db.execSQL("DELETE FROM `newFeeds`");
      _db.execSQL("DELETE FROM `user_statistics`");
      _db.execSQL("DELETE FROM `certificationDetails`");
      _db.execSQL("DELETE FROM `certifications`");
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `payLoad`");
      // Marks the work as successful. If any DELETE throws first, this is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether success was marked. It runs even when a delete
      // has thrown.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction. When clearAllTables is called within an outer
      // transaction, that transaction is still open here and compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is returned, and the file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Hands out the one UserDao for this database. The first call builds it with this instance, so
  // it uses this database's connections and transactions; later calls return the same object.
  @Override
  public UserDao userDao() {
    // Fast path without locking: once the field is set, callers never take the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      // Locks on the database instance, which is the same monitor that every other DAO getter here
      // uses.
      synchronized(this) {
        // Checks again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock. Without this, two instances could be created.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returns from inside the lock, so the caller gets the object this thread or the earlier
        // thread stored.
        return _userDao;
      }
    }
  }

  // Same build-once rule as userDao, applied to TokenDao. Two threads racing on the first call
  // still end up sharing one instance.
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // Builds FenvetixDao_Impl with this database on the first call only. The lock is held just for
  // that first build.
  @Override
  public FenvetixDao fenvetixDao() {
    if (_fenvetixDao != null) {
      return _fenvetixDao;
    } else {
      synchronized(this) {
        if(_fenvetixDao == null) {
          _fenvetixDao = new FenvetixDao_Impl(this);
        }
        return _fenvetixDao;
      }
    }
  }

  // Lazily builds and caches the DiveProfileDao in the same way. Later calls are a single volatile
  // read.
  @Override
  public DiveProfileDao diveProfileDao() {
    if (_diveProfileDao != null) {
      return _diveProfileDao;
    } else {
      synchronized(this) {
        if(_diveProfileDao == null) {
          _diveProfileDao = new DiveProfileDao_Impl(this);
        }
        return _diveProfileDao;
      }
    }
  }

  // The DiveComputerDao getter uses the same double check, guarded by the monitor of this
  // instance.
  @Override
  public DiveComputerDao diveComputerDao() {
    if (_diveComputerDao != null) {
      return _diveComputerDao;
    } else {
      synchronized(this) {
        if(_diveComputerDao == null) {
          _diveComputerDao = new DiveComputerDao_Impl(this);
        }
        return _diveComputerDao;
      }
    }
  }

  // Returns the cached MyListDao. If none exists yet, it builds one under the shared lock.
  @Override
  public MyListDao myListDao() {
    if (_myListDao != null) {
      return _myListDao;
    } else {
      synchronized(this) {
        if(_myListDao == null) {
          _myListDao = new MyListDao_Impl(this);
        }
        return _myListDao;
      }
    }
  }

  // PelsaLinDao is created once per database instance and then returned on every call.
  @Override
  public PelsaLinDao pelsaLinDao() {
    if (_pelsaLinDao != null) {
      return _pelsaLinDao;
    } else {
      synchronized(this) {
        if(_pelsaLinDao == null) {
          _pelsaLinDao = new PelsaLinDao_Impl(this);
        }
        return _pelsaLinDao;
      }
    }
  }

  // FeedDao is built on first use. A thread blocked on the lock finds the field already set when
  // it enters.
  @Override
  public FeedDao feedDao() {
    if (_feedDao != null) {
      return _feedDao;
    } else {
      synchronized(this) {
        if(_feedDao == null) {
          _feedDao = new FeedDao_Impl(this);
        }
        return _feedDao;
      }
    }
  }

  // CommentDao follows the same lazy, locked construction as the other getters.
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  // MediaDao is constructed with this database on the first call, and the same object is returned
  // afterwards.
  @Override
  public MediaDao mediaDao() {
    if (_mediaDao != null) {
      return _mediaDao;
    } else {
      synchronized(this) {
        if(_mediaDao == null) {
          _mediaDao = new MediaDao_Impl(this);
        }
        return _mediaDao;
      }
    }
  }

  // PoiDao uses the shared build-once rule, so construction happens only once per instance.
  @Override
  public PoiDao poiDao() {
    if (_poiDao != null) {
      return _poiDao;
    } else {
      synchronized(this) {
        if(_poiDao == null) {
          _poiDao = new PoiDao_Impl(this);
        }
        return _poiDao;
      }
    }
  }

  // Builds NewFenveTixDao_Impl once. Its cache is separate from the fenvetixDao cache.
  @Override
  public NewFenveTixDao newFenveTixDao() {
    if (_newFenveTixDao != null) {
      return _newFenveTixDao;
    } else {
      synchronized(this) {
        if(_newFenveTixDao == null) {
          _newFenveTixDao = new NewFenveTixDao_Impl(this);
        }
        return _newFenveTixDao;
      }
    }
  }

  // EventDao is returned from the cache, or built once under the lock when it is missing.
  @Override
  public EventDao eventDao() {
    if (_eventDao != null) {
      return _eventDao;
    } else {
      synchronized(this) {
        if(_eventDao == null) {
          _eventDao = new EventDao_Impl(this);
        }
        return _eventDao;
      }
    }
  }

  // NewCommentDao is created on the first call and is never rebuilt.
  @Override
  public NewCommentDao newCommentDao() {
    if (_newCommentDao != null) {
      return _newCommentDao;
    } else {
      synchronized(this) {
        if(_newCommentDao == null) {
          _newCommentDao = new NewCommentDao_Impl(this);
        }
        return _newCommentDao;
      }
    }
  }

  // NewFeedDao uses the same lazy getter pattern, bound to this instance.
  @Override
  public NewFeedDao newFeedDao() {
    if (_newFeedDao != null) {
      return _newFeedDao;
    } else {
      synchronized(this) {
        if(_newFeedDao == null) {
          _newFeedDao = new NewFeedDao_Impl(this);
        }
        return _newFeedDao;
      }
    }
  }

  // UserStatisticsDao is built once and then returned by a plain volatile read.
  @Override
  public UserStatisticsDao userStatisticsDao() {
    if (_userStatisticsDao != null) {
      return _userStatisticsDao;
    } else {
      synchronized(this) {
        if(_userStatisticsDao == null) {
          _userStatisticsDao = new UserStatisticsDao_Impl(this);
        }
        return _userStatisticsDao;
      }
    }
  }

  // CertificationDetailDao is constructed on first use under the lock on this instance.
  @Override
  public CertificationDetailDao certificationDetailDao() {
    if (_certificationDetailDao != null) {
      return _certificationDetailDao;
    } else {
      synchronized(this) {
        if(_certificationDetailDao == null) {
          _certificationDetailDao = new CertificationDetailDao_Impl(this);
        }
        return _certificationDetailDao;
      }
    }
  }

  // CertificationDao is cached after its first construction and shared by all callers.
  @Override
  public CertificationDao certificationDao() {
    if (_certificationDao != null) {
      return _certificationDao;
    } else {
      synchronized(this) {
        if(_certificationDao == null) {
          _certificationDao = new CertificationDao_Impl(this);
        }
        return _certificationDao;
      }
    }
  }

  // NotificationDao is built lazily, with the check repeated under the lock.
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  // PayLoadDao is created once per database instance.
  @Override
  public PayLoadDao payLoadDao() {
    if (_payLoadDao != null) {
      return _payLoadDao;
    } else {
      synchronized(this) {
        if(_payLoadDao == null) {
          _payLoadDao = new PayLoadDao_Impl(this);
        }
        return _payLoadDao;
      }
    }
  }

  // UserRelationDao is built on first use by the same double-checked construction as the other
  // DAOs.
  @Override
  public UserRelationDao userRelationDao() {
    if (_userRelationDao != null) {
      return _userRelationDao;
    } else {
      synchronized(this) {
        if(_userRelationDao == null) {
          _userRelationDao = new UserRelationDao_Impl(this);
        }
        return _userRelationDao;
      }
    }
  }
}
