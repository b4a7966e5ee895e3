package app.model;

import app.dive.entity.ActivityEntity;

/**
 * Index with optional text and source.
 */
public final class ProgressInfo {

    public final int index;
    public final String text;
    public final ActivityEntity source;

    // Each set bit of n replaces the matching argument with null.
    public ProgressInfo(int index, String text, ActivityEntity source, int n) {
        // Only bits 2 and 4 are tested; the int index cannot be null, so bit 1 has no effect.
        text = (n & 2) != 0 ? null : text;
        source = (n & 4) != 0 ? null : source;
        this.index = index;
        this.text = text;
        this.source = source;
    }

}
