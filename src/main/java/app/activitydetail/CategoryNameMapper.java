package app.activitydetail;

import app.dive.entity.ActivityEntity;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

/**
 * Converts the stored activityType text into an ActivityType. A null activity or null text is
 * looked up as the empty string.
 */
public final class CategoryNameMapper<I, O> implements Function {
    @Override // Function
    public final Object apply(Object input) {
        ActivityEntity activity = (ActivityEntity) input;
        ActivityType.Companion companion = ActivityType.Companion;
        String str;
        if (activity == null || (str = activity.getActivityType()) == null) {
            str = "";
        }
        companion.getClass();
        return ActivityType.Companion.fromServerValue(str);
    }
}
