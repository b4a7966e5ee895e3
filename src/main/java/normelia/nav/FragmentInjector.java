/*
 * Declares the component method that injects the members of a given NormeLiaFragment instance.
 */
package normelia.nav;

import com.renlavik.android.logbook.ui.main.feed.normelia.NormeLiaFragment;

/**
 * NormeLiaFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface FragmentInjector {
    void injectFragment(NormeLiaFragment normeLiaFragment);
}
