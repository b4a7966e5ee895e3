/*
 * Maps an ActivityType to the label text of an ActivityEntity captured at construction. Two
 * ordinals format the label through formatCustomLabel, and every other ordinal formats it through
 * formatActionLabel. Both formatters receive the view model's environment.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import app.model.TextBindingAdapter;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

public final class ActionLabelMapper<I, O> implements Function {
    public final ActivityEntity entry;
    public final AbstractDetailViewModel viewModel;

    public ActionLabelMapper(ActivityEntity activity2, AbstractDetailViewModel abstractDetailViewModel) {
        this.entry = activity2;
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityType activityType = (ActivityType) obj;
        int iOrdinal = activityType.ordinal();
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        ActivityEntity activity2 = this.entry;
        // Ordinals 4 and 5 take the custom-label path. Every other ordinal falls through to
        // formatActionLabel below.
        if (iOrdinal == 4 || iOrdinal == 5) {
            if (activity2 != null) {
                String str = activity2.label;
                if (str != null) {
                    return TextBindingAdapter.formatCustomLabel(str, abstractDetailViewModel.environment);
                }
            }
            // A null entity or a null label returns null here and in the other branch, never an
            // empty string.
            return null;
        }
        String str2 = activity2 != null ? activity2.label : null;
        if (str2 != null) {
            return TextBindingAdapter.formatActionLabel(str2, abstractDetailViewModel.environment);
        }
        return null;
    }
}
