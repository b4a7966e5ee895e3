package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.Activity2;

public final class BoundToggleMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;
    public final Activity2 workout;

    @Override
    public final Object apply(Object obj) {
        boolean included = ((Boolean) obj).booleanValue();
        return LiveDataSwitcher.transformLiveData(this.viewModel.tagInput, new ChoiceListBuilder(included, this.workout));
    }

    public BoundToggleMapper(Activity2 activity2, AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
        this.workout = activity2;
    }
}
