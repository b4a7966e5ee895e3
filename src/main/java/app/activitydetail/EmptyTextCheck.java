/*
 * Reports, as a Boolean, whether an ActivityEntity has no usable point-of-interest name.
 */
package app.activitydetail;

import app.dive.data.PoiInfo;
import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

public final class EmptyTextCheck<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        PoiInfo poiInfo;
        String string = null;
        ActivityEntity activity2 = (ActivityEntity) obj;
        // A missing entity, poiInfo or poi name gives true. Otherwise the result comes from
        // jj.j_2.Z applied to the name.
        if (activity2 == null || (poiInfo = activity2.poiInfo) == null) {
            poiInfo = null;
        }
        if (poiInfo != null) {
            string = poiInfo.getPoiName();
        }
        return Boolean.valueOf(string == null || jj.j_2.Z(string));
    }
}
