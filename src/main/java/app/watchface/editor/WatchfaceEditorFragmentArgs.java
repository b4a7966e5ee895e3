package app.watchface.editor;

public final class WatchfaceEditorFragmentArgs {

    public String toString() {
        return new StringBuilder("WatchfaceEditorFragmentArgs(watchfaceType=").append(0).append(")").toString();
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
