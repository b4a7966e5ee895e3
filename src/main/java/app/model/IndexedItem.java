/*
 * Immutable list entry holding a text label, its int position and a selected flag. The constructor
 * takes the label first, before position.
 */
package app.model;

public final class IndexedItem {

    public final int position;
    public final boolean selected;
    public final String label;

    public IndexedItem(String label, int position, boolean selected) {
        this.position = position;
        this.selected = selected;
        this.label = label;
    }

}
