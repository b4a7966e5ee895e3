/*
 * Turns a ChartDataType into localized text by looking up its display string resource in the view
 * model's language repository; DisplayNameResolverB does the same.
 */
package app.activitydetail;

import model.types.ChartDataType;

public final class DisplayNameResolver<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        return this.viewModel.getLanguageRepository().getString(((ChartDataType) input).getDisplayStringRes());
    }

    public DisplayNameResolver(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
