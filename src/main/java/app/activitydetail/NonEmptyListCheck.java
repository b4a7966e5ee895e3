package app.activitydetail;

import java.util.List;

public final class NonEmptyListCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        List it = (List) input;
        boolean z = false;
        if (!(it == null || it.isEmpty())) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    public NonEmptyListCheck() {
    }
}
