/*
 * Formats the captured workout's move distance the same way DistanceLabelOrDefault does, but with
 * an empty string as the fallback; BoundCadenceMapper creates one per entity.
 */
package app.activitydetail;

import app.background.ConnectionSpecUtils;
import app.dive.entity.ActivityEntity;
import model.types.ActivityType;
import model.types.LengthUnit;
import app.device.ui.DepthFormatter;

public final class DistanceLabelOrEmpty<I, O> implements androidx.arch.core.util.Function {
    public final ActivityEntity workout;
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        String label;
        String distance;
        ActivityType activityType = (ActivityType) value;
        ActivityEntity workout = this.workout;
        // getMoveDistance() is called once and its value kept, so a null result skips parsing and
        // formatting entirely.
        if (workout != null && (distance = workout.getMoveDistance()) != null) {
            label = DepthFormatter.formatLength(ConnectionSpecUtils.parseNumber(distance), this.viewModel.getEnvironment(), LengthUnit.FEET);
        } else {
            label = null;
        }
        // Falling back to "" rather than a resource string means no language repository lookup
        // happens here.
        return label != null ? label : "";
    }

    public DistanceLabelOrEmpty(ActivityEntity workout, AbstractDetailViewModel abstractDetailViewModel) {
        this.workout = workout;
        this.viewModel = abstractDetailViewModel;
    }
}
