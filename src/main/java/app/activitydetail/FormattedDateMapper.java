/*
 * Returns the unit label that TextBindingAdapter.unitLabel builds from the view model's
 * environment and language repository. The input is cast to ActivityType, so any other type throws
 * ClassCastException, but its value does not change the result.
 */
package app.activitydetail;

import app.model.TextBindingAdapter;
import model.types.ActivityType;
import androidx.arch.core.util.Function;

public final class FormattedDateMapper<I, O> implements Function {
    public final AbstractDetailViewModel viewModel;

    public FormattedDateMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // Function
    public final Object apply(Object obj) {
        ActivityType activityType = (ActivityType) obj;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        return TextBindingAdapter.unitLabel(abstractDetailViewModel.environment, abstractDetailViewModel.languageRepository);
    }
}
