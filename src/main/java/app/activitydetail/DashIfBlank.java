/*
 * Returns "-" when the entity's remark is the empty string, otherwise the remark itself, and null
 * for a null entity or a null remark.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;

public final class DashIfBlank<I, O> implements androidx.arch.core.util.Function {
    public DashIfBlank() {
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        ActivityEntity activity2 = (ActivityEntity) obj;
        return activity2 != null && (str = activity2.remark) != null && str.length() == 0 ? "-" : activity2 != null ? activity2.remark : null;
    }
}
