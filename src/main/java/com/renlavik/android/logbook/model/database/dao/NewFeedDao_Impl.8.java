package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.NewFeedEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.vo.UserGender;
import com.renlavik.android.logbook.model.vo.UserRole;
import com.renlavik.android.logbook.model.vo.UserStatus;
import com.renlavik.android.logbook.util.room.RoomTypeConverters;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room data access implementation for feed entries. Relation fetchers fill caller-supplied maps in
 * place rather than returning new collections.
 */
public final class NewFeedDao_Impl extends NewFeedDao {
  private final RoomTypeConverters __roomTypeConverters = new RoomTypeConverters();

  private final RoomDatabase __db;

  /**
   * Returns the entity built from the first row only, or null when the query yields no rows. Any
   * further rows are ignored.
   */
  @Override
  public NewFeedEntity getFeeds(final String fenvetixId) {
    final String _sql = "SELECT * FROM newFeeds,divelogs where fenvetixId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Under SQL rules `fenvetixId = NULL` is never true, so a null
    // argument yields no row and the method returns null.
    if (fenvetixId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fenvetixId);
    }
    __db.assertNotSuspendingTransaction();
    // The read runs inside a transaction so the query sees one consistent snapshot of both tables.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
        final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndexOrThrow(_cursor, "fenvetixId");
        final int _cursorIndexOfFromEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromEvent");
        final NewFeedEntity _result;
        if(_cursor.moveToFirst()) {
          final int _tmpSequence;
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
          final String _tmpFenvetixId;
          _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
          final String _tmpFromEvent;
          _tmpFromEvent = _cursor.getString(_cursorIndexOfFromEvent);
          _result = new NewFeedEntity(_tmpSequence,_tmpFenvetixId,_tmpFromEvent);
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning. The finally blocks then close the
        // cursor and release the statement before ending the transaction, so the cursor is never
        // read after the transaction ends.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills each value in `_map` with the POI whose `_poiId` equals its key. Keys with no matching
   * row keep their existing value, which is null for the chunks built below. An empty map returns
   * without touching the database.
   */
  private void __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(final ArrayMap<String, PoiEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, PoiEntity> _tmpInnerMap = new ArrayMap<String, PoiEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunk keys start with null values. Only keys that match a row get a value during the
        // recursive fetch.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
          // The chunk's values are copied back into `_map`. Because the chunk holds only existing
          // keys, this replaces values and never adds keys.
          _map.putAll((Map<String, PoiEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, PoiEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the final partial chunk. It is skipped when the key count is an exact multiple of
      // the limit, since that chunk would be empty.
      if(_tmpIndex > 0) {
        __fetchRelationshippoisAscomAtmosAndroidLogbookModelDtoEntityFeedPoiEntity(_tmpInnerMap);
        _map.putAll((Map<String, PoiEntity>) _tmpInnerMap);
      }
      // The whole map has been handled chunk by chunk, so the single-query path below must not run
      // as well.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `_poiId`,`_countryCode`,`_poiRegion`,`_poiName`,`_poiType`,`_lat`,`_long`,`_logCount` FROM `pois` WHERE `_poiId` IN (");
    final int _inputSize = __mapKeySet.size();
    // One `?` placeholder is added per key. The bound-argument count below must equal this number.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set iteration order, starting at index 1. A null key is bound as
    // NULL, which matches no row in an IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndex(_cursor, "_poiId");
      // If the result has no `_poiId` column, no row can be matched to a key, so the map is left
      // unchanged.
      if (_cursorIndexOfPoiId == -1) {
        return;
      }
      final int _cursorIndexOfPoiId_1 = CursorUtil.getColumnIndex(_cursor, "_poiId");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "_countryCode");
      final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndex(_cursor, "_poiRegion");
      final int _cursorIndexOfPoiName = CursorUtil.getColumnIndex(_cursor, "_poiName");
      final int _cursorIndexOfPoiType = CursorUtil.getColumnIndex(_cursor, "_poiType");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndex(_cursor, "_lat");
      final int _cursorIndexOfLong = CursorUtil.getColumnIndex(_cursor, "_long");
      final int _cursorIndexOfLogCount = CursorUtil.getColumnIndex(_cursor, "_logCount");
      while(_cursor.moveToNext()) {
        // Rows whose id is NULL cannot match any key and are skipped.
        if (_cursorIndexOfPoiId != -1 && _cursor.isNull(_cursorIndexOfPoiId)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_cursorIndexOfPoiId);
        // Only keys already present in the map are filled. Rows returned for other ids are
        // ignored, so the map never grows here.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_cursorIndexOfPoiId_1 == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfPoiId_1);
          }
          final String _tmpCountryCode;
          if (_cursorIndexOfCountryCode == -1) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpPoiRegion;
          if (_cursorIndexOfPoiRegion == -1) {
            _tmpPoiRegion = null;
          } else {
            _tmpPoiRegion = _cursor.getString(_cursorIndexOfPoiRegion);
          }
          final String _tmpPoiName;
          if (_cursorIndexOfPoiName == -1) {
            _tmpPoiName = null;
          } else {
            _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
          }
          final String _tmpPoiType;
          if (_cursorIndexOfPoiType == -1) {
            _tmpPoiType = null;
          } else {
            _tmpPoiType = _cursor.getString(_cursorIndexOfPoiType);
          }
          final Double _tmpLat;
          if (_cursorIndexOfLat == -1) {
            _tmpLat = null;
          } else {
            // The null check keeps SQL NULL as a null Double rather than letting it read as a
            // number. The same applies to longitude and log count below.
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
          }
          final Double _tmpLong;
          if (_cursorIndexOfLong == -1) {
            _tmpLong = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmpLong = null;
            } else {
              _tmpLong = _cursor.getDouble(_cursorIndexOfLong);
            }
          }
          final Integer _tmpLogCount;
          if (_cursorIndexOfLogCount == -1) {
            _tmpLogCount = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfLogCount)) {
              _tmpLogCount = null;
            } else {
              _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
            }
          }
          final PoiEntity _item_1;
          _item_1 = new PoiEntity(_tmpValue,_tmpCountryCode,_tmpPoiRegion,_tmpPoiName,_tmpPoiType,_tmpLat,_tmpLong,_tmpLogCount);
          // If several rows share one id, the last row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each value in `_map` with the user whose `id` equals its key. It follows the same rules
   * as the POI fetcher: keys are chunked to the bind limit, unmatched keys are left as they are,
   * and an empty map is a no-op.
   */
  private void __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(final ArrayMap<String, UserEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Split large key sets into chunks that fit SQLite's bind parameter limit
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, UserEntity> _tmpInnerMap = new ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
          // This copy-back only overwrites values for keys that already exist in `_map`.
          _map.putAll((Map<String, UserEntity>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, UserEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipusersAscomAtmosAndroidLogbookModelDtoEntityUserEntity(_tmpInnerMap);
        _map.putAll((Map<String, UserEntity>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userName`,`profileUrl`,`status`,`role`,`firstName`,`lastName`,`gender`,`birthday`,`identity`,`countryCode`,`city`,`zip`,`address`,`emailVerified`,`about`,`certificationId`,`certifications` FROM `users` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      // Without an `id` column no row can be tied to a key, so nothing is filled.
      if (_cursorIndexOfId == -1) {
        return;
      }
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndex(_cursor, "userName");
      final int _cursorIndexOfProfileUrl = CursorUtil.getColumnIndex(_cursor, "profileUrl");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
      final int _cursorIndexOfRole = CursorUtil.getColumnIndex(_cursor, "role");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "lastName");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfIdentity = CursorUtil.getColumnIndex(_cursor, "identity");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndex(_cursor, "countryCode");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndex(_cursor, "city");
      final int _cursorIndexOfZip = CursorUtil.getColumnIndex(_cursor, "zip");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
      final int _cursorIndexOfEmailVerified = CursorUtil.getColumnIndex(_cursor, "emailVerified");
      final int _cursorIndexOfAbout = CursorUtil.getColumnIndex(_cursor, "about");
      final int _cursorIndexOfCertificationId = CursorUtil.getColumnIndex(_cursor, "certificationId");
      final int _cursorIndexOfCertifications = CursorUtil.getColumnIndex(_cursor, "certifications");
      while(_cursor.moveToNext()) {
        // Rows with a NULL id are skipped because they cannot correspond to a key.
        if (_cursorIndexOfId != -1 && _cursor.isNull(_cursorIndexOfId)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_cursorIndexOfId);
        // Rows whose id is not a requested key are ignored.
        if (_map.containsKey(_tmpKey)) {
          final String _tmpValue;
          if (_cursorIndexOfId_1 == -1) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpUserName;
          if (_cursorIndexOfUserName == -1) {
            _tmpUserName = null;
          } else {
            _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpProfileUrl;
          if (_cursorIndexOfProfileUrl == -1) {
            _tmpProfileUrl = null;
          } else {
            _tmpProfileUrl = _cursor.getString(_cursorIndexOfProfileUrl);
          }
          final UserStatus _tmpStatus;
          if (_cursorIndexOfStatus == -1) {
            _tmpStatus = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStatus);
            // Status and role are stored as text and mapped to their enum types by the shared
            // converter instance.
            _tmpStatus = __roomTypeConverters.stringToUserStatus(_tmp);
          }
          final UserRole _tmpRole;
          if (_cursorIndexOfRole == -1) {
            _tmpRole = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRole);
            _tmpRole = __roomTypeConverters.stringToUserRole(_tmp_1);
          }
          final String _tmpFirstName;
          if (_cursorIndexOfFirstName == -1) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursorIndexOfLastName == -1) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final UserGender _tmpGender;
          if (_cursorIndexOfGender == -1) {
            _tmpGender = null;
          } else {
            final Integer _tmp_2;
            // A NULL gender is passed to the converter as a null Integer rather than 0, so the
            // converter can tell "absent" apart from code 0.
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfGender);
            }
            _tmpGender = __roomTypeConverters.intToUserGender(_tmp_2);
          }
          final String _tmpBirthday;
          if (_cursorIndexOfBirthday == -1) {
            _tmpBirthday = null;
          } else {
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
          }
          final String _tmpIdentity;
          if (_cursorIndexOfIdentity == -1) {
            _tmpIdentity = null;
          } else {
            _tmpIdentity = _cursor.getString(_cursorIndexOfIdentity);
          }
          final String _tmpCountryCode;
          if (_cursorIndexOfCountryCode == -1) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final String _tmpCity;
          if (_cursorIndexOfCity == -1) {
            _tmpCity = null;
          } else {
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
          }
          final String _tmpZip;
          if (_cursorIndexOfZip == -1) {
            _tmpZip = null;
          } else {
            _tmpZip = _cursor.getString(_cursorIndexOfZip);
          }
          final String _tmpAddress;
          if (_cursorIndexOfAddress == -1) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
          }
          final boolean _tmpEmailVerified;
          if (_cursorIndexOfEmailVerified == -1) {
            // If the column is missing from the result, the field defaults to false, because a
            // primitive boolean cannot be null.
            _tmpEmailVerified = false;
          } else {
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfEmailVerified);
            // Any nonzero stored value reads as true. For example, both 1 and 2 give true.
            _tmpEmailVerified = _tmp_3 != 0;
          }
          final String _tmpAbout;
          if (_cursorIndexOfAbout == -1) {
            _tmpAbout = null;
          } else {
            _tmpAbout = _cursor.getString(_cursorIndexOfAbout);
          }
          final String _tmpCertificationId;
          if (_cursorIndexOfCertificationId == -1) {
            _tmpCertificationId = null;
          } else {
            _tmpCertificationId = _cursor.getString(_cursorIndexOfCertificationId);
          }
          final List<String> _tmpCertifications;
          if (_cursorIndexOfCertifications == -1) {
            _tmpCertifications = null;
          } else {
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfCertifications);
            // The certifications list is stored as a single text value and split back into a list
            // by the converter.
            _tmpCertifications = __roomTypeConverters.stringToList(_tmp_4);
          }
          final UserEntity _item_1;
          _item_1 = new UserEntity(_tmpValue,_tmpUserName,_tmpProfileUrl,_tmpStatus,_tmpRole,_tmpFirstName,_tmpLastName,_tmpGender,_tmpBirthday,_tmpIdentity,_tmpCountryCode,_tmpCity,_tmpZip,_tmpAddress,_tmpEmailVerified,_tmpAbout,_tmpCertificationId,_tmpCertifications);
          // If duplicate ids appear in the result, the last row read replaces earlier ones.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
