package app.api;

import app.dive.entity.PackageState;
import o1.h_2;
import o1.t_2;
import s1.e_2;

public final class NotificationAppInsertAdapter extends h_2 {
    public NotificationAppInsertAdapter(t_2 database) {
        super(database);
    }

    @Override
    public String b() {
        return "INSERT OR REPLACE INTO `notificationApplication` (`packageName`,`enabled`) VALUES (?,?)";
    }

    @Override
    public void d(e_2 statement, Object object) {
        PackageState entity = (PackageState) object;
        String packageName = entity.packageName;
        if (packageName == null) {
            statement.Y(1);
        } else {
            statement.m(1, packageName);
        }
        Boolean bool = entity.active;
        // Booleans are stored as 1 or 0 and null as NULL; the readers treat any non-zero value as
        // true.
        Integer num = bool == null ? null : bool.booleanValue() ? 1 : 0;
        if (num == null) {
            statement.Y(2);
        } else {
            // t() takes the value first and the index second, the reverse of m().
            statement.t(num.intValue(), 2);
        }
    }
}
