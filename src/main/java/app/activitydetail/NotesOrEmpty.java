/*
 * Returns the entity's notes from getNotes(), or an empty string when the entity or its notes are
 * null, so callers never receive null.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;

public final class NotesOrEmpty<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        String notes;
        ActivityEntity activity = (ActivityEntity) input;
        if (activity != null) {
            notes = activity.getNotes();
            if (notes != null) {
                return notes;
            }
        }
        return "";
    }

    public NotesOrEmpty() {
    }
}
