/*
 * Picks the drawable for an ActivityEntity's weather by matching its integer against each
 * WeatherCondition's server value.
 */
package app.activitydetail;

import app.dive.entity.ActivityEntity;
import model.types.WeatherCondition;
import androidx.arch.core.util.Function;

public final class ServerValueDrawableMapper<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        Integer num = activity2 != null ? activity2.weather : null;
        int iIntValue = num != null ? num.intValue() : 0;
        WeatherCondition.Companion.getClass();
        WeatherCondition weatherCondition = WeatherCondition.NOT_SELECTED;
        // The first condition whose server value equals the weather wins. A null entity or null
        // weather is matched as 0. If nothing matches, the result stays NOT_SELECTED, and that
        // condition's display drawable is returned.
        for (WeatherCondition candidate : WeatherCondition.values()) {
            if (candidate.getServerValue() == iIntValue) {
                weatherCondition = candidate;
                break;
            }
        }
        return weatherCondition.getDisplayDrawableRes();
    }
}
