/*
 * The component's injection call, which receives the ActivityShareFragment instance that is to get
 * its dependencies.
 */
package ui.activityshare;

import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment;

/**
 * ActivityShareHiltFragment casts the fragment component to this when it injects its fragment.
 */
public interface ActivityShareFragmentComponent {
    void injectActivityShareFragment(ActivityShareFragment activityShareFragment);
}
