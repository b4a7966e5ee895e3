package app.api;

import android.database.Cursor;
import app.dive.entity.DeviceInfo;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of query to a DeviceInfo. The query lives as long as this callable and is released
 * only in finalize.
 */
public final class DeviceListCallable implements Callable<List<DeviceInfo>> {
    public DeviceListCallable(DiveComputerDaoImpl dao, b0_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<DeviceInfo> call(){
        Cursor cursor = c_2.a(dao.__db, query, false);
        try {
            // Column positions are looked up once by their underscore-prefixed names, before the
            // row loop, and reused for every row.
            int columnIndexOrThrow = b_2.b(cursor, "_macAddress");
            int columnIndexOrThrow2 = b_2.b(cursor, "_btName");
            int columnIndexOrThrow3 = b_2.b(cursor, "_displayName");
            int columnIndexOrThrow4 = b_2.b(cursor, "_firmwareVersion");
            int columnIndexOrThrow5 = b_2.b(cursor, "_hardwareSerialNo");
            int columnIndexOrThrow6 = b_2.b(cursor, "_lastAccessTimestamp");
            int columnIndexOrThrow7 = b_2.b(cursor, "_lastSyncFenveTixTimestamp");
            int columnIndexOrThrow8 = b_2.b(cursor, "_lastSyncHealthTrackTimestamp");
            int columnIndexOrThrow9 = b_2.b(cursor, "_lastSyncGpsDataTimestamp");
            int columnIndexOrThrow10 = b_2.b(cursor, "_registrationDateTime");
            int columnIndexOrThrow11 = b_2.b(cursor, "_brand");
            int columnIndexOrThrow12 = b_2.b(cursor, "_model");
            int columnIndexOrThrow13 = b_2.b(cursor, "_ownerUserId");
            // Presized from the row count. A query with no rows returns an empty list, never null.
            ArrayList<DeviceInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                // isNull is checked first so a NULL timestamp becomes null rather than a number
                // read from NULL.
                Long valueOf = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                Long valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                Long valueOf3 = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                Long valueOf4 = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long valueOf5 = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                String string6 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                // Arguments follow the column order above, with the last two read inline. Swapping
                // two String arguments would still compile but would put values in the wrong
                // fields.
                arrayList.add(new DeviceInfo(string, string2, string3, string4, string5, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, string6, cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed per call. query stays open for later calls.
            cursor.close();
        }
    }
    @Override
    public final void finalize() {
        query.f();
    }
    public final DiveComputerDaoImpl dao;
    public final b0_2 query;
}
