/*
 * Takes a LapMetric and passes the view model's activity-type LiveData and a LapsTypeMapper
 * capturing that metric and view model to LiveDataSwitcher.map, mirroring BoundRouteMapper, which
 * uses LapsTypeMapper2.
 */
package app.activitydetail;

import livedata.LiveDataSwitcher;
import model.types.LapMetric;

public final class BoundTypeMapper<I, O> implements androidx.arch.core.util.Function {
    public final AbstractDetailViewModel viewModel;

    @Override
    public final Object apply(Object input) {
        LapMetric lapMetric = (LapMetric) input;
        return LiveDataSwitcher.map(this.viewModel.getActivityTypeLiveData(), new LapsTypeMapper(lapMetric, this.viewModel));
    }

    public BoundTypeMapper(AbstractDetailViewModel abstractDetailViewModel) {
        this.viewModel = abstractDetailViewModel;
    }
}
