/*
 * A one-method contract through which a component injects the BrineNixFragment it is given.
 */
package brinenix;

import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment;

/**
 * BrineNixFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface BrineNixFragmentInjector {
    void injectBrineNixFragment(BrineNixFragment brineNixFragment);
}
