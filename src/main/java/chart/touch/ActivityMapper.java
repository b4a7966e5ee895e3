package chart.touch;

import activities.Activity2;
import app.api.Environment;
import app.device.ui.ActivityMapUtilsKt;
import mapping.Mapper;

/**
 * Turns an activity into split entries using the unit settings; a null activity yields null rather
 * than an empty list.
 */
public final class ActivityMapper<I, O> implements Mapper {
    public final Environment settings;

    public ActivityMapper(Environment environment) {
        super();
        this.settings = environment;
    }

    @Override
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        if (activity2 != null) {
            return ActivityMapUtilsKt.buildSplitEntries(activity2, this.settings);
        }
        return null;
    }

}
