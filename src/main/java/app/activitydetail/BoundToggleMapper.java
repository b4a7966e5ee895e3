/*
 * Second stage of the tag chain started by BoundFlagMapper: it unboxes the included flag and pairs
 * tagInput with a ChoiceListBuilder that holds that flag and the captured workout.
 */
package app.activitydetail;

import app.auth.LiveDataSwitcher;
import app.dive.entity.ActivityEntity;

public final class BoundToggleMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;
    public final ActivityEntity workout;

    @Override
    public final Object apply(Object obj) {
        // A null Boolean throws NullPointerException on unboxing.
        boolean included = ((Boolean) obj).booleanValue();
        return LiveDataSwitcher.transformLiveData(this.viewModel.tagInput, new ChoiceListBuilder(included, this.workout));
    }

    public BoundToggleMapper(ActivityEntity activity2, AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
        this.workout = activity2;
    }
}
