package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import com.github.mikephil.charting.data.Entry;
import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Re-derives the average slope text for a touched entry on every segmentEnd emission, using
 * the captured sample list.
 */
public final class FreeDiveDetailMapper<I, O> implements Function {
    public final FreeDiveDetailViewModel viewModel;
    public final List samples;

    public FreeDiveDetailMapper(FreeDiveDetailViewModel freeDiveDetailViewModel, List samples) {
        super();
        this.viewModel = freeDiveDetailViewModel;
        this.samples = samples;
    }

    @Override
    public final Object apply(Object input) {
        Entry chartEntry = (Entry) input;
        return LiveDataSwitcher.map(this.viewModel.getSegmentEnd(), new AverageSlopeFormatter<>(this.samples, chartEntry));
    }

}
