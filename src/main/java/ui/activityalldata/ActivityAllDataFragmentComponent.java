/*
 * The component's injection call, which receives the ActivityAllDataFragment instance that is to
 * get its dependencies.
 */
package ui.activityalldata;

import com.renlavik.android.logbook.ui.main.activities.activityalldata.ActivityAllDataFragment;

/**
 * ActivityAllDataHiltFragment casts the fragment component to this when it injects its fragment.
 */
public interface ActivityAllDataFragmentComponent {
    void injectActivityAllDataFragment(ActivityAllDataFragment activityAllDataFragment);
}
