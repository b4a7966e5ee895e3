/*
 * Formats the altitude of a captured ActivityEntity as a length in feet, using the view model's
 * environment. When no altitude text exists, it falls back to the localized default label. The
 * ActivityType input is cast but does not affect the result.
 */
package app.activitydetail;

import com.renlavik.android.logbook.R;

import app.dive.entity.ActivityEntity;
import app.device.ui.DepthFormatter;
import app.background.ConnectionSpecUtils;
import model.types.ActivityType;
import model.types.LengthUnit;
import androidx.arch.core.util.Function;

public final class FeetLengthFormatter<I, O> implements Function {
    public final ActivityEntity activity;
    public final AbstractDetailViewModel viewModel;

    public FeetLengthFormatter(ActivityEntity activity, AbstractDetailViewModel abstractDetailViewModel) {
        this.activity = activity;
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object input) {
        ActivityType activityType = (ActivityType) input;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        ActivityEntity activity = this.activity;
        String altitudeText;
        String formatted = null;
        // The altitude is stored as text, so it is parsed with ConnectionSpecUtils.parseFloat
        // before formatLength receives it with LengthUnit.FEET.
        if (activity != null && (altitudeText = activity.getAltitude()) != null) {
            float altitude = ConnectionSpecUtils.parseFloat(altitudeText);
            formatted = DepthFormatter.formatLength(altitude, abstractDetailViewModel.getEnvironment(), LengthUnit.FEET);
        }
        // The default label is fetched on every call. It is returned when the entity, its altitude
        // or the formatted value is null.
        String defaultLabel = abstractDetailViewModel.getLanguageRepository().getString(R.string.lbl_common_default);
        return formatted == null ? defaultLabel : formatted;
    }
}
