/*
 * Lets the fragment component inject an ActivityMapFragment through a single typed method.
 */
package app.activitymap;

import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapFragment;

/**
 * ActivityMapFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface ActivityMapFragmentInjector {
    void injectActivityMapFragment(ActivityMapFragment activityMapFragment);
}
