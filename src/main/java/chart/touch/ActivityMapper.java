package chart.touch;

import app.dive.entity.ActivityEntity;
import app.api.Environment;
import app.device.ui.ActivityMapUtilsKt;
import androidx.arch.core.util.Function;

/**
 * Turns an activity into split entries using the unit settings; a null activity yields null rather
 * than an empty list.
 */
public final class ActivityMapper<I, O> implements Function<I, O> {
    public final Environment settings;

    public ActivityMapper(Environment environment) {
        super();
        this.settings = environment;
    }

    @Override
    public final O apply(I obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            return (O) ActivityMapUtilsKt.buildSplitEntries(activity2, this.settings);
        }
        return null;
    }

}
