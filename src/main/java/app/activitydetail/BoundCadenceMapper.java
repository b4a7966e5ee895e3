/*
 * Given an ActivityEntity, hands the view model's activity-type LiveData and a
 * DistanceLabelOrEmpty bound to that entity and view model to LiveDataSwitcher.map, returning
 * whatever that builds.
 */
package app.activitydetail;

import livedata.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundCadenceMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        ActivityEntity activity = (ActivityEntity) input;
        return LiveDataSwitcher.map(this.viewModel.getActivityTypeLiveData(), new DistanceLabelOrEmpty(activity, this.viewModel));
    }

    public BoundCadenceMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
