package app.api;

import android.database.Cursor;
import app.dive.entity.TideEntity;
import o1.b0_2;
import o1.c0_2;
import o1.t_2;
import q1.b_2;
import q1.c_2;
import ra.a_2;
import s1.e_2;

import java.util.List;

/**
 * All queries read or write the single tide table. Every statement built here is released either
 * in a finally block or by the callable that receives it.
 */
public final class TideDaoImpl implements DiveSearchDao {
    public TideDaoImpl(t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfTideEntity = new TideInsertAdapter(__db);
    }

    @Override
    public void insert(TideEntity tide) {
        this.__db.b();
        this.__db.c();
        try {
            this.__insertionAdapterOfTideEntity.e(tide);
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    @Override
    public c0_2 observeById(long tideId) {
        final String _sql = "SELECT * FROM tide WHERE tideId = ?";
        // The count passed to e equals the number of ? in _sql: 1 here, and 2 in
        // getTideByIdAndMac.
        final b0_2 _statement = b0_2.e(1, _sql);
        int _argIndex = 1;
        _statement.t(tideId, _argIndex);
        // TideByIdCallable keeps the statement and calls f on it from finalize, so it is not
        // released here.
        return this.__db.e.b(new String[]{"tide"}, new TideByIdCallable(this, _statement));
    }

    @Override
    public TideEntity getTideByIdAndMac(long tideId,
            String macAddress) {
        // Only the first matching row is read. If nothing matches, the result is null.
        final String _sql = "SELECT * FROM tide WHERE tideId = ? AND macAddress = ?";
        final b0_2 _statement = b0_2.e(2, _sql);
        int _argIndex = 1;
        _statement.t(tideId, _argIndex);
        _argIndex = 2;
        _statement.m(_argIndex, macAddress);
        __db.b();
        final Cursor _cursor = c_2.a(__db, _statement, false);
        try {
            final int _cursorIndexOfTideId = b_2.b(_cursor, "tideId");
            final int _cursorIndexOfTideName = b_2.b(_cursor, "tideName");
            final int _cursorIndexOfUserId = b_2.b(_cursor, "userId");
            final int _cursorIndexOfPoiId = b_2.b(_cursor, "poiId");
            final int _cursorIndexOfPoiName = b_2.b(_cursor, "poiName");
            final int _cursorIndexOfPoiRegion = b_2.b(_cursor, "poiRegion");
            final int _cursorIndexOfMacAddress = b_2.b(_cursor, "macAddress");
            final int _cursorIndexOfLatitude = b_2.b(_cursor, "latitude");
            final int _cursorIndexOfLongitude = b_2.b(_cursor, "longitude");
            final TideEntity _result;
            if (_cursor.moveToFirst()) {
                final long _tmpTideId;
                // tideId maps to a primitive long, so it is read without an isNull check.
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
                _result = new TideEntity(_tmpTideId,_tmpTideName,_tmpUserId,_tmpPoiId,_tmpPoiName,_tmpPoiRegion,_tmpMacAddress,_tmpLatitude,_tmpLongitude);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first, then f runs on the statement. Both run even if reading
            // the row throws.
            _cursor.close();
            _statement.f();
        }
    }

    @Override
    public c0_2 observeByMac(String macAddress) {
        final String _sql = "SELECT * FROM tide WHERE macAddress = ?";
        final b0_2 _statement = b0_2.e(1, _sql);
        int _argIndex = 1;
        // A null macAddress is bound as NULL. Since macAddress = NULL is never true in SQL, that
        // query yields no rows.
        if (macAddress == null) {
            _statement.Y(_argIndex);
        } else {
            _statement.m(_argIndex, macAddress);
        }
        return this.__db.e.b(new String[]{"tide"}, new TideEntryLoader(this, _statement));
    }

    @Override
    public void deleteByIds(List<Long> tideIds) {
        this.__db.b();
        // The SQL is rebuilt on every call because the number of placeholders depends on
        // tideIds.size().
        final StringBuilder _sb = new StringBuilder();
        _sb.append("DELETE FROM tide WHERE tideId IN (");
        final int _inputSize = tideIds.size();
        // one placeholder per id
        a_2.l(_inputSize, _sb);
        _sb.append(")");
        final String _sql = _sb.toString();
        final e_2 _stmt = this.__db.d(_sql);
        // Indexes start at 1 and advance once per id, so the placeholders appended above must
        // equal tideIds.size().
        int _argIndex = 1;
        for (Long _item : tideIds) {
            // A null id is bound as NULL, which IN never matches, so it deletes nothing.
            if (_item == null) {
                _stmt.Y(_argIndex);
            } else {
                _stmt.t(_item, _argIndex);
            }
            _argIndex++;
        }
        this.__db.c();
        try {
            _stmt.n();
            this.__db.o();
        } finally {
            this.__db.k();
        }
    }

    public final t_2 __db;

    public final TideInsertAdapter __insertionAdapterOfTideEntity;
}
