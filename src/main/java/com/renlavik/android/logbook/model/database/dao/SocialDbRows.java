/*
 * Maps rows of five tables (divelogs, users, user_statistics, tokens, certificationDetails)
 * between entity objects and SQLite. Each table gets a backtick-quoted column list, a matching
 * placeholder list to splice into INSERT or UPDATE text, a bind method and a read method. The bind
 * method writes the entity's fields to consecutive 1-based statement indices in that same column
 * order. The read method rebuilds the entity from the cursor's current row, looking each column up
 * by name, so the cursor's column order does not matter. Binding goes through null-aware helpers
 * that turn a null field into SQL NULL.
 */
package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renlavik.android.logbook.model.dto.entity.CertificationDetailEntity;
import com.renlavik.android.logbook.model.dto.entity.TokenEntity;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.UserStatisticsEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;

/**
 * The column lists, statement binding and cursor reading of the rows that the hand-written DAO
 * implementations of SocialDb share (divelogs, users, user_statistics, tokens, certificationDetails), in
 * the column order of SocialDb_Impl's tables. A column missing from a cursor reads as null (false,
 * 0 for primitive fields).
 */
final class SocialDbRows {
  /**
   * Holds only static members; the private constructor keeps it from being instantiated.
   */
  private SocialDbRows() {
  }

  /**
   * Names the 75 divelogs columns in the exact order bindFenvetix writes them; adding or moving a
   * column means changing this list, FENVETIX_PLACEHOLDERS and the bind offsets together, or
   * values land in the wrong columns.
   */
  static final String FENVETIX_COLUMNS = "`_fenvetixId`,`_postId`,`_deviceLogId`,`_userId`,`_diveComputerBrand`,`_diveComputerModel`,`_hardwareSerialNo`,`_firmwareVersion`,`_createDatetime`,`_modifyDatetime`,`_deleteDatetime`,`_diveDatetime`,`_publishStatus`,`_deleteFlag`,`_eventCount`,`_gaugeTimeAlarm`,`_gaugeDepthAlarm`,`_scubaTimeAlarm`,`_scubaDepthAlarm`,`_freeTimeAlarm1`,`_freeTimeAlarm2`,`_freeTimeAlarm3`,`_freeTimeAlarm4`,`_freeTimeAlarm5`,`_freeDepthAlarm1`,`_freeDepthAlarm2`,`_freeDepthAlarm3`,`_freeDepthAlarm4`,`_freeDepthAlarm5`,`_cylinderSize`,`_diveType`,`_averageDepth`,`_airOut`,`_maxDepth`,`_noFlightTime`,`_waterType`,`_po2`,`_ppo2`,`_logNumber`,`_unit`,`_airIn`,`_visibilityType`,`_altitude`,`_weatherType`,`_altitudeType`,`_waveType`,`_minTemperature`,`_currentType`,`_gfSetting`,`_diveDuration`,`_logInterval`,`_maxPressure`,`_airTemperature`,`_entryLat`,`_entryLng`,`_exitLat`,`_exitLng`,`_isSyncedFromDevice`,`_timezone`,`_privacy`,`_mediaCount`,`_freeDescentCount`,`_notes`,`_suitThickness`,`_weight`,`_likeCount`,`_commentCount`,`_shareCount`,`_divePoiId`,`_diveDatetimeLong`,`_airInText`,`_airOutText`,`_cylinderSizeText`,`_isLiked`,`_fromEvent`";

  /**
   * One ? per name in FENVETIX_COLUMNS, 75 in all; SQLite rejects the statement if the two counts
   * differ.
   */
  static final String FENVETIX_PLACEHOLDERS = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";

  /**
   * Binds every column of a divelogs row from index {@code first} on; returns the next free index.
   */
  static int bindFenvetix(SupportSQLiteStatement stmt, FenvetixEntity value, int first) {
    // Offsets are relative to first: with first = 1 this fills indices 1 through 75 and returns
    // 76, the index a caller uses for a trailing WHERE argument.
    bindString(stmt, first + 0, value.get_fenvetixId());
    bindString(stmt, first + 1, value.get_postId());
    bindLong(stmt, first + 2, value.get_deviceLogId());
    bindString(stmt, first + 3, value.get_userId());
    bindString(stmt, first + 4, value.get_diveComputerBrand());
    bindString(stmt, first + 5, value.get_diveComputerModel());
    bindString(stmt, first + 6, value.get_hardwareSerialNo());
    bindString(stmt, first + 7, value.get_firmwareVersion());
    // The four datetime fields go in through bindDouble; readFenvetix gets them back through
    // getFloat.
    bindDouble(stmt, first + 8, value.get_createDatetime());
    bindDouble(stmt, first + 9, value.get_modifyDatetime());
    bindDouble(stmt, first + 10, value.get_deleteDatetime());
    bindDouble(stmt, first + 11, value.get_diveDatetime());
    bindString(stmt, first + 12, value.get_publishStatus());
    // A Boolean is stored as 1, 0 or NULL; readFenvetix maps any nonzero stored value back to
    // true.
    bindBoolean(stmt, first + 13, value.get_deleteFlag());
    bindLong(stmt, first + 14, value.get_eventCount());
    bindLong(stmt, first + 15, value.get_gaugeTimeAlarm());
    bindLong(stmt, first + 16, value.get_gaugeDepthAlarm());
    bindLong(stmt, first + 17, value.get_scubaTimeAlarm());
    bindLong(stmt, first + 18, value.get_scubaDepthAlarm());
    bindLong(stmt, first + 19, value.get_freeTimeAlarm1());
    bindLong(stmt, first + 20, value.get_freeTimeAlarm2());
    bindLong(stmt, first + 21, value.get_freeTimeAlarm3());
    bindLong(stmt, first + 22, value.get_freeTimeAlarm4());
    bindLong(stmt, first + 23, value.get_freeTimeAlarm5());
    bindString(stmt, first + 24, value.get_freeDepthAlarm1());
    bindString(stmt, first + 25, value.get_freeDepthAlarm2());
    bindString(stmt, first + 26, value.get_freeDepthAlarm3());
    bindString(stmt, first + 27, value.get_freeDepthAlarm4());
    bindString(stmt, first + 28, value.get_freeDepthAlarm5());
    bindLong(stmt, first + 29, value.get_cylinderSize());
    bindString(stmt, first + 30, value.get_diveType());
    bindString(stmt, first + 31, value.get_averageDepth());
    bindLong(stmt, first + 32, value.get_airOut());
    bindString(stmt, first + 33, value.get_maxDepth());
    bindLong(stmt, first + 34, value.get_noFlightTime());
    bindLong(stmt, first + 35, value.get_waterType());
    bindLong(stmt, first + 36, value.get_po2());
    bindString(stmt, first + 37, value.get_ppo2());
    bindLong(stmt, first + 38, value.get_logNumber());
    bindLong(stmt, first + 39, value.get_unit());
    bindLong(stmt, first + 40, value.get_airIn());
    bindLong(stmt, first + 41, value.get_visibilityType());
    bindString(stmt, first + 42, value.get_altitude());
    bindLong(stmt, first + 43, value.get_weatherType());
    bindLong(stmt, first + 44, value.get_altitudeType());
    bindLong(stmt, first + 45, value.get_waveType());
    bindString(stmt, first + 46, value.get_minTemperature());
    bindLong(stmt, first + 47, value.get_currentType());
    bindString(stmt, first + 48, value.get_gfSetting());
    bindLong(stmt, first + 49, value.get_diveDuration());
    bindLong(stmt, first + 50, value.get_logInterval());
    bindString(stmt, first + 51, value.get_maxPressure());
    bindString(stmt, first + 52, value.get_airTemperature());
    bindDouble(stmt, first + 53, value.get_entryLat());
    bindDouble(stmt, first + 54, value.get_entryLng());
    bindDouble(stmt, first + 55, value.get_exitLat());
    bindDouble(stmt, first + 56, value.get_exitLng());
    bindBoolean(stmt, first + 57, value.get_isSyncedFromDevice());
    bindLong(stmt, first + 58, value.get_timezone());
    bindString(stmt, first + 59, value.get_privacy());
    bindLong(stmt, first + 60, value.get_mediaCount());
    bindLong(stmt, first + 61, value.get_freeDescentCount());
    bindString(stmt, first + 62, value.get_notes());
    bindString(stmt, first + 63, value.get_suitThickness());
    bindString(stmt, first + 64, value.get_weight());
    bindLong(stmt, first + 65, value.get_likeCount());
    bindLong(stmt, first + 66, value.get_commentCount());
    bindLong(stmt, first + 67, value.get_shareCount());
    bindString(stmt, first + 68, value.get_divePoiId());
    bindLong(stmt, first + 69, value.get_diveDatetimeLong());
    bindString(stmt, first + 70, value.get_airInText());
    bindString(stmt, first + 71, value.get_airOutText());
    bindString(stmt, first + 72, value.get_cylinderSizeText());
    // _isLiked is the one divelogs field read back as a primitive int through getIntOrZero, so a
    // missing column becomes 0 rather than null.
    bindLong(stmt, first + 73, value.get_isLiked());
    bindString(stmt, first + 74, value.get_fromEvent());
    // The returned index is first plus the column count; the constant 75 has to match the number
    // of bind calls above.
    return first + 75;
  }

  /**
   * Reads the row the cursor is positioned on, so the caller must have moved it there first;
   * fields are looked up by name, so a projection lacking a column yields null for that field and
   * only the names, not the order, of FENVETIX_COLUMNS matter here.
   */
  static FenvetixEntity readFenvetix(Cursor cursor) {
    return new FenvetixEntity(
        getString(cursor, "_fenvetixId"),
        getString(cursor, "_postId"),
        getInteger(cursor, "_deviceLogId"),
        getString(cursor, "_userId"),
        getString(cursor, "_diveComputerBrand"),
        getString(cursor, "_diveComputerModel"),
        getString(cursor, "_hardwareSerialNo"),
        getString(cursor, "_firmwareVersion"),
        getFloat(cursor, "_createDatetime"),
        getFloat(cursor, "_modifyDatetime"),
        getFloat(cursor, "_deleteDatetime"),
        getFloat(cursor, "_diveDatetime"),
        getString(cursor, "_publishStatus"),
        getBoolean(cursor, "_deleteFlag"),
        getInteger(cursor, "_eventCount"),
        getInteger(cursor, "_gaugeTimeAlarm"),
        getInteger(cursor, "_gaugeDepthAlarm"),
        getInteger(cursor, "_scubaTimeAlarm"),
        getInteger(cursor, "_scubaDepthAlarm"),
        getInteger(cursor, "_freeTimeAlarm1"),
        getInteger(cursor, "_freeTimeAlarm2"),
        getInteger(cursor, "_freeTimeAlarm3"),
        getInteger(cursor, "_freeTimeAlarm4"),
        getInteger(cursor, "_freeTimeAlarm5"),
        getString(cursor, "_freeDepthAlarm1"),
        getString(cursor, "_freeDepthAlarm2"),
        getString(cursor, "_freeDepthAlarm3"),
        getString(cursor, "_freeDepthAlarm4"),
        getString(cursor, "_freeDepthAlarm5"),
        getInteger(cursor, "_cylinderSize"),
        getString(cursor, "_diveType"),
        getString(cursor, "_averageDepth"),
        getInteger(cursor, "_airOut"),
        getString(cursor, "_maxDepth"),
        getInteger(cursor, "_noFlightTime"),
        getInteger(cursor, "_waterType"),
        getInteger(cursor, "_po2"),
        getString(cursor, "_ppo2"),
        getInteger(cursor, "_logNumber"),
        getInteger(cursor, "_unit"),
        getInteger(cursor, "_airIn"),
        getInteger(cursor, "_visibilityType"),
        getString(cursor, "_altitude"),
        getInteger(cursor, "_weatherType"),
        getInteger(cursor, "_altitudeType"),
        getInteger(cursor, "_waveType"),
        getString(cursor, "_minTemperature"),
        getInteger(cursor, "_currentType"),
        getString(cursor, "_gfSetting"),
        getInteger(cursor, "_diveDuration"),
        getInteger(cursor, "_logInterval"),
        getString(cursor, "_maxPressure"),
        getString(cursor, "_airTemperature"),
        getDouble(cursor, "_entryLat"),
        getDouble(cursor, "_entryLng"),
        getDouble(cursor, "_exitLat"),
        getDouble(cursor, "_exitLng"),
        getBoolean(cursor, "_isSyncedFromDevice"),
        getInteger(cursor, "_timezone"),
        getString(cursor, "_privacy"),
        getInteger(cursor, "_mediaCount"),
        getInteger(cursor, "_freeDescentCount"),
        getString(cursor, "_notes"),
        getString(cursor, "_suitThickness"),
        getString(cursor, "_weight"),
        getLong(cursor, "_likeCount"),
        getLong(cursor, "_commentCount"),
        getLong(cursor, "_shareCount"),
        getString(cursor, "_divePoiId"),
        getLong(cursor, "_diveDatetimeLong"),
        getString(cursor, "_airInText"),
        getString(cursor, "_airOutText"),
        getString(cursor, "_cylinderSizeText"),
        getIntOrZero(cursor, "_isLiked"),
        getString(cursor, "_fromEvent"));
  }

  /**
   * The 18 users columns in bindUser's order; status, role, gender and certifications are stored
   * in converted form, not as the entity's own types.
   */
  static final String USER_COLUMNS = "`id`,`userName`,`profileUrl`,`status`,`role`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`about`,`certificationId`,`certifications`";

  static final String USER_PLACEHOLDERS = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";

  /**
   * Binds every column of a users row from index {@code first} on; returns the next free index.
   */
  static int bindUser(SupportSQLiteStatement stmt, UserEntity value, int first, RoomTypeConverters converters) {
    // With first = 1 this fills indices 1 to 18 and returns 19.
    bindString(stmt, first + 0, value.getId());
    bindString(stmt, first + 1, value.get_userName());
    bindString(stmt, first + 2, value.get_profileUrl());
    // Status and role become text and gender becomes a number through the converters; readUser
    // applies the inverse conversions, so the two directions must stay paired.
    bindString(stmt, first + 3, converters.userStatusToString(value.get_status()));
    bindString(stmt, first + 4, converters.userRoleToString(value.get_role()));
    bindString(stmt, first + 5, value.get_firstName());
    bindString(stmt, first + 6, value.get_lastName());
    bindLong(stmt, first + 7, converters.userGenderToInt(value.get_gender()));
    bindString(stmt, first + 8, value.get_birthday());
    bindString(stmt, first + 9, value.get_identity());
    bindString(stmt, first + 10, value.get_countryCode());
    bindString(stmt, first + 11, value.get_city());
    bindString(stmt, first + 12, value.get_zip());
    bindString(stmt, first + 13, value.get_address());
    // emailVerified goes in via bindBoolean, so a null value is stored as NULL; readUser turns it
    // back into a primitive boolean.
    bindBoolean(stmt, first + 14, value.getEmailVerified());
    bindString(stmt, first + 15, value.get_about());
    bindString(stmt, first + 16, value.get_certificationId());
    // The certifications list is flattened into a single text column by listToString and split
    // again in readUser by stringToList.
    bindString(stmt, first + 17, converters.listToString(value.get_certifications()));
    return first + 18;
  }

  /**
   * Rebuilds a UserEntity from the current cursor row, passing stored text and numbers back
   * through the converters; emailVerified becomes true only for a nonzero stored value, and a
   * missing column gives false.
   */
  static UserEntity readUser(Cursor cursor, RoomTypeConverters converters) {
    return new UserEntity(
        getString(cursor, "id"),
        getString(cursor, "userName"),
        getString(cursor, "profileUrl"),
        converters.stringToUserStatus(getString(cursor, "status")),
        converters.stringToUserRole(getString(cursor, "role")),
        getString(cursor, "firstName"),
        getString(cursor, "lastName"),
        converters.intToUserGender(getInteger(cursor, "gender")),
        getString(cursor, "birthday"),
        getString(cursor, "identity"),
        getString(cursor, "countryCode"),
        getString(cursor, "city"),
        getString(cursor, "zip"),
        getString(cursor, "address"),
        getIntOrZero(cursor, "emailVerified") != 0,
        getString(cursor, "about"),
        getString(cursor, "certificationId"),
        converters.stringToList(getString(cursor, "certifications")));
  }

  /**
   * The 19 user_statistics columns in bindUserStatistics's order; depth and temperature figures
   * are stored as text, counts and times as integers.
   */
  static final String USERSTATISTICS_COLUMNS = "`_userId`,`_fenvetixCount`,`_postCount`,`_followingCount`,`_followerCount`,`_totalDepth`,`_diveTime`,`_scubaModeCount`,`_freediveModeCount`,`_gaugeModeCount`,`_scubaSummaryCount`,`_maxDepth`,`_minTemperature`,`_scubaMaxDepth`,`_scubaMinTemperature`,`_freeMaxDepth`,`_freeMinTemperature`,`_scubaDiveTime`,`_freeDiveTime`";

  static final String USERSTATISTICS_PLACEHOLDERS = "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?";

  /**
   * Binds every column of a user_statistics row from index {@code first} on; returns the next free index.
   */
  static int bindUserStatistics(SupportSQLiteStatement stmt, UserStatisticsEntity value, int first) {
    // With first = 1 this fills indices 1 to 19 and returns 20.
    bindString(stmt, first + 0, value.getUserId());
    bindLong(stmt, first + 1, value.getFenvetixCount());
    bindLong(stmt, first + 2, value.getPostCount());
    bindLong(stmt, first + 3, value.getFollowingCount());
    bindLong(stmt, first + 4, value.getFollowerCount());
    bindString(stmt, first + 5, value.getTotalDepth());
    // The time fields are bound as longs and read back with getLong, while the counts are read
    // back with getInteger.
    bindLong(stmt, first + 6, value.getDiveTime());
    bindLong(stmt, first + 7, value.getScubaModeCount());
    bindLong(stmt, first + 8, value.getFreediveModeCount());
    bindLong(stmt, first + 9, value.getGaugeModeCount());
    bindLong(stmt, first + 10, value.getScubaSummaryCount());
    bindString(stmt, first + 11, value.getMaxDepth());
    bindString(stmt, first + 12, value.getMinTemperature());
    bindString(stmt, first + 13, value.getScubaMaxDepth());
    bindString(stmt, first + 14, value.getScubaMinTemperature());
    bindString(stmt, first + 15, value.getFreeMaxDepth());
    bindString(stmt, first + 16, value.getFreeMinTemperature());
    bindLong(stmt, first + 17, value.getScubaDiveTime());
    bindLong(stmt, first + 18, value.getFreeDiveTime());
    return first + 19;
  }

  /**
   * Reads the current cursor row into a UserStatisticsEntity by column name; every field is read
   * nullable, so a missing column or SQL NULL gives null rather than 0.
   */
  static UserStatisticsEntity readUserStatistics(Cursor cursor) {
    return new UserStatisticsEntity(
        getString(cursor, "_userId"),
        getInteger(cursor, "_fenvetixCount"),
        getInteger(cursor, "_postCount"),
        getInteger(cursor, "_followingCount"),
        getInteger(cursor, "_followerCount"),
        getString(cursor, "_totalDepth"),
        getLong(cursor, "_diveTime"),
        getInteger(cursor, "_scubaModeCount"),
        getInteger(cursor, "_freediveModeCount"),
        getInteger(cursor, "_gaugeModeCount"),
        getInteger(cursor, "_scubaSummaryCount"),
        getString(cursor, "_maxDepth"),
        getString(cursor, "_minTemperature"),
        getString(cursor, "_scubaMaxDepth"),
        getString(cursor, "_scubaMinTemperature"),
        getString(cursor, "_freeMaxDepth"),
        getString(cursor, "_freeMinTemperature"),
        getLong(cursor, "_scubaDiveTime"),
        getLong(cursor, "_freeDiveTime"));
  }

  /**
   * The four tokens columns; uid is the key that TokenDao_Impl's delete, update and lookup match
   * on.
   */
  static final String TOKEN_COLUMNS = "`uid`,`token`,`issuedAt`,`expires`";

  /**
   * Four placeholders, one per TOKEN_COLUMNS entry.
   */
  static final String TOKEN_PLACEHOLDERS = "?,?,?,?";

  /**
   * Binds every column of a tokens row from index {@code first} on; returns the next free index.
   */
  static int bindToken(SupportSQLiteStatement stmt, TokenEntity value, int first) {
    // With first = 1 this fills indices 1 to 4 and returns 5, the index TokenDao_Impl's update
    // adapter then uses for the uid in its WHERE clause.
    bindString(stmt, first + 0, value.getUid());
    bindString(stmt, first + 1, value.getToken());
    bindLong(stmt, first + 2, value.getIssuedAt());
    bindLong(stmt, first + 3, value.getExpires());
    return first + 4;
  }

  /**
   * issuedAt and expires are read as primitive longs: a missing column gives 0, and the stored
   * value is read with no NULL check.
   */
  static TokenEntity readToken(Cursor cursor) {
    return new TokenEntity(
        getString(cursor, "uid"),
        getString(cursor, "token"),
        getLongOrZero(cursor, "issuedAt"),
        getLongOrZero(cursor, "expires"));
  }

  /**
   * The five certificationDetails columns in bindCertificationDetail's order.
   */
  static final String CERTIFICATIONDETAIL_COLUMNS = "`_id`,`_userId`,`_certificationId`,`_frontPath`,`_backPath`";

  static final String CERTIFICATIONDETAIL_PLACEHOLDERS = "?,?,?,?,?";

  /**
   * Binds every column of a certificationDetails row from index {@code first} on; returns the next free index.
   */
  static int bindCertificationDetail(SupportSQLiteStatement stmt, CertificationDetailEntity value, int first) {
    // _id goes through bindLong, so a null id is written as NULL.
    bindLong(stmt, first + 0, value.get_id());
    bindString(stmt, first + 1, value.get_userId());
    bindString(stmt, first + 2, value.get_certificationId());
    bindString(stmt, first + 3, value.get_frontPath());
    bindString(stmt, first + 4, value.get_backPath());
    // Returns first + 5, for example 6 when first is 1.
    return first + 5;
  }

  /**
   * _id is read as a primitive int, so a missing column gives 0; the other four fields are
   * nullable strings.
   */
  static CertificationDetailEntity readCertificationDetail(Cursor cursor) {
    return new CertificationDetailEntity(
        getIntOrZero(cursor, "_id"),
        getString(cursor, "_userId"),
        getString(cursor, "_certificationId"),
        getString(cursor, "_frontPath"),
        getString(cursor, "_backPath"));
  }

  /**
   * Cursor.getColumnIndex returns -1 when the projection has no column of that name; every getter
   * below checks for that value before reading.
   */
  private static int index(Cursor cursor, String column) {
    return cursor.getColumnIndex(column);
  }

  static String getString(Cursor cursor, String column) {
    final int i = index(cursor, column);
    // Both a missing column and a SQL NULL produce null, and no cursor read is made in either
    // case.
    return i == -1 || cursor.isNull(i) ? null : cursor.getString(i);
  }

  static Integer getInteger(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 || cursor.isNull(i) ? null : cursor.getInt(i);
  }

  /**
   * Unlike getInteger, this checks only for a missing column, not for SQL NULL; the stored value,
   * NULL included, goes straight to cursor.getInt.
   */
  static int getIntOrZero(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 ? 0 : cursor.getInt(i);
  }

  /**
   * Same contract as getIntOrZero but for longs: 0 only when the column is absent.
   */
  static long getLongOrZero(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 ? 0 : cursor.getLong(i);
  }

  static Long getLong(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 || cursor.isNull(i) ? null : cursor.getLong(i);
  }

  /**
   * Reads the column as a float; readFenvetix uses it for the four datetime fields.
   */
  static Float getFloat(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 || cursor.isNull(i) ? null : cursor.getFloat(i);
  }

  static Double getDouble(Cursor cursor, String column) {
    final int i = index(cursor, column);
    return i == -1 || cursor.isNull(i) ? null : cursor.getDouble(i);
  }

  static Boolean getBoolean(Cursor cursor, String column) {
    final int i = index(cursor, column);
    // Any nonzero integer reads as true and 0 as false; NULL or a missing column gives null.
    return i == -1 || cursor.isNull(i) ? null : cursor.getInt(i) != 0;
  }

  /**
   * Takes SupportSQLiteProgram so the same helper binds both the adapters' compiled statements and
   * RoomSQLiteQuery arguments in queries.
   */
  static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * Accepts any Number, so Integer and Long fields share one path; longValue() drops the
   * fractional part of a non-integral Number.
   */
  static void bindLong(SupportSQLiteProgram stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value.longValue());
    }
  }

  /**
   * Widens the value through doubleValue(), so Float fields such as the divelogs datetimes are
   * written as doubles.
   */
  static void bindDouble(SupportSQLiteProgram stmt, int index, Number value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindDouble(index, value.doubleValue());
    }
  }

  /**
   * Stores true as 1 and false as 0, the encoding that getBoolean and the emailVerified read in
   * readUser expect.
   */
  static void bindBoolean(SupportSQLiteProgram stmt, int index, Boolean value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value ? 1 : 0);
    }
  }
}
