package app.api;

import android.database.Cursor;

import app.dive.entity.TideEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns each row of the tide query into a TideEntity. An empty result gives an empty list, never
 * null.
 */
public final class TideEntryLoader implements Callable<List<? extends TideEntity>> {
    public final TideDaoImpl __db;
    public final o1.b0_2 _statement;

    public TideEntryLoader(TideDaoImpl _db, o1.b0_2 _statement) {
        this.__db = _db;
        this._statement = _statement;
    }

    /**
     * The statement is released only when this loader is collected, not after call, so call can
     * run more than once on it.
     */
    @Override
    public void finalize() {
        this._statement.f();
    }

    @Override // java.util.concurrent.Callable
    public List<? extends TideEntity> call() {
        Cursor cursor = q1.c_2.a(this.__db.database, this._statement, false);
        try {
            // Column indexes are looked up once, before the loop, not per row.
            int tideIdIndex = q1.b_2.b(cursor, "tideId");
            int tideNameIndex = q1.b_2.b(cursor, "tideName");
            int userIdIndex = q1.b_2.b(cursor, "userId");
            int poiIdIndex = q1.b_2.b(cursor, "poiId");
            int poiNameIndex = q1.b_2.b(cursor, "poiName");
            int poiRegionIndex = q1.b_2.b(cursor, "poiRegion");
            int macAddressIndex = q1.b_2.b(cursor, "macAddress");
            int latitudeIndex = q1.b_2.b(cursor, "latitude");
            int longitudeIndex = q1.b_2.b(cursor, "longitude");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // tideId is read without a null check, unlike every other column.
                long tideId = cursor.getLong(tideIdIndex);
                String tideName = cursor.isNull(tideNameIndex) ? null : cursor.getString(tideNameIndex);
                String userId = cursor.isNull(userIdIndex) ? null : cursor.getString(userIdIndex);
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String poiName = cursor.isNull(poiNameIndex) ? null : cursor.getString(poiNameIndex);
                String poiRegion = cursor.isNull(poiRegionIndex) ? null : cursor.getString(poiRegionIndex);
                String macAddress = cursor.isNull(macAddressIndex) ? null : cursor.getString(macAddressIndex);
                // A boxed Double keeps a NULL coordinate distinct from 0.0.
                Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                arrayList.add(new TideEntity(tideId, tideName, userId, poiId, poiName, poiRegion, macAddress, latitude, longitude));
            }
            return arrayList;
        } finally {
            // Closing in finally frees the cursor even if mapping a row throws.
            cursor.close();
        }
    }

}
