/*
 * Returns an entity's routeName or "-", and as a side effect passes route unit text, built by
 * TextBindingAdapter.routeUnit from the environment and language repository, to the view model's
 * routeUnitLabel through its l method.
 */
package app.activitydetail;

import androidx.lifecycle.y_2;
import app.api.ResourceProvider;
import binding.TextBindingAdapter;
import app.dive.entity.ActivityEntity;

public final class RouteNameOrDash<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            String routeName = activity2.routeName;
            if (routeName != null) {
                AbstractDetailViewModel detailViewModel = this.viewModel;
                y_2<String> unitLabel = detailViewModel.routeUnitLabel;
                ResourceProvider languageRepository = detailViewModel.languageRepository;
                // This call runs on every apply with a non-null routeName, and no such call is
                // made in the dash case.
                unitLabel.l(TextBindingAdapter.routeUnit(detailViewModel.environment, languageRepository));
                return routeName;
            }
        }
        return "-";
    }

    public RouteNameOrDash(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
