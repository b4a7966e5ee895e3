package app.activitydetail;

import app.model.TextBindingAdapter;
import model.types.ActivityType;
import q.a_2;

/**
 * Ignores the activity type. It returns the same unit label that the remark mappers publish.
 */
public final class FormattedDateMapper<I, O> implements a_2 {
    public final AbstractDetailViewModel viewModel;

    public FormattedDateMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }

    @Override // q.a_2
    public final Object apply(Object obj) {
        ActivityType activityType = (ActivityType) obj;
        AbstractDetailViewModel abstractDetailViewModel = this.viewModel;
        return TextBindingAdapter.unitLabel(abstractDetailViewModel.environment, abstractDetailViewModel.languageRepository);
    }
}
