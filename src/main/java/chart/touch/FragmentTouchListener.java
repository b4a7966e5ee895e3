/*
 * Feeds finger positions on a free-dive chart into the screen's view model. onTouch finds the
 * chart entry under the finger and, depending on the action, writes it to the view model's segment
 * start, end or both. Any kind but 0, a missing view model or a view that is not a bar-line chart
 * leaves everything unchanged.
 */
package chart.touch;

import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailFragment;
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;

/**
 * Touches on a detail screen's chart; kind selects the screen. Kind 0, the free-dive profile: the
 * point under the finger when it goes down starts the selected segment (segmentStart) and the point
 * under it as it moves or lifts ends it (segmentEnd), so the segment's time, depth difference
 * and speed follow the finger. The touch is not consumed, so the chart still highlights and scrolls.
 */
public final class FragmentTouchListener implements View.OnTouchListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentTouchListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0) {
            // Kind 0 needs the fragment to be a FreeDiveDetailFragment whose view model is a
            // FreeDiveDetailViewModel, or these casts fail.
            FreeDiveDetailViewModel viewModel = (FreeDiveDetailViewModel) ((FreeDiveDetailFragment) fragment).getViewModel();
            if (viewModel == null || !(view instanceof BarLineChartBase)) {
                return false;
            }
            Entry entry = ((BarLineChartBase<?>) view).getEntryByTouchPoint(event.getX(), event.getY());
            // getActionMasked strips the pointer index, so a second finger's ACTION_POINTER_DOWN
            // and ACTION_POINTER_UP fall to default and leave the segment unchanged. ACTION_CANCEL
            // does the same, so the last end is kept.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Start and end both take the down point, so the segment has zero length until
                    // the first move.
                    viewModel.getSegmentStart().setValue(entry);
                    viewModel.getSegmentEnd().setValue(entry);
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    viewModel.getSegmentEnd().setValue(entry);
                    break;
                default:
                    break;
            }
        }
        return false;
    }
}
