/*
 * Immutable pair of a title and a description string, set at construction.
 */
package app.model;

public final class TitleSubtitle {

    public final String title;
    public final String description;

    public TitleSubtitle(String title, String description) {
        this.title = title;
        this.description = description;
    }

}
