/*
 * Turns an ActivityEntity into split chart entries by delegating to
 * ActivityMapUtilsKt.buildSplitEntries with the stored Environment.
 */
package chart.touch;

import app.dive.entity.ActivityEntity;
import app.api.Environment;
import app.device.ui.ActivityMapUtilsKt;
import androidx.arch.core.util.Function;

public final class ActivityMapper<I, O> implements Function<I, O> {
    public final Environment settings;

    public ActivityMapper(Environment environment) {
        super();
        this.settings = environment;
    }

    @Override
    public final O apply(I input) {
        ActivityEntity activity = (ActivityEntity) input;
        // A null activity yields null without calling the builder.
        if (activity != null) {
            return (O) ActivityMapUtilsKt.buildSplitEntries(activity, this.settings);
        }
        return null;
    }

}
