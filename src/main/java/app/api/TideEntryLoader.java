/*
 * Runs a prepared Room query and turns each row into a TideEntity, as a Callable that can be
 * handed to an executor. The loader holds the DAO, whose database runs the query, and the
 * statement. The statement is released only when the loader is finalised, not after call, so it
 * stays usable between calls.
 */
package app.api;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.dive.entity.TideEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TideEntryLoader implements Callable<List<? extends TideEntity>> {
    public final TideDaoImpl __db;
    public final RoomSQLiteQuery _statement;

    public TideEntryLoader(TideDaoImpl _db, RoomSQLiteQuery _statement) {
        this.__db = _db;
        this._statement = _statement;
    }

    @Override
    public void finalize() {
        // Returns the statement to Room's shared query pool, and this runs only when the garbage
        // collector finalises the loader.
        this._statement.release();
    }

    @Override // java.util.concurrent.Callable
    public List<? extends TideEntity> call() {
        // false means the cursor is not first copied into memory, and null means no cancellation
        // signal is passed.
        Cursor cursor = DBUtil.query(this.__db.__db, this._statement, false, null);
        try {
            // Looking up all nine column indexes before the loop throws IllegalArgumentException
            // at once if any column is missing from the result.
            int tideIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tideId");
            int tideNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tideName");
            int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poiId");
            int poiNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poiName");
            int poiRegionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poiRegion");
            int macAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "macAddress");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            // The list is sized to the row count so it does not grow during the loop; a query with
            // no rows gives an empty list, not null.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                long tideId = cursor.getLong(tideIdIndex);
                String tideName = cursor.isNull(tideNameIndex) ? null : cursor.getString(tideNameIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String poiName = cursor.isNull(poiNameIndex) ? null : cursor.getString(poiNameIndex);
                String poiRegion = cursor.isNull(poiRegionIndex) ? null : cursor.getString(poiRegionIndex);
                String macAddress = cursor.isNull(macAddressIndex) ? null : cursor.getString(macAddressIndex);
                // The isNull checks keep SQL NULL as Java null; without them a missing latitude or
                // longitude could not be told apart from a real 0.0.
                Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                arrayList.add(new TideEntity(tideId, tideName, userId, poiId, poiName, poiRegion, macAddress, latitude, longitude));
            }
            return arrayList;
        } finally {
            // The finally block closes the cursor even when a column lookup or a row read throws.
            cursor.close();
        }
    }

}
