/*
 * Shows an entity's log number as decimal text via Integer.toString, falling back to the common
 * default label when the entity or its log number is null.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;

public final class IdLabelOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        String label;
        ActivityEntity activity = (ActivityEntity) input;
        if (activity != null) {
            Integer number = activity.getLogNumber();
            if (number != null) {
                label = number.toString();
                return label;
            }
        }
        // Reached only when there is no number; a log number of 42, for example, returns "42"
        // before this.
        label = this.viewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return label;
    }

    public IdLabelOrDefault(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
