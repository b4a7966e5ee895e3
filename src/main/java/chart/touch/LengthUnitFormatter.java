/*
 * Produces a length-unit label for an ActivityType through DepthFormatter.lengthUnitLabel, using
 * the stored resources and settings.
 */
package chart.touch;

import app.api.Environment;
import app.api.ResourceProvider;
import app.device.ui.DepthFormatter;
import androidx.arch.core.util.Function;
import model.types.ActivityType;

public final class LengthUnitFormatter<I, O> implements Function<I, O> {
    public final Environment settings;
    public final ResourceProvider resources;

    public LengthUnitFormatter(Environment environment, ResourceProvider resourceProvider) {
        super();
        this.settings = environment;
        this.resources = resourceProvider;
    }

    @Override
    public final O apply(I input) {
        // The input must be an ActivityType; any other type throws ClassCastException at the cast.
        return (O) DepthFormatter.lengthUnitLabel(this.resources, this.settings, ((ActivityType) input).getImperialLengthType());
    }

}
