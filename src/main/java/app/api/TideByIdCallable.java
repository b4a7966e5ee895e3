/*
 * Acts as the query body for TideDaoImpl.observeById. Each call runs the statement, already bound
 * with the tide id, and turns the first row into a TideEntity. It returns null when no row
 * matches. The row mapping is the same as in TideDaoImpl.getTideByIdAndMac, so the column handling
 * must change in both places together.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.TideEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class TideByIdCallable implements Callable<TideEntity> {
    /**
     * The statement arrives with its ? already bound by observeById, so the callable never binds
     * parameters itself.
     */
    public TideByIdCallable(TideDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final TideEntity call(){
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            // All nine columns are looked up by name; if any is missing, the call throws before
            // reading a row.
            final int _cursorIndexOfTideId = CursorUtil.getColumnIndexOrThrow(cursor, "tideId");
            final int _cursorIndexOfTideName = CursorUtil.getColumnIndexOrThrow(cursor, "tideName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(cursor, "poiId");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(cursor, "poiName");
            final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndexOrThrow(cursor, "poiRegion");
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            final TideEntity _result;
            // Only the first row is used. An empty result gives null, and any further rows are
            // ignored.
            if (cursor.moveToFirst()) {
                final long _tmpTideId;
                // tideId is a primitive long, so unlike the other columns it has no null branch.
                _tmpTideId = cursor.getLong(_cursorIndexOfTideId);
                final String _tmpTideName;
                if (cursor.isNull(_cursorIndexOfTideName)) {
                    _tmpTideName = null;
                } else {
                    _tmpTideName = cursor.getString(_cursorIndexOfTideName);
                }
                final String _tmpUserId;
                if (cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpPoiId;
                if (cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpPoiName;
                if (cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiRegion;
                if (cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpMacAddress;
                if (cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = cursor.getString(_cursorIndexOfMacAddress);
                }
                // Latitude and longitude are boxed Doubles, so SQL NULL stays null instead of
                // becoming 0.0.
                final Double _tmpLatitude;
                if (cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                }
                // The argument order follows the column list in TideInsertAdapter's INSERT, from
                // tideId through longitude.
                _result = new TideEntity(_tmpTideId,_tmpTideName,_tmpUserId,_tmpPoiId,_tmpPoiName,_tmpPoiRegion,_tmpMacAddress,_tmpLatitude,_tmpLongitude);
            } else {
                // A null result, for example when the id was deleted, is what the LiveData emits
                // for "no row".
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed even if reading a column throws; the statement stays open for
            // the next run.
            cursor.close();
        }
    }
    @Override
    public final void finalize() {
        // The statement is released only when this object is finalized, never after a single call.
        query.release();
    }
    /**
     * Gives call() access to the DAO's __db field.
     */
    public final TideDaoImpl dao;
    public final RoomSQLiteQuery query;
}
