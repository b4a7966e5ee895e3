/*
 * Third stage of the distance chain. FreeDiveSamplesMapper supplies the samples and each
 * segmentStart entry arrives as input. The result is whatever LiveDataSwitcher.map produces from
 * segmentEnd and a SelectionDistanceFunction.
 */
package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import com.github.mikephil.charting.data.Entry;
import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Recomputes the distance shown for a touched entry each time segmentEnd emits, using the
 * captured sample list.
 */
public final class FreeDiveSummaryMapper<I, O> implements Function {
    public final FreeDiveDetailViewModel viewModel;
    public final List samples;

    public FreeDiveSummaryMapper(FreeDiveDetailViewModel viewModel, List samples) {
        super();
        this.viewModel = viewModel;
        this.samples = samples;
    }

    @Override
    public final Object apply(Object input) {
        Entry chartEntry = (Entry) input;
        // The touched entry is bound as the fixed start, while segmentEnd supplies each end value.
        return LiveDataSwitcher.map(this.viewModel.getSegmentEnd(), new SelectionDistanceFunction<>(this.samples, chartEntry));
    }

}
