package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.Activity2;

public final class BoundSplitMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        Activity2 activity2 = (Activity2) obj;
        return LiveDataSwitcher.transformLiveData(this.viewModel.activityType, new PelsaLinListItem(activity2, this.viewModel));
    }

    public BoundSplitMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
