/*
 * Argument-free injection hook for the goals setting screen's fragment.
 */
package app.goals.coroutine;

/**
 * GoalsSettingFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface GoalsSettingInjector {
    void inject();
}
