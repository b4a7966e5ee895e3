/*
 * Reads the required int watchfaceType from a navigation Bundle and wraps it in a value object
 * whose equality, hash and string form depend only on that int.
 */
package app.watchface.editor;

import android.os.Bundle;

/**
 * Arguments of WatchfaceEditorFragment: the number of the watch face being edited, as
 * WatchfaceToEditorAction puts it under "watchfaceType".
 */
public final class WatchfaceEditorFragmentArgs {

    public final int watchfaceType;

    public WatchfaceEditorFragmentArgs(int watchfaceType) {
        this.watchfaceType = watchfaceType;
    }

    public static WatchfaceEditorFragmentArgs fromBundle(Bundle bundle) {
        // Setting the class loader first lets the bundle unparcel its contents with the app's
        // classes.
        bundle.setClassLoader(WatchfaceEditorFragmentArgs.class.getClassLoader());
        // The key is checked first because getInt would quietly return 0 for a missing key.
        if (!bundle.containsKey("watchfaceType")) {
            throw new IllegalArgumentException("Required argument \"watchfaceType\" is missing and does not have an android:defaultValue");
        }
        return new WatchfaceEditorFragmentArgs(bundle.getInt("watchfaceType"));
    }

    public String toString() {
        return new StringBuilder("WatchfaceEditorFragmentArgs(watchfaceType=").append(watchfaceType).append(")").toString();
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WatchfaceEditorFragmentArgs && ((WatchfaceEditorFragmentArgs) obj).watchfaceType == watchfaceType);
    }

    public int hashCode() {
        // The int serves as its own hash, so a watchfaceType of 3 hashes to 3, and equal args give
        // equal hashes.
        return watchfaceType;
    }
}
