/*
 * One injection method, called with the fragment instance whose members the component should fill
 * in.
 */
package activities.support;

import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment;

/**
 * HiltFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface ActivitiesFragmentInjector {
    void injectActivitiesFragment(ActivitiesFragment activitiesFragment);
}
