/*
 * Maps an ActivityEntity to the result of transformLiveData over the view model's activityType,
 * with a PaceText capturing that entity and the view model as the per-type mapper.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundPaceMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        return LiveDataSwitcher.transformLiveData(this.viewModel.activityType, new PaceText(activity2, this.viewModel));
    }

    public BoundPaceMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
