package app.api;

import android.database.Cursor;
import app.dive.entity.PackageState;
import o1.b0_2;
import o1.c0_2;
import o1.t_2;
import q1.b_2;
import q1.c_2;

public final class NotificationAppDaoImpl implements DiveMetricSearchDao {
    public final t_2 database;
    public final NotificationAppInsertAdapter insertionAdapter;

    public NotificationAppDaoImpl(t_2 database) {
        this.database = database;
        this.insertionAdapter = new NotificationAppInsertAdapter(database);
    }

    @Override
    public void insert(PackageState app) {
        // b() runs before c(); k() runs in the finally even if the adapter throws, and o() is
        // skipped then.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.e(app);
            this.database.o();
        } finally {
            this.database.k();
        }
    }

    @Override
    public c0_2 observeAll() {
        // Sorted by packageName in the database's collation order.
        final b0_2 acquire = b0_2.e(0, "SELECT * FROM notificationApplication ORDER BY packageName");
        return this.database.e.b(new String[]{"notificationApplication"}, new NotificationAppListQuery(this, acquire));
    }

    @Override
    public PackageState getByPackageName(String packageName) {
        final b0_2 query = b0_2.e(1, "SELECT * FROM notificationApplication WHERE packageName = ?");
        query.m(1, packageName);
        this.database.b();
        Cursor cursor = c_2.a(this.database, query, false);
        PackageState result;
        try {
            int packageNameIndex = b_2.b(cursor, "packageName");
            int enabledIndex = b_2.b(cursor, "enabled");
            result = null;
            // Only the first matching row is read; the result stays null when there is none.
            if (cursor.moveToFirst()) {
                String name = cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex);
                Integer enabledValue = cursor.isNull(enabledIndex) ? null : Integer.valueOf(cursor.getInt(enabledIndex));
                // Any non-zero integer maps to true and NULL stays null, so a stored 2 reads as
                // true.
                Boolean enabled = enabledValue == null ? null : Boolean.valueOf(enabledValue.intValue() != 0);
                result = new PackageState(name, enabled);
            }
        } finally {
            cursor.close();
            // This one-shot query releases its statement right after use, unlike the callable from
            // observeAll.
            query.f();
        }
        return result;
    }
}
