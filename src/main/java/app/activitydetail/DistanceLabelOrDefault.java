/*
 * Formats the captured workout's move distance from getMoveDistance(), parsed with
 * ConnectionSpecUtils.parseNumber and formatted by DepthFormatter with LengthUnit.FEET in the view
 * model's environment; BoundSpeedMapper builds one per entity.
 */
package app.activitydetail;

import app.background.ConnectionSpecUtils;
import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;
import model.types.ActivityType;
import model.types.LengthUnit;
import app.device.ui.DepthFormatter;

public final class DistanceLabelOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final ActivityEntity workout;
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        String label;
        String distance;
        ActivityType activityType = (ActivityType) value;
        AbstractDetailViewModel detailViewModel = this.viewModel;
        ActivityEntity workout = this.workout;
        if (workout != null && (distance = workout.getMoveDistance()) != null) {
            label = DepthFormatter.formatLength(ConnectionSpecUtils.parseNumber(distance), detailViewModel.getEnvironment(), LengthUnit.FEET);
        } else {
            label = null;
        }
        // The default label is resolved on every call, before the check below decides whether it
        // is returned.
        String defaultLabel = detailViewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        // A missing workout, a missing distance or a null formatter result all fall back to the
        // default label.
        return label != null ? label : defaultLabel;
    }

    public DistanceLabelOrDefault(ActivityEntity workout, AbstractDetailViewModel abstractDetailViewModel) {
        this.workout = workout;
        this.viewModel = abstractDetailViewModel;
    }
}
