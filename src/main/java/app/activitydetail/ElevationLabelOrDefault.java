/*
 * Formats the captured workout's altitude text for the incoming ActivityType, letting
 * DepthFormatter.formatLengthText use the type's imperial length type, and falls back to the
 * common default label; BoundElevationMapper creates one per entity.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;
import app.dive.entity.ActivityEntity;
import model.types.ActivityType;
import app.device.ui.DepthFormatter;

public final class ElevationLabelOrDefault<I, O> implements androidx.arch.core.util.Function {
    public final ActivityEntity workout;
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object value) {
        String label;
        String elevation;
        ActivityType activityType = (ActivityType) value;
        AbstractDetailViewModel detailViewModel = this.viewModel;
        ActivityEntity workout = this.workout;
        if (workout != null && (elevation = workout.getAltitude()) != null) {
            // Unlike the distance labels, the unit here depends on the activity type, and the
            // altitude string reaches the formatter unparsed.
            label = DepthFormatter.formatLengthText(elevation, detailViewModel.getEnvironment(), activityType.getImperialLengthType());
        } else {
            label = null;
        }
        // Resolved on every call, even when the formatted label is the one returned.
        String defaultLabel = detailViewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return label != null ? label : defaultLabel;
    }

    public ElevationLabelOrDefault(ActivityEntity workout, AbstractDetailViewModel abstractDetailViewModel) {
        this.workout = workout;
        this.viewModel = abstractDetailViewModel;
    }
}
