/*
 * Declares an injection hook that takes the FeedFragment instance to inject.
 */
package app.feed;

import com.renlavik.android.logbook.ui.main.feed.FeedFragment;

/**
 * FeedFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface FeedFragmentInjector {
    void inject(FeedFragment feedFragment);
}
