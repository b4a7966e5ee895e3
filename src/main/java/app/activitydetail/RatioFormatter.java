/*
 * Computes twice totalDistance divided by lapCount for an ActivityEntity and formats the result
 * with three decimals.
 */
package app.activitydetail;

import java.text.DecimalFormat;

import app.dive.entity.ActivityEntity;
import androidx.arch.core.util.Function;

public final class RatioFormatter<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        ActivityEntity activity2 = (ActivityEntity) obj;
        String str = activity2 != null ? activity2.totalDistance : null;
        // Example: totalDistance "50" and lapCount 4 give 100 / 4 = 25.0, shown as "25.000". A
        // null entity, distance or lap count gives "0.000".
        double dParseDouble = (str == null || activity2.lapCount == null) ? 0.0d : (Double.parseDouble(str) * 2) / ((double) activity2.lapCount.intValue());
        DecimalFormat decimalFormat = new DecimalFormat("0.000");
        return decimalFormat.format(dParseDouble);
    }
}
