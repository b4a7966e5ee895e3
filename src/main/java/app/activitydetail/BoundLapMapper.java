package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.Activity2;

public final class BoundLapMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        return LiveDataSwitcher.transformLiveData(this.viewModel.activityType, new ElevationNameOrDefault(activity2, this.viewModel));
    }

    public BoundLapMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
