/*
 * Reads rawValue from an ActivityEntity, yielding null when no entity is supplied.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

public final class RawFieldGetter<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            return activity2.rawValue;
        }
        return null;
    }
}
