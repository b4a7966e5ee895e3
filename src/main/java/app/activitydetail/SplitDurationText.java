/*
 * Formats the captured workout's splitDuration as pace text for the incoming ActivityType,
 * choosing TextBindingAdapter.formatPaceAlt or formatPace by ordinal, and returns null when there
 * is nothing to format.
 */
package app.activitydetail;

import binding.TextBindingAdapter;
import app.dive.entity.ActivityEntity;
import model.types.ActivityType;

public final class SplitDurationText<I, O> implements androidx.arch.core.util.Function {
    public final ActivityEntity workout;
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        String text;
        String text2;
        ActivityType activityType = (ActivityType) value;
        switch (activityType.ordinal()) {
            // These are the same ordinals that select paceUnitAlt in ActivityUnitName and
            // PaceUnitName.
            case 4:
            case 5:
                ActivityEntity first = this.workout;
                if (!(first == null || (text2 = first.splitDuration) == null)) {
                    return TextBindingAdapter.formatPaceAlt(text2, this.viewModel.environment);
                }
                break;
            default:
                ActivityEntity second = this.workout;
                if (!(second == null || (text = second.splitDuration) == null)) {
                    return TextBindingAdapter.formatPace(text, this.viewModel.environment);
                }
                break;
        }
        // Reached only when the workout or its splitDuration is null; unlike the label classes, no
        // default text is substituted.
        return null;
    }

    public SplitDurationText(ActivityEntity activity2, AbstractDetailViewModel abstractDetailViewModel) {
        this.workout = activity2;
        this.viewModel = abstractDetailViewModel;
    }
}
