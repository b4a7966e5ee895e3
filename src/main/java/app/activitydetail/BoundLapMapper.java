/*
 * Maps an ActivityEntity to the result of transformLiveData over the view model's activityType,
 * using ElevationNameOrDefault so the entity's altElevation is formatted per type or replaced by
 * the default label.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundLapMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        return LiveDataSwitcher.transformLiveData(this.viewModel.activityType, new ElevationNameOrDefault(activity2, this.viewModel));
    }

    public BoundLapMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
