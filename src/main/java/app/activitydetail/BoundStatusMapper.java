/*
 * For an ActivityEntity, passes the view model's modeOptions and a ModeOptionsMapper capturing
 * that entity and view model to transformLiveDataSafe, the same call BoundFlagMapper makes with
 * tagIncluded.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundStatusMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        return LiveDataSwitcher.transformLiveDataSafe(this.viewModel.modeOptions, new ModeOptionsMapper(activity2, this.viewModel));
    }

    public BoundStatusMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
