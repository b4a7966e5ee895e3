/*
 * For an ActivityEntity, passes the view model's activity-type LiveData and an
 * ElevationLabelOrDefault holding that entity to LiveDataSwitcher.map; that mapper formats the
 * entity's altitude or falls back to the default label.
 */
package app.activitydetail;

import livedata.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundElevationMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ActivityEntity activity = (ActivityEntity) input;
        return LiveDataSwitcher.map(this.viewModel.getActivityTypeLiveData(), new ElevationLabelOrDefault(activity, this.viewModel));
    }

    public BoundElevationMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
