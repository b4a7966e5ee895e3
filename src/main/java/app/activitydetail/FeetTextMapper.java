/*
 * Formats the altitude of a captured ActivityEntity in feet for display. The function's input is
 * ignored entirely.
 */
package app.activitydetail;

import app.background.ConnectionSpecUtils;
import app.dive.entity.ActivityEntity;
import app.device.ui.DepthFormatter;
import model.types.LengthUnit;
import androidx.arch.core.util.Function;

public final class FeetTextMapper<I, O> implements Function {
    public final ActivityEntity activity;
    public final AbstractDetailViewModel viewModel;

    public FeetTextMapper(ActivityEntity activity, AbstractDetailViewModel abstractDetailViewModel) {
        this.activity = activity;
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object input) {
        ActivityEntity activity = this.activity;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        String altitudeText;
        String formatted = null;
        // Follows the same parse-then-format path as FeetLengthFormatter: the altitude text is
        // parsed by ConnectionSpecUtils.parseFloat and passed to formatLength with
        // LengthUnit.FEET.
        if (activity != null && (altitudeText = activity.getAltitude()) != null) {
            float altitude = ConnectionSpecUtils.parseFloat(altitudeText);
            formatted = DepthFormatter.formatLength(altitude, abstractDetailViewModel.getEnvironment(), LengthUnit.FEET);
        }
        // A missing entity, altitude or formatted value yields an empty string here, not a
        // localized default label.
        return formatted == null ? "" : formatted;
    }
}
