/*
 * Receives the free-dive sample list and returns the LiveDataSwitcher.switchMap result over
 * segmentStart. The stored Environment is forwarded to FreeDiveDepthChartMapper so the depth text
 * can honour the unit setting.
 */
package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import app.api.Environment;
import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

public final class FreeDiveTimelineMapper<I, O> implements Function<I, O> {
    public final FreeDiveDetailViewModel viewModel;
    public final Environment settings;

    public FreeDiveTimelineMapper(FreeDiveDetailViewModel freeDiveDetailViewModel, Environment environment) {
        super();
        this.viewModel = freeDiveDetailViewModel;
        this.settings = environment;
    }

    @Override
    public final O apply(I input) {
        List samples = (List) input;
        FreeDiveDetailViewModel viewModel = this.viewModel;
        // The settings are passed through unchanged; this class never reads them itself.
        return (O) LiveDataSwitcher.switchMap(viewModel.getSegmentStart(), new FreeDiveDepthChartMapper<>(viewModel, samples, this.settings));
    }

}
