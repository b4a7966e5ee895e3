/*
 * Turns an ActivityEntity's tags into TaggedText entries with the flag false, in tag order, the
 * same entries ChoiceListBuilder appends after its optional typed entry.
 */
package app.activitydetail;

import app.dive.data.ActivityTag;
import app.dive.entity.ActivityEntity;
import java.util.ArrayList;
import app.model.TaggedText;

public final class ListItemsMapper<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        Object result;
        ActivityEntity activity2 = (ActivityEntity) obj;
        if (activity2 != null) {
            Iterable tags = activity2.tags;
            if (tags != null) {
                ArrayList<TaggedText> arrayList = new ArrayList<>(ri.h_2.U(tags));
                result = arrayList;
                for (ActivityTag next : (Iterable<ActivityTag>) tags) {
                    String s = next.getName();
                    // A tag with a null name becomes an entry with empty text, so the list keeps
                    // one entry per tag.
                    arrayList.add(new TaggedText(s != null ? s : "", false));
                }
                return result;
            }
        }
        // A null entity or null tags returns ri.o_2.h instead of a new list.
        result = ri.o_2.h;
        return result;
    }

    public ListItemsMapper() {
    }
}
