package app.activitydetail;

import model.types.LapMetric;

public final class EventTypeDisplayName<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        // Looks up the lap metric's display string resource in the view model's language
        // repository.
        return this.viewModel.getLanguageRepository().getString(((LapMetric) input).getDisplayStringRes());
    }
    
    public EventTypeDisplayName(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
