/*
 * Builds the depth-difference text chain for free-dive charts. FreeDiveTimelineMapper hands each
 * segmentStart entry to apply. Apply then pairs that entry with the view model's segmentEnd source
 * and a DepthDifferenceFormatter.
 */
package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import app.api.Environment;
import com.github.mikephil.charting.data.Entry;
import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

/**
 * For a touched chart entry, recomputes the depth difference text whenever segmentEnd emits,
 * binding the given samples and unit settings.
 */
public final class FreeDiveDepthChartMapper<I, O> implements Function {
    public final FreeDiveDetailViewModel viewModel;
    public final List samples;
    public final Environment settings;

    public FreeDiveDepthChartMapper(FreeDiveDetailViewModel viewModel, List samples, Environment environment) {
        super();
        this.viewModel = viewModel;
        this.samples = samples;
        this.settings = environment;
    }

    @Override
    public final Object apply(Object input) {
        Entry chartEntry = (Entry) input;
        // A new formatter is created for each start entry, binding that entry as its fixed start
        // point.
        return LiveDataSwitcher.map(this.viewModel.getSegmentEnd(), new DepthDifferenceFormatter<>(this.samples, chartEntry, this.settings));
    }

}
