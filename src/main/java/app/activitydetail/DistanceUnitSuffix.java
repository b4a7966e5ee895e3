/*
 * Chooses the distance unit label for an ActivityType: when the environment's measurement unit
 * equals 1 it asks DepthFormatter for the label of the type's imperial length type, otherwise it
 * picks a fixed metric suffix.
 */
package app.activitydetail;

import app.api.Environment;
import model.types.ActivityType;
import app.device.ui.DepthFormatter;

public final class DistanceUnitSuffix<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        String unit;
        ActivityType it = (ActivityType) input;
        AbstractDetailViewModel detailViewModel = this.viewModel;
        if (detailViewModel.getEnvironment().getMeasurementUnit() == 1) {
            Environment environment = detailViewModel.getEnvironment();
            unit = DepthFormatter.lengthUnitLabel(detailViewModel.getLanguageRepository(), environment, it.getImperialLengthType());
        } else {
            // SWIM, SWIM_INDOOR, OPEN_WATER and POOL get "m"; every constant not listed here,
            // including any added to ActivityType later, gets "km".
            switch (it) {
                case SWIM:
                case SWIM_INDOOR:
                case OPEN_WATER:
                case POOL:
                    unit = "m";
                    break;
                default:
                    unit = "km";
                    break;
            }
        }
        return unit;
    }

    public DistanceUnitSuffix(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
