/*
 * Produces a per-second speed-unit label for an ActivityType by reusing DepthFormatter's length
 * label.
 */
package chart.touch;

import app.api.Environment;
import app.api.ResourceProvider;
import app.device.ui.DepthFormatter;
import androidx.arch.core.util.Function;
import model.types.ActivityType;

public final class SpeedUnitFormatter<I, O> implements Function<I, O> {
    public final Environment settings;
    public final ResourceProvider resources;

    public SpeedUnitFormatter(Environment environment, ResourceProvider resourceProvider) {
        super();
        this.settings = environment;
        this.resources = resourceProvider;
    }

    @Override
    public final O apply(I input) {
        String formatLength = DepthFormatter.lengthUnitLabel(this.resources, this.settings, ((ActivityType) input).getImperialLengthType());
        // Appends "/s" to the length label, so a label such as "ft" becomes "ft/s".
        return (O) (formatLength + "/s");
    }

}
