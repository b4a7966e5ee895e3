/*
 * Turns the rows of a device query into a list of DeviceInfo objects each time call() runs. The
 * dao supplies the database and the query arrives already built, so the same statement can be run
 * again on every call. Columns are looked up by name once per call, then each row becomes one
 * DeviceInfo. The statement is released only when the object is finalized, not after a call.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.DeviceInfo;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeviceListCallable implements Callable<List<DeviceInfo>> {
    public DeviceListCallable(DiveComputerDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final List<DeviceInfo> call(){
        // false asks DBUtil not to copy the cursor into memory, and null means no cancellation
        // signal is given.
        Cursor cursor = DBUtil.query(dao.getDb(), query, false, null);
        try {
            // Each lookup throws if the column is absent, so a renamed column fails here rather
            // than reading the wrong field. The index stays fixed for every row in the loop.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "_macAddress");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "_btName");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "_displayName");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "_firmwareVersion");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "_hardwareSerialNo");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "_lastAccessTimestamp");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "_lastSyncFenveTixTimestamp");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "_lastSyncHealthTrackTimestamp");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "_lastSyncGpsDataTimestamp");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "_registrationDateTime");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "_brand");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "_model");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "_ownerUserId");
            // The capacity is the row count, so the list does not grow while filling; a query with
            // no rows returns an empty list.
            ArrayList<DeviceInfo> arrayList = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String string = cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow);
                String string2 = cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2);
                String string3 = cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3);
                String string4 = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                String string5 = cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5);
                // The five timestamp-like columns are read as longs, and SQL NULL becomes a null
                // Long rather than 0.
                Long valueOf = cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6));
                Long valueOf2 = cursor.isNull(columnIndexOrThrow7) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow7));
                Long valueOf3 = cursor.isNull(columnIndexOrThrow8) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow8));
                Long valueOf4 = cursor.isNull(columnIndexOrThrow9) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow9));
                Long valueOf5 = cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10));
                String string6 = cursor.isNull(columnIndexOrThrow11) ? null : cursor.getString(columnIndexOrThrow11);
                // The 13 arguments follow the column lookups in order; _model and _ownerUserId are
                // read inline with the same null check.
                arrayList.add(new DeviceInfo(string, string2, string3, string4, string5, valueOf, valueOf2, valueOf3, valueOf4, valueOf5, string6, cursor.isNull(columnIndexOrThrow12) ? null : cursor.getString(columnIndexOrThrow12), cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13)));
            }
            return arrayList;
        } finally {
            // Only the cursor is closed here, because the query may run again on a later call.
            cursor.close();
        }
    }
    @Override
    public final void finalize() {
        // This is the only place the statement goes back to Room's pool, and it happens only when
        // the garbage collector finalizes this object.
        query.release();
    }
    public final DiveComputerDaoImpl dao;
    public final RoomSQLiteQuery query;
}
