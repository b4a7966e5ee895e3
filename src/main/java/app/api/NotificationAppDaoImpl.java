/*
 * Implements DiveMetricSearchDao over the notificationApplication table. Inserts run through
 * NotificationAppInsertAdapter in a transaction. observeAll hands a sorted query to
 * NotificationAppListQuery for LiveData, and getByPackageName reads synchronously on the calling
 * thread. The enabled flag is stored as an integer and read back as a Boolean, with NULL kept as
 * null.
 */
package app.api;

import android.database.Cursor;
import app.dive.entity.PackageState;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class NotificationAppDaoImpl implements DiveMetricSearchDao {
    /**
     * NotificationAppListQuery also reads this field, through its owner reference.
     */
    public final RoomDatabase database;
    public final NotificationAppInsertAdapter insertionAdapter;

    public NotificationAppDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new NotificationAppInsertAdapter(database);
    }

    @Override
    public void insert(PackageState app) {
        // assertNotSuspendingTransaction() runs before beginTransaction(); endTransaction() runs in
        // the finally even if the adapter throws, and setTransactionSuccessful() is skipped then.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(app);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public LiveData observeAll() {
        // ORDER BY packageName fixes the order of the list the LiveData emits. From here on the
        // statement belongs to NotificationAppListQuery.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM notificationApplication ORDER BY packageName", 0);
        // Listing the table makes every insert() re-run this query and emit a fresh list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"notificationApplication"}, false, new NotificationAppListQuery(this, acquire));
    }

    @Override
    public PackageState getByPackageName(String packageName) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notificationApplication WHERE packageName = ?", 1);
        query.bindString(1, packageName);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        PackageState result;
        try {
            int packageNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int enabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enabled");
            // result starts as null, so a package name with no row returns null.
            result = null;
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                // Any non-zero stored value reads as true and zero as false; for example, 2 gives
                // true, while NULL stays null.
                Boolean enabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                result = new PackageState(name, enabled);
            }
        } finally {
            cursor.close();
            // Released right away, unlike the LiveData statements, because this statement is used
            // for only one query.
            query.release();
        }
        return result;
    }
}
