/*
 * A one-method contract through which a component injects the MyListEditorFragment passed to it.
 */
package app.ui.mylisteditor;

import com.renlavik.android.logbook.ui.main.profile.device.mylisteditor.MyListEditorFragment;

/**
 * MyListEditorFragmentBase casts the fragment component to this when it injects its fragment.
 */
public interface MyListEditorFragmentInjector {
    void injectFragment(MyListEditorFragment myListEditorFragment);
}
