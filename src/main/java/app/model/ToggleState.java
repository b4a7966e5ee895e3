/*
 * Holds an initial Boolean value, mutable checked and selected Booleans, and the ActivityEntity
 * they belong to. The no-arg constructor leaves all four fields null.
 */
package app.model;

import app.dive.entity.ActivityEntity;

public final class ToggleState {

    public final Boolean initialValue;
    public Boolean checked;
    public Boolean selected;
    public final ActivityEntity source;

    public ToggleState() {
        this(null, null, null, null);
    }

    public ToggleState(Boolean initialValue, Boolean checked, Boolean selected, ActivityEntity source) {
        this.initialValue = initialValue;
        this.checked = checked;
        this.selected = selected;
        this.source = source;
    }

}
