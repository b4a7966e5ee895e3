/*
 * One method a component implements to fill in an AlviNorFragment's injected members.
 */
package app.alvinor;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorFragment;

/**
 * AlviNorFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface AlviNorFragmentInjector {
    void injectAlviNorFragment(AlviNorFragment alviNorFragment);
}
