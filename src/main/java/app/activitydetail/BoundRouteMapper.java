/*
 * Takes a LapMetric rather than an entity and passes the view model's activity-type LiveData plus
 * a LapsTypeMapper2 capturing that metric and the view model to LiveDataSwitcher.map.
 */
package app.activitydetail;

import livedata.LiveDataSwitcher;
import model.types.LapMetric;

public final class BoundRouteMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        LapMetric lapMetric = (LapMetric) input;
        return LiveDataSwitcher.map(this.viewModel.getActivityTypeLiveData(), new LapsTypeMapper2(lapMetric, this.viewModel));
    }

    public BoundRouteMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
