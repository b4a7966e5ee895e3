/*
 * Builds a summary for an ActivityEntity with ActivityMapUtilsKt.formatSummary and the view
 * model's environment, returning null for a null entity.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import app.device.ui.ActivityMapUtilsKt;

public final class SummaryFormatter<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        Object summary;
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            // Keep the three nulls and the 14 in step with formatSummary's parameter list when
            // that signature changes.
            summary = ActivityMapUtilsKt.formatSummary(activity2, this.viewModel.environment, null, null, null, 14);
        } else {
            summary = null;
        }
        return summary;
    }

    public SummaryFormatter(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
