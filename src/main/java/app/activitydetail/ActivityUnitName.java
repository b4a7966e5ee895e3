/*
 * Chooses the pace unit label for an ActivityType, reading the unit from the view model's
 * environment through TextBindingAdapter.
 */
package app.activitydetail;

import binding.TextBindingAdapter;
import model.types.ActivityType;

public final class ActivityUnitName<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        String unit;
        // Ordinals 4 and 5 get paceUnitAlt and all others get paceUnit; because this matches on
        // ordinal, reordering ActivityType's constants changes which types get the alternate unit.
        switch (((ActivityType) obj).ordinal()) {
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

    public ActivityUnitName(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
