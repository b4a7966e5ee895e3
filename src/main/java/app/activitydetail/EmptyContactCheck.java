/*
 * Produces a Boolean for an ActivityEntity from the primary and secondary text of its poiInfo,
 * each tested with j_2.Z after null checks.
 */
package app.activitydetail;

import app.dive.data.PoiInfo;
import app.dive.entity.ActivityEntity;
import jj.j_2;

public final class EmptyContactCheck<I, O> implements androidx.arch.core.util.Function {
    @Override
    public final Object apply(Object obj) {
        PoiInfo poiInfo;
        PoiInfo poiInfo2;
        String h;
        String i;
        ActivityEntity activity2 = (ActivityEntity) obj;
        boolean z = false;
        // True only when both texts are missing or blank
        if (activity2 == null || (poiInfo = activity2.poiInfo) == null || (h = poiInfo.getPrimaryText()) == null || j_2.Z(h)) {
            if (activity2 == null || (poiInfo2 = activity2.poiInfo) == null || (i = poiInfo2.getSecondaryText()) == null || j_2.Z(i)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }

    public EmptyContactCheck() {
    }
}
