package app.activitydetail;

import app.dive.entity.Activity2;

public final class NotesOrEmpty<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        String notes;
        Activity2 activity2 = (Activity2) obj;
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
