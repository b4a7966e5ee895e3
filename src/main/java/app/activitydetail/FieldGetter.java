package app.activitydetail;

import app.dive.entity.Activity2;
import q.a_2;

/**
 * Returns spareValue, or null when there is no activity.
 */
public final class FieldGetter<I, O> implements a_2 {
    @Override // q.a_2
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        if (activity2 != null) {
            return activity2.spareValue;
        }
        return null;
    }
}
