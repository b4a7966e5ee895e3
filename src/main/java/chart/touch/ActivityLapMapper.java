/*
 * Converts an ActivityEntity's dive-profile samples into chart Entry points, with x from each
 * sample's profile time and y from its parsed pressure text. It returns null instead of a list
 * when either lap count is exactly zero, or when there is no activity or profile list.
 */
package chart.touch;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.dive.entity.ActivityEntity;
import app.dive.data.ActivityEquipment;
import app.model.RangeFilter;
import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;

public final class ActivityLapMapper<I, O> implements Function<I, O> {
    @Override
    public final O apply(I input) {
        List samples;
        Integer autoLaps;
        Integer manualLaps;
        ActivityEntity activity = (ActivityEntity) input;
        boolean noAutoLaps = true;
        // noAutoLaps stays true only for a non-null activity whose auto lap count is exactly 0. An
        // auto count of 0 returns null, while a count of 3 or a null count continues.
        if (activity == null || (autoLaps = activity.getAutoLapCount()) == null || autoLaps.intValue() != 0) {
            noAutoLaps = false;
        }
        if (noAutoLaps) {
            return null;
        }
        // A manual lap count of exactly 0 also yields null; a null count passes through to
        // building entries.
        if (activity != null && (manualLaps = activity.getManualLapCount()) != null && manualLaps.intValue() == 0) {
            return null;
        }

        if (activity != null && (samples = activity.getDiveProfiles()) != null) {
            // Presizes the list to the sample count; the default of 10 applies only to iterables
            // that are not collections.
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable<?>) samples, 10));
            Iterator it = samples.iterator();
            while (it.hasNext()) {
                ActivityEquipment sample = (ActivityEquipment) it.next();
                Long time = sample.getProfileTime();
                // A missing profile time plots at x = 0; the Long is narrowed to int before it
                // widens to float.
                float x = time == null ? 0.0f : time.intValue();
                // The sample's depth is the pressure the watch logged, in metres of water.
                String depthValue = sample.getPressure();
                // Missing depth text plots at 0, but non-numeric text makes parseFloat throw
                // NumberFormatException and aborts the whole mapping.
                float depth = depthValue == null ? 0.0f : Float.parseFloat(depthValue);
                RangeFilter  model = new RangeFilter(null, null, null, null, sample,null, 47);
                // Each Entry carries a RangeFilter wrapping the source sample as its data object.
                Entry point = new Entry(x, depth, model);
                result.add(point);
            }
            return (O) result;
        }
        // A null activity or a null profile list ends here with null.
        return null;
    }

}
