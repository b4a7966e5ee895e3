package app.api;

import android.database.Cursor;
import app.dive.entity.PackageState;
import o1.b0_2;
import q1.b_2;
import q1.c_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Releases its statement only in finalize, so call() must close the cursor and nothing else.
 */
public final class NotificationAppListQuery implements Callable {
    public final NotificationAppDaoImpl owner;
    public final b0_2 statement;

    public NotificationAppListQuery(NotificationAppDaoImpl notificationAppDaoImpl, b0_2 query) {
        this.owner = notificationAppDaoImpl;
        this.statement = query;
    }

    @Override
    public void finalize() {
        this.statement.f();
    }

    @Override
    public Object call() {
        Cursor cursor = c_2.a(this.owner.database, this.statement, false);
        ArrayList arrayList;
        try {
            int packageNameIndex = b_2.b(cursor, "packageName");
            int enabledIndex = b_2.b(cursor, "enabled");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // enabled maps non-zero to true and NULL to null, matching getByPackageName.
                arrayList.add(new PackageState(cursor.isNull(packageNameIndex) ? null : cursor.getString(packageNameIndex), cursor.isNull(enabledIndex) ? null : Boolean.valueOf(cursor.getInt(enabledIndex) != 0)));
            }
        } finally {
            cursor.close();
        }
        return arrayList;
    }
}
