package app.watchface.editor;

public final class WatchfaceEditorFragmentArgs {

    public String toString() {
        return androidx.activity.o_2.e(new StringBuilder("WatchfaceEditorFragmentArgs(watchfaceType="), 0, ")");
    }

    /**
     * Any two instances are equal, so hashCode returns one constant to match.
     */
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WatchfaceEditorFragmentArgs);
    }

    public int hashCode() {
        return 0;
    }
}
