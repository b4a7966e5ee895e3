/*
 * Declares the component method that injects a GoalsFragment's members, taking the fragment
 * instance as its argument.
 */
package goals.ui.callbacks;

import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment;

/**
 * HiltGoalsFragment casts the fragment component to this when it injects its fragment.
 */
public interface GoalsFragmentInjector {
    void inject(GoalsFragment goalsFragment);
}
