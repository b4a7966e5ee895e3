/*
 * Reports whether a List is non-null and non-empty, as NonEmptyCollectionCheck does, boxing the
 * answer as a Boolean.
 */
package app.activitydetail;

import java.util.List;

public final class NonEmptyListCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        boolean notEmpty = false;
        if (!(list == null || list.isEmpty())) {
            notEmpty = true;
        }
        return Boolean.valueOf(notEmpty);
    }

    public NonEmptyListCheck() {
    }
}
