/*
 * Receives the free-dive sample list and returns the LiveDataSwitcher.switchMap result over
 * segmentStart. Each segmentStart value then reaches a FreeDiveSummaryMapper that holds the same
 * view model and samples.
 */
package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

public final class FreeDiveSamplesMapper<I, O> implements Function<I, O> {
    public final FreeDiveDetailViewModel viewModel;

    public FreeDiveSamplesMapper(FreeDiveDetailViewModel freeDiveDetailViewModel) {
        super();
        this.viewModel = freeDiveDetailViewModel;
    }

    @Override
    public final O apply(I input) {
        List samples = (List) input;
        FreeDiveDetailViewModel viewModel = this.viewModel;
        // The view model is read once into a local, so segmentStart and the summary mapper share
        // one instance.
        return (O) LiveDataSwitcher.switchMap(viewModel.getSegmentStart(), new FreeDiveSummaryMapper<>(viewModel, samples));
    }

}
