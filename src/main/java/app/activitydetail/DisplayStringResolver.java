/*
 * Resolves a LapMode's display string resource into text through the view model's language
 * repository; inputs of any other type fail the cast.
 */
package app.activitydetail;

import model.types.LapMode;

public final class DisplayStringResolver<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        return this.viewModel.getLanguageRepository().getString(((LapMode) input).getDisplayStringRes());
    }
    
    public DisplayStringResolver(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
