/*
 * For an ActivityEntity, hands the view model's activity-type LiveData and a
 * DistanceLabelOrDefault to LiveDataSwitcher.map, so the entity's move distance is formatted by
 * DepthFormatter with LengthUnit.FEET or replaced by the default label.
 */
package app.activitydetail;

import livedata.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundSpeedMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ActivityEntity activity = (ActivityEntity) input;
        return LiveDataSwitcher.map(this.viewModel.getActivityTypeLiveData(), new DistanceLabelOrDefault(activity, this.viewModel));
    }

    public BoundSpeedMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
