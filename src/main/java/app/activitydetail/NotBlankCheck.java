/*
 * Returns the negation of j_2.Z for the given String, boxed as a Boolean.
 */
package app.activitydetail;

import jj.j_2;

public final class NotBlankCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        return Boolean.valueOf(!j_2.Z((String) obj));
    }

    public NotBlankCheck() {
    }
}
