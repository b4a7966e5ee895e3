/*
 * Stores and reads recent searches in the recentSearchPelsaLin table. Inserts go through one
 * INSERT OR REPLACE adapter inside a transaction. getAll queries at once on the caller's thread.
 * observeAll hands its statement to RecentSearchQueryCallable, which reads the database and
 * converter from this object's public fields. Both read paths map columns the same way, so a
 * schema change must be made in both places.
 */
package app.api;

import android.database.Cursor;
import app.data.converters.LocationConverter;
import app.dive.data.ActivityCoordinates;
import app.dive.entity.RecentSearchEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

/**
 * Reads and writes recentSearchPelsaLin. gpsLocation is kept as the text from LocationConverter
 * and turned back into ActivityCoordinates on read.
 */
public final class RecentSearchDaoImpl implements PelsaLinSearchDao {
    /**
     * The adapter is built once and reused for every insert. converters is the shared
     * LocationConverter.INSTANCE, which RecentSearchQueryCallable also reaches through this
     * object.
     */
    public RecentSearchDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.converters = LocationConverter.INSTANCE;
        this.__insertionAdapterOfRecentSearchEntity = new EntityInsertionAdapter<RecentSearchEntity>(__db) {
            @Override
            public String createQuery() {
                // On a unique or primary key conflict, REPLACE deletes the old row and stores the
                // new one, so inserting a duplicate key updates the row instead of failing.
                return "INSERT OR REPLACE INTO `recentSearchPelsaLin` (`poiId`,`countryCode`,`poiRegion`,`poiName`,`poiType`,`gpsLocation`,`logCount`,`searchTime`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Parameter indexes 1 to 8 must follow the column list in createQuery(). A null field takes the
            // Y branch, and any other value goes to m or t with the same index.
            @Override
            public void bind(SupportSQLiteStatement statement, RecentSearchEntity value) {
                String _tmpPoiId = value.poiId;
                if (_tmpPoiId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, _tmpPoiId);
                }

                String _tmpCountryCode = value.countryCode;
                if (_tmpCountryCode == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, _tmpCountryCode);
                }

                String _tmpPoiRegion = value.poiRegion;
                if (_tmpPoiRegion == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmpPoiRegion);
                }

                String _tmpPoiName = value.poiName;
                if (_tmpPoiName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, _tmpPoiName);
                }

                String _tmpPoiType = value.poiType;
                if (_tmpPoiType == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, _tmpPoiType);
                }

                // The location object is serialized to text before binding, and is read back with
                // jsonToLocation in both read paths.
                final String _tmp = converters.locationToJson(value.gpsLocation);
                statement.bindString(6, _tmp);

                // logCount and searchTime are boxed, so a null is stored as SQL NULL instead of 0.
                if (value.logCount == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, value.logCount);
                }

                if (value.searchTime == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, value.searchTime);
                }
            }
        };
    }

    @Override
    public void insert(RecentSearchEntity recentSearch) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // Writes one row with the adapter's statement, which is bound through bind() for this
            // entity.
            this.__insertionAdapterOfRecentSearchEntity.insert(recentSearch);
            // setTransactionSuccessful runs only if the insert returns normally. endTransaction in
            // finally runs either way.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData observeAll() {
        // The invalidation tracker watches recentSearchPelsaLin, and any write to it makes the
        // LiveData run this query again. The false argument runs the query outside a transaction.
        final String _sql = "SELECT * FROM recentSearchPelsaLin";
        // The second argument is 0 because the SQL has no ? placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The statement is handed to RecentSearchQueryCallable, which keeps it and releases it from
        // finalize, so it is not released here.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"recentSearchPelsaLin"}, false, new RecentSearchQueryCallable(this, _statement));
    }

    @Override
    public ArrayList<RecentSearchEntity> getAll() {
        final String _sql = "SELECT * FROM recentSearchPelsaLin";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The check comes after the statement is acquired, so if it throws, this statement is
        // never released.
        __db.assertNotSuspendingTransaction();
        // The query runs on the calling thread, so callers must not use this on the main thread if
        // Room forbids that.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are found by name once; a missing column throws before any row is read.
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "poiRegion");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(_cursor, "poiType");
            final int _cursorIndexOfGpsLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsLocation");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(_cursor, "logCount");
            final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(_cursor, "searchTime");
            // The list is sized to the row count, and an empty table gives an empty list.
            final ArrayList<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpCountryCode;
                if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpPoiRegion;
                if (_cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = _cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpPoiName;
                if (_cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiType;
                if (_cursor.isNull(_cursorIndexOfPoiType)) {
                    _tmpPoiType = null;
                } else {
                    _tmpPoiType = _cursor.getString(_cursorIndexOfPoiType);
                }
                final ActivityCoordinates _tmpGpsLocation;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfGpsLocation)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfGpsLocation);
                }
                // A NULL gpsLocation passes null to the converter, and the converter decides what
                // ActivityCoordinates that becomes.
                _tmpGpsLocation = converters.jsonToLocation(_tmp);
                final Integer _tmpLogCount;
                if (_cursor.isNull(_cursorIndexOfLogCount)) {
                    _tmpLogCount = null;
                } else {
                    // logCount is read with getInt to match the Integer field, though it was
                    // written with bindLong.
                    _tmpLogCount = _cursor.getInt(_cursorIndexOfLogCount);
                }
                final Long _tmpSearchTime;
                if (_cursor.isNull(_cursorIndexOfSearchTime)) {
                    _tmpSearchTime = null;
                } else {
                    _tmpSearchTime = _cursor.getLong(_cursorIndexOfSearchTime);
                }
                // The constructor arguments follow the column order of the INSERT in
                // createQuery().
                final RecentSearchEntity _item = new RecentSearchEntity(_tmpPoiId, _tmpCountryCode, _tmpPoiRegion, _tmpPoiName, _tmpPoiType, _tmpGpsLocation, _tmpLogCount, _tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, and both run even if mapping a
            // row throws.
            _cursor.close();
            // Unlike observeAll, this method owns its statement, so it releases it as soon as the
            // cursor is done.
            _statement.release();
        }
    }

    /**
     * Public so that RecentSearchQueryCallable can run its query against the same database.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RecentSearchEntity> __insertionAdapterOfRecentSearchEntity;

    /**
     * Read by RecentSearchQueryCallable as dao.converters, so both read paths decode gpsLocation
     * the same way.
     */
    public final LocationConverter converters;
}
