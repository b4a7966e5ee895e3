package app.activitydetail;

import app.dive.entity.ActivityEntity;

public final class NotesOrEmpty<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        String notes;
        ActivityEntity activity2 = (ActivityEntity) input;
        if (activity2 != null) {
            notes = activity2.getNotes();
            if (notes != null) {
                return notes;
            }
        }
        return "";
    }

    public NotesOrEmpty() {
    }
}
