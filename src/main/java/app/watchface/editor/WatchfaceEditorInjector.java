/*
 * Lets a dependency component inject its members into a WatchfaceEditorFragment.
 */
package app.watchface.editor;

import com.renlavik.android.logbook.ui.main.profile.device.watchfaceeditor.WatchfaceEditorFragment;

public interface WatchfaceEditorInjector {
    void inject(WatchfaceEditorFragment fragment);
}
