package com.renlavik.android.logbook.model.database.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.DiveProfileEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.EventEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.MediaEntity;

import java.util.ArrayList;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewFeedDao_Impl extends NewFeedDao {
    private final RoomDatabase __db;

    // Fills each list in _map with the events rows whose _fkEventId equals that list's key. The
    // caller must put an empty list under every key beforehand, because rows are only appended and
    // never create an entry. Rows whose key is not in _map are dropped.
    private void __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(
            final ArrayMap<String, ArrayList<EventEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would build "IN ()", so the method returns before touching the database
        // and the lists stay as they are.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<EventEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<EventEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk shares the caller's list objects, so rows loaded for a chunk land in
                // the same lists the caller holds in _map. Example: 2500 keys run as batches of
                // 999, 999 and 502.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                // Once a chunk reaches exactly 999 keys it is fetched by a recursive call, which
                // takes the single-query path because its size is not above 999, and a fresh chunk
                // is started.
                if (_tmpIndex == 999) {
                    __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<EventEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // This flushes the last partial chunk. It is skipped when the key count is an exact
            // multiple of 999, because the loop has already sent every chunk.
            if (_tmpIndex > 0) {
                __fetchRelationshipeventsAscomAtmosAndroidLogbookModelDtoEntityFenvetixEventEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `_id`,`_eventTime`,`_eventType`,`_eventCode`,`_eventValue`,`_fkEventId` FROM `events` WHERE `_fkEventId` IN (");
        final int _inputSize = __mapKeySet.size();
        // One "?" is added per key, and the loop below binds each key to the matching 1-based
        // parameter in key-set order.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must match the number of placeholders, or binding would address a
        // parameter that does not exist.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            // A null key is bound as SQL NULL. In SQL, "IN (NULL)" matches no row, so a null key's
            // list stays empty.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The query runs without a cancellation signal, and the cursor is closed in finally even
        // if building an entity throws.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkEventId");
            // Without the foreign-key column there is no way to tell which list a row belongs to,
            // so no rows are mapped at all.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfEventTime = CursorUtil.getColumnIndex(_cursor, "_eventTime");
            final int _cursorIndexOfEventType = CursorUtil.getColumnIndex(_cursor, "_eventType");
            final int _cursorIndexOfEventCode = CursorUtil.getColumnIndex(_cursor, "_eventCode");
            final int _cursorIndexOfEventValue = CursorUtil.getColumnIndex(_cursor, "_eventValue");
            final int _cursorIndexOfFkEventId = CursorUtil.getColumnIndex(_cursor, "_fkEventId");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<EventEntity> _tmpRelation = _map.get(_tmpKey);
                // Rows are appended in cursor order. The query has no ORDER BY, so the order
                // within each list is whatever SQLite returns.
                if (_tmpRelation != null) {
                    final EventEntity _item_1;
                    final int _tmpId;
                    // If a column is absent from the cursor, the field falls back to a default
                    // instead of failing: 0 for primitive ids and null for boxed or String fields.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final Long _tmpEventTime;
                    if (_cursorIndexOfEventTime == -1) {
                        _tmpEventTime = null;
                    } else {
                        // For boxed numeric columns, isNull is checked first because getLong and
                        // getInt return 0 for SQL NULL, which would make a stored NULL look like a
                        // real 0.
                        if (_cursor.isNull(_cursorIndexOfEventTime)) {
                            _tmpEventTime = null;
                        } else {
                            _tmpEventTime = _cursor.getLong(_cursorIndexOfEventTime);
                        }
                    }
                    final Integer _tmpEventType;
                    if (_cursorIndexOfEventType == -1) {
                        _tmpEventType = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventType)) {
                            _tmpEventType = null;
                        } else {
                            _tmpEventType = _cursor.getInt(_cursorIndexOfEventType);
                        }
                    }
                    final Integer _tmpEventCode;
                    if (_cursorIndexOfEventCode == -1) {
                        _tmpEventCode = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventCode)) {
                            _tmpEventCode = null;
                        } else {
                            _tmpEventCode = _cursor.getInt(_cursorIndexOfEventCode);
                        }
                    }
                    final Integer _tmpEventValue;
                    if (_cursorIndexOfEventValue == -1) {
                        _tmpEventValue = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfEventValue)) {
                            _tmpEventValue = null;
                        } else {
                            _tmpEventValue = _cursor.getInt(_cursorIndexOfEventValue);
                        }
                    }
                    final String _tmpFkEventId;
                    if (_cursorIndexOfFkEventId == -1) {
                        _tmpFkEventId = null;
                    } else {
                        // String columns need no isNull check, since getString already returns
                        // null for SQL NULL.
                        _tmpFkEventId = _cursor.getString(_cursorIndexOfFkEventId);
                    }
                    _item_1 = new EventEntity(_tmpId,_tmpEventTime,_tmpEventType,_tmpEventCode,_tmpEventValue,_tmpFkEventId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same contract as the events loader, for diveProfiles rows keyed by _fkDiveProfileId. Each
    // list in _map must already exist, and the rows are appended to it.
    private void __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(
            final ArrayMap<String, ArrayList<DiveProfileEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<DiveProfileEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<DiveProfileEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<DiveProfileEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // This sends the final partial chunk unless the total key count divides evenly by 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipdiveProfilesAscomAtmosAndroidLogbookModelDtoEntityFenvetixDiveProfileEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `_id`,`_fenvetixId`,`_index`,`_profileTime`,`_pressure`,`_temperature`,`_direction`,`_distance`,`_ndl`,`_cns`,`_fkDiveProfileId` FROM `diveProfiles` WHERE `_fkDiveProfileId` IN (");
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkDiveProfileId");
            // If _fkDiveProfileId is missing from the cursor, no rows can be placed, so the method
            // returns and the lists are left untouched.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
            final int _cursorIndexOfFenvetixId = CursorUtil.getColumnIndex(_cursor, "_fenvetixId");
            final int _cursorIndexOfIndex = CursorUtil.getColumnIndex(_cursor, "_index");
            final int _cursorIndexOfProfileTime = CursorUtil.getColumnIndex(_cursor, "_profileTime");
            final int _cursorIndexOfPressure = CursorUtil.getColumnIndex(_cursor, "_pressure");
            final int _cursorIndexOfTemperature = CursorUtil.getColumnIndex(_cursor, "_temperature");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndex(_cursor, "_direction");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "_distance");
            final int _cursorIndexOfNdl = CursorUtil.getColumnIndex(_cursor, "_ndl");
            final int _cursorIndexOfCns = CursorUtil.getColumnIndex(_cursor, "_cns");
            final int _cursorIndexOfFkDiveProfileId = CursorUtil.getColumnIndex(_cursor, "_fkDiveProfileId");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<DiveProfileEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final DiveProfileEntity _item_1;
                    final long _tmpId;
                    // The long id and the int _index are primitives: an absent column gives 0, and
                    // a NULL value also reads as 0 because there is no isNull check for them.
                    if (_cursorIndexOfId == -1) {
                        _tmpId = 0;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpFenvetixId;
                    if (_cursorIndexOfFenvetixId == -1) {
                        _tmpFenvetixId = null;
                    } else {
                        _tmpFenvetixId = _cursor.getString(_cursorIndexOfFenvetixId);
                    }
                    final int _tmpIndex;
                    if (_cursorIndexOfIndex == -1) {
                        _tmpIndex = 0;
                    } else {
                        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
                    }
                    final Long _tmpProfileTime;
                    if (_cursorIndexOfProfileTime == -1) {
                        _tmpProfileTime = null;
                    } else {
                        // The profile time and the Integer metrics keep SQL NULL as null instead
                        // of reading it as 0.
                        if (_cursor.isNull(_cursorIndexOfProfileTime)) {
                            _tmpProfileTime = null;
                        } else {
                            _tmpProfileTime = _cursor.getLong(_cursorIndexOfProfileTime);
                        }
                    }
                    final String _tmpPressure;
                    if (_cursorIndexOfPressure == -1) {
                        _tmpPressure = null;
                    } else {
                        _tmpPressure = _cursor.getString(_cursorIndexOfPressure);
                    }
                    final String _tmpTemperature;
                    if (_cursorIndexOfTemperature == -1) {
                        _tmpTemperature = null;
                    } else {
                        _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
                    }
                    final Integer _tmpDirection;
                    if (_cursorIndexOfDirection == -1) {
                        _tmpDirection = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfDirection)) {
                            _tmpDirection = null;
                        } else {
                            _tmpDirection = _cursor.getInt(_cursorIndexOfDirection);
                        }
                    }
                    final Integer _tmpDistance;
                    if (_cursorIndexOfDistance == -1) {
                        _tmpDistance = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfDistance)) {
                            _tmpDistance = null;
                        } else {
                            _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                        }
                    }
                    final Integer _tmpNdl;
                    if (_cursorIndexOfNdl == -1) {
                        _tmpNdl = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfNdl)) {
                            _tmpNdl = null;
                        } else {
                            _tmpNdl = _cursor.getInt(_cursorIndexOfNdl);
                        }
                    }
                    final Integer _tmpCns;
                    if (_cursorIndexOfCns == -1) {
                        _tmpCns = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfCns)) {
                            _tmpCns = null;
                        } else {
                            _tmpCns = _cursor.getInt(_cursorIndexOfCns);
                        }
                    }
                    final String _tmpFkDiveProfileId;
                    if (_cursorIndexOfFkDiveProfileId == -1) {
                        _tmpFkDiveProfileId = null;
                    } else {
                        _tmpFkDiveProfileId = _cursor.getString(_cursorIndexOfFkDiveProfileId);
                    }
                    _item_1 = new DiveProfileEntity(_tmpId,_tmpFenvetixId,_tmpIndex,_tmpProfileTime,_tmpPressure,_tmpTemperature,_tmpDirection,_tmpDistance,_tmpNdl,_tmpCns,_tmpFkDiveProfileId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Same contract as the other loaders, for medias rows keyed by _fkMediaId. The caller must
    // pre-create an empty list for each key.
    private void __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(
            final ArrayMap<String, ArrayList<MediaEntity>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in batches of at most 999 keys
        if (_map.size() > 999) {
            ArrayMap<String, ArrayList<MediaEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<MediaEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            // This covers any keys left over after the last full chunk of 999.
            if (_tmpIndex > 0) {
                __fetchRelationshipmediasAscomAtmosAndroidLogbookModelDtoEntityFeedMediaEntity(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `_postId`,`_mediaId`,`_mediaPath`,`_mediaType`,`_sequence`,`_fkMediaId` FROM `medias` WHERE `_fkMediaId` IN (");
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
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "_fkMediaId");
            // If _fkMediaId is absent, rows cannot be routed to a list, so nothing is loaded.
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPostId = CursorUtil.getColumnIndex(_cursor, "_postId");
            final int _cursorIndexOfMediaId = CursorUtil.getColumnIndex(_cursor, "_mediaId");
            final int _cursorIndexOfMediaPath = CursorUtil.getColumnIndex(_cursor, "_mediaPath");
            final int _cursorIndexOfMediaType = CursorUtil.getColumnIndex(_cursor, "_mediaType");
            final int _cursorIndexOfSequence = CursorUtil.getColumnIndex(_cursor, "_sequence");
            final int _cursorIndexOfFkMediaId = CursorUtil.getColumnIndex(_cursor, "_fkMediaId");
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<MediaEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final MediaEntity _item_1;
                    final String _tmpPostId;
                    if (_cursorIndexOfPostId == -1) {
                        _tmpPostId = null;
                    } else {
                        _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
                    }
                    final String _tmpMediaId;
                    if (_cursorIndexOfMediaId == -1) {
                        _tmpMediaId = null;
                    } else {
                        _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
                    }
                    final String _tmpMediaPath;
                    if (_cursorIndexOfMediaPath == -1) {
                        _tmpMediaPath = null;
                    } else {
                        _tmpMediaPath = _cursor.getString(_cursorIndexOfMediaPath);
                    }
                    final String _tmpMediaType;
                    if (_cursorIndexOfMediaType == -1) {
                        _tmpMediaType = null;
                    } else {
                        _tmpMediaType = _cursor.getString(_cursorIndexOfMediaType);
                    }
                    final Integer _tmpSequence;
                    if (_cursorIndexOfSequence == -1) {
                        _tmpSequence = null;
                    } else {
                        // _sequence is boxed, so SQL NULL stays null and is not read as 0. The
                        // order within each list still follows cursor order, not _sequence.
                        if (_cursor.isNull(_cursorIndexOfSequence)) {
                            _tmpSequence = null;
                        } else {
                            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence);
                        }
                    }
                    final String _tmpFkMediaId;
                    if (_cursorIndexOfFkMediaId == -1) {
                        _tmpFkMediaId = null;
                    } else {
                        _tmpFkMediaId = _cursor.getString(_cursorIndexOfFkMediaId);
                    }
                    _item_1 = new MediaEntity(_tmpPostId,_tmpMediaId,_tmpMediaPath,_tmpMediaType,_tmpSequence,_tmpFkMediaId);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
