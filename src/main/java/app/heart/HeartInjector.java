/*
 * Injection hook that takes the HeartFragment instance whose fields the component fills.
 */
package app.heart;

import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment;

/**
 * The heart screen's base casts the fragment component to this when it injects its fragment.
 */
public interface HeartInjector {
    void injectHeartFragment(HeartFragment heartFragment);
}
