/*
 * Implemented by the fragment component; injectFeedbackFragment takes no fragment argument.
 */
package feedback;

/**
 * FeedbackFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface FeedbackFragmentInjector {
    void injectFeedbackFragment();
}
