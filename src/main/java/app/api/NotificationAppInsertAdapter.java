/*
 * Tells Room how to write one PackageState into notificationApplication: createQuery supplies the
 * statement, and bind fills its two placeholders in the same column order.
 */
package app.api;

import app.dive.entity.PackageState;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationAppInsertAdapter extends EntityInsertionAdapter {
    public NotificationAppInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique key is deleted and the new row is
        // written in its place.
        return "INSERT OR REPLACE INTO `notificationApplication` (`packageName`,`enabled`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object object) {
        PackageState entity = (PackageState) object;
        String packageName = entity.packageName;
        if (packageName == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, packageName);
        }
        Boolean bool = entity.active;
        // The Boolean is stored as 1 or 0, and a null flag is bound as NULL, so true, false and
        // null all come back as written.
        Integer num = bool == null ? null : bool.booleanValue() ? 1 : 0;
        if (num == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, num.intValue());
        }
    }
}
