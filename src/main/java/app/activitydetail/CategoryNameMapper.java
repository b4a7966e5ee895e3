package app.activitydetail;

import app.dive.entity.Activity2;
import model.types.ActivityType;
import q.a_2;

/**
 * Converts the stored activityType text into an ActivityType. A null activity or null text is
 * looked up as the empty string.
 */
public final class CategoryNameMapper<I, O> implements a_2 {
    @Override // q.a_2
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        ActivityType.Companion companion = ActivityType.Companion;
        String str;
        if (activity2 == null || (str = activity2.activityType) == null) {
            str = "";
        }
        companion.getClass();
        return ActivityType.Companion.fromValue(str);
    }
}
