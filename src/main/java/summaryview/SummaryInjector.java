/*
 * The component's injection call receives the SummaryFragment instance itself as its argument.
 */
package summaryview;

import com.renlavik.android.logbook.ui.main.summary.SummaryFragment;

/**
 * The summary screen's base casts the fragment component to this when it injects its fragment.
 */
public interface SummaryInjector {
    void injectSummaryFragment(SummaryFragment summaryFragment);
}
