/*
 * A one-method contract through which a component injects the WatchfaceEditorFragment it is given.
 */
package app.watchface.editor;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment;

/**
 * HiltInjectedFragment casts the fragment component to this when it injects its fragment.
 */
public interface WatchfaceEditorFragmentInjector {
    void injectFragment(WatchfaceEditorFragment watchfaceEditorFragment);
}
