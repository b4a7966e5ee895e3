/*
 * Immutable pairing of an int index with a Section value, both fixed at construction.
 */
package app.model;

public final class IndexedSection {

    public final int index;
    public final Section section;

    public IndexedSection(int index, Section section) {
        this.index = index;
        this.section = section;
    }

}
