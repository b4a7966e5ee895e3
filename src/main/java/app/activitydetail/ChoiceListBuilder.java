/*
 * Builds the TaggedText choice list for tag input: an optional entry for the typed text with the
 * flag true, then one entry with the flag false per tag on the captured workout; BoundToggleMapper
 * supplies the included flag.
 */
package app.activitydetail;

import app.dive.data.ActivityTag;
import app.dive.entity.ActivityEntity;
import java.util.ArrayList;
import java.util.Collection;
import app.model.TaggedText;

public final class ChoiceListBuilder<I, O> implements androidx.arch.core.util.Function {
    public final boolean included;
    public final ActivityEntity workout;

    @Override
    public final Object apply(Object name) {
        Collection collection;
        Iterable tags;
        String str = (String) name;
        ArrayList arrayList = new ArrayList();
        // The typed entry leads the list unless it is already included
        if (!this.included) {
            boolean marked = true;
            if (str == null) {
                // Null typed text becomes "" so the leading entry is still added.
                str = "";
            }
            arrayList.add(new TaggedText(str, marked));
        }
        ActivityEntity activity2 = this.workout;
        if (activity2 != null && (tags = activity2.tags) != null) {
            ArrayList<TaggedText> arrayList2 = new ArrayList<>(ri.h_2.U(tags));
            collection = arrayList2;
            for (ActivityTag next : (Iterable<ActivityTag>) tags) {
                String tagName = next.getName();
                // A tag with a null name still gets an entry, with empty text.
                arrayList2.add(new TaggedText(tagName != null ? tagName : "", false));
            }
        } else {
            collection = ri.o_2.h;
        }
        // Example: included false, text "run", tags named a and null gives run/true, a/false, then
        // empty/false.
        arrayList.addAll(collection);
        return arrayList;
    }

    public ChoiceListBuilder(boolean z, ActivityEntity activity2) {
        this.included = z;
        this.workout = activity2;
    }
}
