/*
 * Classifies a List through SensorMode.Companion.modeFor and turns the resulting mode number into
 * a Boolean.
 */
package app.activitydetail;

import java.util.List;
import model.types.SensorMode;

public final class ListSizeCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object input) {
        int modeFor = SensorMode.Companion.modeFor(((List) input));
        boolean z = true;
        boolean z2 = true;
        // Every mode except 2 counts as true
        if (modeFor != 1) {
            // For example, mode 2 gives false, while modes 0, 1 or 3 give true.
            if (modeFor == 2) {
                z2 = false;
            }
            z = z2;
        }
        return Boolean.valueOf(z);
    }

    public ListSizeCheck() {
    }
}
