/*
 * Runs the statement that NotificationAppDaoImpl.observeAll hands it and maps every row to a
 * PackageState, feeding the LiveData that the invalidation tracker builds around this callable.
 * The statement is kept between runs and released only in finalize.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.PackageState;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NotificationAppListQuery implements Callable {
    public final NotificationAppDaoImpl owner;
    public final RoomSQLiteQuery statement;

    public NotificationAppListQuery(NotificationAppDaoImpl notificationAppDaoImpl, RoomSQLiteQuery query) {
        this.owner = notificationAppDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        // Release waits for collection because each refresh calls call() with this same statement.
        this.statement.release();
    }

    @Override
    public Object call() {
        Cursor cursor = DBUtil.query(this.owner.database, this.statement, false, null);
        ArrayList arrayList;
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The enabled integer reads as true when non-zero and stays null when the column
                // is NULL, matching how NotificationAppInsertAdapter writes it.
                arrayList.add(new PackageState(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.isNull(enabledIndex) ? null : Boolean.valueOf(cursor.getInt(enabledIndex) != 0)));
            }
        } finally {
            // Only the cursor is closed; the statement has to survive for the next refresh.
            cursor.close();
        }
        return arrayList;
    }
}
