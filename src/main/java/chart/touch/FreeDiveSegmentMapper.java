/*
 * Receives the free-dive sample list and returns the LiveDataSwitcher.switchMap result over
 * segmentStart. FreeDiveDetailMapper then pairs each start entry with segmentEnd and an
 * AverageSlopeFormatter.
 */
package chart.touch;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

import livedata.LiveDataSwitcher;
import androidx.arch.core.util.Function;

import java.util.List;

public final class FreeDiveSegmentMapper<I, O> implements Function<I, O> {
    public final FreeDiveDetailViewModel viewModel;

    public FreeDiveSegmentMapper(FreeDiveDetailViewModel freeDiveDetailViewModel) {
        super();
        this.viewModel = freeDiveDetailViewModel;
    }

    @Override
    public final O apply(I input) {
        List samples = (List) input;
        FreeDiveDetailViewModel viewModel = this.viewModel;
        // The same view model feeds both segmentStart here and segmentEnd inside
        // FreeDiveDetailMapper.
        return (O) LiveDataSwitcher.switchMap(viewModel.getSegmentStart(), new FreeDiveDetailMapper<>(viewModel, samples));
    }

}
