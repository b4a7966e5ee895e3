/*
 * Formats a captured ActivityEntity's maximum depth with DepthFormatter.formatLength. It uses the
 * view model's environment and the unit that the input ActivityType returns from
 * getImperialLengthType.
 */
package app.activitydetail;

import app.background.ConnectionSpecUtils;
import app.dive.entity.ActivityEntity;
import app.device.ui.DepthFormatter;
import model.types.ActivityType;
import model.types.LengthUnit;
import androidx.arch.core.util.Function;

public final class MetricLengthMapper<I, O> implements Function {
    public final ActivityEntity activity;
    public final AbstractDetailViewModel viewModel;

    public MetricLengthMapper(ActivityEntity activity, AbstractDetailViewModel abstractDetailViewModel) {
        this.activity = activity;
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object input) {
        ActivityType activityType = (ActivityType) input;
        ActivityEntity activity = this.activity;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        String maxDepthText = activity != null ? activity.getMaxDepth() : null;
        float maxDepth = 0.0f;
        // Depth text is parsed only when present. With no entity or no depth, the value stays 0.0f
        // and is still formatted, so a null getMaxDepth() still yields a formatted zero.
        if (maxDepthText != null) {
            maxDepth = ConnectionSpecUtils.parseFloat(maxDepthText);
        }
        // For the same entity, type and environment, the result matches ImperialLengthMapper,
        // since both run the same steps.
        LengthUnit lengthUnit = activityType.getImperialLengthType();
        return DepthFormatter.formatLength(maxDepth, abstractDetailViewModel.getEnvironment(), lengthUnit);
    }
}
