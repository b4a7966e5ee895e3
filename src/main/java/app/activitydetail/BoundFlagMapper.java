/*
 * Starts a two-level chain for an ActivityEntity: tagIncluded goes to transformLiveDataSafe with a
 * BoundToggleMapper, which then combines the included flag with tagInput to build the tag choice
 * list through ChoiceListBuilder.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundFlagMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        return LiveDataSwitcher.transformLiveDataSafe(this.viewModel.tagIncluded, new BoundToggleMapper(activity2, this.viewModel));
    }

    public BoundFlagMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
