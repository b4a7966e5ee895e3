/*
 * Picks the pace unit text for an ActivityType from the view model's environment, using the same
 * ordinal split as ActivityUnitName.
 */
package app.activitydetail;

import binding.TextBindingAdapter;
import model.types.ActivityType;

public final class PaceUnitName<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        String unit;
        ActivityType activityType = (ActivityType) obj;
        // Ordinals 4 and 5 go to paceUnitAlt and all others to paceUnit; the choice follows
        // declaration order, so reordering ActivityType changes the result.
        switch (activityType.ordinal()) {
            case 4:
            case 5:
                unit = TextBindingAdapter.paceUnitAlt(this.viewModel.environment);
                break;
            default:
                unit = TextBindingAdapter.paceUnit(this.viewModel.environment);
                break;
        }
        return unit;
    }

    public PaceUnitName(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
