/*
 * Immutable text string with an enabled flag, both fixed when built.
 */
package app.model;

public final class TaggedText {

    public final String text;
    public final boolean enabled;

    public TaggedText(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

}
