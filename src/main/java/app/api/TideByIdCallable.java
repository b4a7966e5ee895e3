package app.api;

import android.database.Cursor;
import app.dive.entity.TideEntity;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.concurrent.Callable;

/**
 * Reads a single TideEntity for the bound tideId. The query lives as long as this callable and is
 * released only in finalize.
 */
public final class TideByIdCallable implements Callable<TideEntity> {
    public TideByIdCallable(TideDaoImpl dao, b0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final TideEntity call(){
        Cursor cursor = c_2.a(dao.__db, query, false);
        try {
            // Positions are looked up once by name, so the reads below do not depend on the
            // table's column order.
            final int _cursorIndexOfTideId = b_2.b(cursor, "tideId");
            final int _cursorIndexOfTideName = b_2.b(cursor, "tideName");
            final int _cursorIndexOfUserId = b_2.b(cursor, "userId");
            final int _cursorIndexOfPoiId = b_2.b(cursor, "poiId");
            final int _cursorIndexOfPoiName = b_2.b(cursor, "poiName");
            final int _cursorIndexOfPoiRegion = b_2.b(cursor, "poiRegion");
            final int _cursorIndexOfMacAddress = b_2.b(cursor, "macAddress");
            final int _cursorIndexOfLatitude = b_2.b(cursor, "latitude");
            final int _cursorIndexOfLongitude = b_2.b(cursor, "longitude");
            final TideEntity _result;
            // Only the first row is read. If there is no row, the result is null.
            if (cursor.moveToFirst()) {
                final long _tmpTideId;
                // tideId maps to a primitive long, so it is read without an isNull check.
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
                final Double _tmpLatitude;
                if (cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    // isNull comes first so a NULL coordinate stays null instead of becoming a
                    // number read from NULL.
                    _tmpLatitude = cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = cursor.getDouble(_cursorIndexOfLongitude);
                }
                // The argument order matches getTideByIdAndMac in TideDaoImpl, so both read paths
                // build the same entity from one row.
                _result = new TideEntity(_tmpTideId,_tmpTideName,_tmpUserId,_tmpPoiId,_tmpPoiName,_tmpPoiRegion,_tmpMacAddress,_tmpLatitude,_tmpLongitude);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed per call. query stays open for later calls.
            cursor.close();
        }
    }
    @Override
    public final void finalize() {
        query.f();
    }
    public final TideDaoImpl dao;
    public final b0_2 query;
}
