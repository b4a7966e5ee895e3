/*
 * Resolves an ActivityEntity to an ActivityType by passing the entity's type string to
 * ActivityType.Companion.fromServerValue.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

public final class CategoryNameMapper<I, O> implements Function {
    @Override // Function
    public final Object apply(Object input) {
        ActivityEntity activity = (ActivityEntity) input;
        ActivityType.Companion companion = ActivityType.Companion;
        String serverValue;
        // A null entity or a null type string is sent as an empty string, so fromServerValue never
        // receives null.
        if (activity == null || (serverValue = activity.getActivityType()) == null) {
            serverValue = "";
        }
        companion.getClass();
        return ActivityType.Companion.fromServerValue(serverValue);
    }
}
