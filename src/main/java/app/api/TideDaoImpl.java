/*
 * Room DAO for the tide table. insert and deleteByIds each run inside a transaction.
 * getTideByIdAndMac queries at once and releases its own statement. observeById and observeByMac
 * instead hand their bound statements to loader callables. The invalidation tracker runs those
 * again whenever tide changes, and the loaders keep the statements.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.TideEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

public final class TideDaoImpl implements DiveSearchDao {
    /**
     * One TideInsertAdapter is created per DAO and reused for every insert.
     */
    public TideDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTideEntity = new TideInsertAdapter(__db);
    }

    @Override
    public void insert(TideEntity tide) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter's INSERT OR REPLACE binds the entity. A tideId of 0 lets the database
            // pick the id, and any other value replaces a row that conflicts with it.
            this.__insertionAdapterOfTideEntity.insert(tide);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public LiveData observeById(long tideId) {
        final String _sql = "SELECT * FROM tide WHERE tideId = ?";
        // The count passed to acquire equals the number of ? in _sql: 1 here, and 2 in
        // getTideByIdAndMac.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Parameter indexes start at 1, so tideId fills the only placeholder.
        _statement.bindLong(_argIndex, tideId);
        // TideByIdCallable keeps the statement and releases it from finalize, so it is not
        // released here.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"tide"}, false, new TideByIdCallable(this, _statement));
    }

    @Override
    public TideEntity getTideByIdAndMac(long tideId,
            String macAddress) {
        // Both conditions must hold, so a tide stored under a different MAC address gives null
        // even when the id matches.
        final String _sql = "SELECT * FROM tide WHERE tideId = ? AND macAddress = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tideId);
        _argIndex = 2;
        // The MAC address fills the second placeholder, after the tide id at index 1.
        _statement.bindString(_argIndex, macAddress);
        __db.assertNotSuspendingTransaction();
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is given.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are found by name; a missing column throws before any row is read.
            final int _cursorIndexOfTideId = CursorUtil.getColumnIndexOrThrow(_cursor, "tideId");
            final int _cursorIndexOfTideName = CursorUtil.getColumnIndexOrThrow(_cursor, "tideName");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
            final int _cursorIndexOfPoiName = CursorUtil.getColumnIndexOrThrow(_cursor, "poiName");
            final int _cursorIndexOfPoiRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "poiRegion");
            final int _cursorIndexOfMacAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "macAddress");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final TideEntity _result;
            // Only the first matching row is mapped, and no match gives null.
            if (_cursor.moveToFirst()) {
                final long _tmpTideId;
                // tideId is a primitive long and has no null branch.
                _tmpTideId = _cursor.getLong(_cursorIndexOfTideId);
                final String _tmpTideName;
                if (_cursor.isNull(_cursorIndexOfTideName)) {
                    _tmpTideName = null;
                } else {
                    _tmpTideName = _cursor.getString(_cursorIndexOfTideName);
                }
                final String _tmpUserId;
                if (_cursor.isNull(_cursorIndexOfUserId)) {
                    _tmpUserId = null;
                } else {
                    _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                }
                final String _tmpPoiId;
                if (_cursor.isNull(_cursorIndexOfPoiId)) {
                    _tmpPoiId = null;
                } else {
                    _tmpPoiId = _cursor.getString(_cursorIndexOfPoiId);
                }
                final String _tmpPoiName;
                if (_cursor.isNull(_cursorIndexOfPoiName)) {
                    _tmpPoiName = null;
                } else {
                    _tmpPoiName = _cursor.getString(_cursorIndexOfPoiName);
                }
                final String _tmpPoiRegion;
                if (_cursor.isNull(_cursorIndexOfPoiRegion)) {
                    _tmpPoiRegion = null;
                } else {
                    _tmpPoiRegion = _cursor.getString(_cursorIndexOfPoiRegion);
                }
                final String _tmpMacAddress;
                if (_cursor.isNull(_cursorIndexOfMacAddress)) {
                    _tmpMacAddress = null;
                } else {
                    _tmpMacAddress = _cursor.getString(_cursorIndexOfMacAddress);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                // The argument order follows the column list in TideInsertAdapter's INSERT.
                _result = new TideEntity(_tmpTideId,_tmpTideName,_tmpUserId,_tmpPoiId,_tmpPoiName,_tmpPoiRegion,_tmpMacAddress,_tmpLatitude,_tmpLongitude);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then the statement is released. Both run even if reading
            // the row throws.
            _cursor.close();
            // This method owns the statement, unlike the observe methods, so it releases it once
            // the cursor is done.
            _statement.release();
        }
    }

    @Override
    public LiveData observeByMac(String macAddress) {
        final String _sql = "SELECT * FROM tide WHERE macAddress = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null MAC address is bound as NULL, and because "macAddress = NULL" is never true in
        // SQL, that LiveData emits no rows.
        if (macAddress == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, macAddress);
        }
        // The loader gets the bound statement, and the tracker runs it again after each write to
        // tide.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"tide"}, false, new TideEntryLoader(this, _statement));
    }

    @Override
    public void deleteByIds(List<Long> tideIds) {
        this.__db.assertNotSuspendingTransaction();
        // The SQL is built on each call because the placeholder count depends on the list. For
        // example, ids [4, 7, 9] give "DELETE FROM tide WHERE tideId IN (?,?,?)", with 4, 7 and 9
        // bound at indexes 1 to 3.
        final StringBuilder _sb = new StringBuilder();
        _sb.append("DELETE FROM tide WHERE tideId IN (");
        final int _inputSize = tideIds.size();
        // one placeholder per id
        StringUtil.appendPlaceholders(_sb, _inputSize);
        _sb.append(")");
        final String _sql = _sb.toString();
        // The statement is compiled before the transaction starts and bound with one value per
        // placeholder.
        final SupportSQLiteStatement _stmt = this.__db.compileStatement(_sql);
        int _argIndex = 1;
        for (Long _item : tideIds) {
            // A null id is bound as NULL, which matches no row, so that entry deletes nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            // The index advances for every element, null or not, so each id lines up with its
            // placeholder.
            _argIndex++;
        }
        // The delete runs in its own transaction and is committed only if executeUpdateDelete
        // returns normally.
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final RoomDatabase __db;

    /**
     * The insert adapter, reused for every insert() call.
     */
    public final TideInsertAdapter __insertionAdapterOfTideEntity;
}
