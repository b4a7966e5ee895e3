/*
 * Acts as the query body for RecentSearchDaoImpl.observeAll. Each call runs the stored statement
 * on the DAO's database. Each row is decoded exactly as getAll decodes it, using the DAO's
 * LocationConverter for gpsLocation. The callable is built once per observeAll call and can run
 * many times.
 */
package app.api;

import android.database.Cursor;
import app.dive.data.ActivityCoordinates;
import app.dive.entity.RecentSearchEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each recentSearchPelsaLin row to a RecentSearchEntity. The query is kept across calls and
 * released only in finalize.
 */
public final class RecentSearchQueryCallable implements Callable<List<RecentSearchEntity>> {
    /**
     * The dao is kept, not copied, so the callable always uses the DAO's current __db and
     * converters fields.
     */
    public RecentSearchQueryCallable(RecentSearchDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<RecentSearchEntity> call(){
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // Index lookups throw if the table lacks a column, so a schema mismatch fails before
            // any row is built.
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(cursor, "poiId");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndexOrThrow(cursor, "poiRegion");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(cursor, "poiName");
            final int _cursorIndexOfPoiType = CursorUtil.getColumnIndexOrThrow(cursor, "poiType");
            final int _cursorIndexOfGpsLocation = CursorUtil.getColumnIndexOrThrow(cursor, "gpsLocation");
            final int _cursorIndexOfLogCount = CursorUtil.getColumnIndexOrThrow(cursor, "logCount");
            final int _cursorIndexOfSearchTime = CursorUtil.getColumnIndexOrThrow(cursor, "searchTime");
            // The capacity comes from the row count; no rows means an empty list, never null.
            final ArrayList<RecentSearchEntity> _result = new ArrayList<RecentSearchEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                final String _tmpPoiId;
                if (cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpCountryCode;
                if (cursor.isNull(_cursorIndexOfCountryCode)) {
                    _tmpCountryCode = null;
                } else {
                    _tmpCountryCode = cursor.getString(_cursorIndexOfCountryCode);
                }
                final String _tmpPoiRegion;
                if (cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpPoiName;
                if (cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiType;
                if (cursor.isNull(_cursorIndexOfPoiType)) {
                    _tmpPoiType = null;
                } else {
                    _tmpPoiType = cursor.getString(_cursorIndexOfPoiType);
                }
                final ActivityCoordinates _tmpGpsLocation;
                final String _tmp;
                if (cursor.isNull(_cursorIndexOfGpsLocation)) {
                    _tmp = null;
                } else {
                    _tmp = cursor.getString(_cursorIndexOfGpsLocation);
                }
                // The shared converter turns the stored text, or null for a NULL column, back into
                // ActivityCoordinates.
                _tmpGpsLocation = dao.converters.jsonToLocation(_tmp);
                final Integer _tmpLogCount;
                if (cursor.isNull(_cursorIndexOfLogCount)) {
                    _tmpLogCount = null;
                } else {
                    // logCount uses getInt and searchTime uses getLong, matching the Integer and
                    // Long entity fields.
                    _tmpLogCount = cursor.getInt(_cursorIndexOfLogCount);
                }
                final Long _tmpSearchTime;
                if (cursor.isNull(_cursorIndexOfSearchTime)) {
                    _tmpSearchTime = null;
                } else {
                    _tmpSearchTime = cursor.getLong(_cursorIndexOfSearchTime);
                }
                // The argument order matches the column order that RecentSearchDaoImpl's INSERT
                // writes.
                final RecentSearchEntity _item = new RecentSearchEntity(_tmpPoiId, _tmpCountryCode, _tmpPoiRegion, _tmpPoiName, _tmpPoiType, _tmpGpsLocation, _tmpLogCount, _tmpSearchTime);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Only the cursor is closed, because the statement is reused each time the LiveData
            // runs again.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement is released only when this object is finalized by the garbage collector.
        query.release();
    }
    /**
     * Gives call() access to the database and converter owned by the DAO.
     */
    public final RecentSearchDaoImpl dao;
    public final RoomSQLiteQuery query;
}
