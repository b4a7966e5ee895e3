/*
 * Gives the localized name of the unit that an ActivityType reports through getImperialLengthType.
 * It does so via DepthFormatter.lengthUnitLabel with the view model's language repository and
 * environment.
 */
package app.activitydetail;

import app.device.ui.DepthFormatter;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

public final class ImperialTextMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public ImperialTextMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object input) {
        ActivityType activityType = (ActivityType) input;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        // The label depends only on the type's unit and the view model's state, never on any
        // activity data.
        return DepthFormatter.lengthUnitLabel(abstractDetailViewModel.getLanguageRepository(), abstractDetailViewModel.getEnvironment(), activityType.getImperialLengthType());
    }
}
