/*
 * Maps an ActivityEntity to the result of transformLiveData over the view model's activityType,
 * with a PelsaLinListItem capturing that entity and the view model as the inner mapper.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundSplitMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        return LiveDataSwitcher.transformLiveData(this.viewModel.activityType, new PelsaLinListItem(activity2, this.viewModel));
    }

    public BoundSplitMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
