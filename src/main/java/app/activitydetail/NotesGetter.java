/*
 * Returns the point-of-interest name of an ActivityEntity. It returns null when the entity or its
 * poiInfo is absent.
 */
package app.activitydetail;

import app.dive.data.PoiInfo;
import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

public final class NotesGetter<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        PoiInfo poiInfo = activity2 != null ? activity2.poiInfo : null;
        if (poiInfo != null) {
            return poiInfo.getPoiName();
        }
        return null;
    }
}
