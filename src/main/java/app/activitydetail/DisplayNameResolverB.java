/*
 * Resolves a ChartDataType's display string resource to text through the view model's language
 * repository, exactly as DisplayNameResolver does.
 */
package app.activitydetail;

import model.types.ChartDataType;

public final class DisplayNameResolverB<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        return this.viewModel.getLanguageRepository().getString(((ChartDataType) input).getDisplayStringRes());
    }

    public DisplayNameResolverB(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
