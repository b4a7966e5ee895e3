package app.activitydetail;

import java.util.List;

public final class NonEmptyListCheck<I, O> implements q.a_2 {
    @Override
    public final Object apply(Object obj) {
        List it = (List) obj;
        boolean z = false;
        if (!(it == null || it.isEmpty())) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public NonEmptyListCheck() {
    }
}
