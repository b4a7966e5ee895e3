/*
 * Builds a list of HeartRateItem rows from the non-zero splits of an ActivityEntity. Each row
 * carries a value range, a zone number, a percentage and a formatted time, and each range starts
 * where the previous split's value ends. After building, each row's percentage is passed to
 * jj.j_2.Z. Depending on the outcome, the list is either reversed and returned, or replaced with
 * ri.o_2.h.
 */
package app.activitydetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.background.ConnectionSpecUtils;
import app.dive.data.HeartRateZone;
import app.dive.entity.ActivityEntity;
import app.device.ui.ActivityMapUtilsKt;
import app.model.HeartRateItem;
import app.model.TextBindingAdapter;
import androidx.arch.core.util.Function;

public final class SegmentListBuilder<I, O> implements Function {
    @Override // Function
    public final Object apply(Object obj) {
        Integer num;
        Integer num2;
        ActivityEntity activity2 = (ActivityEntity) obj;
        ArrayList arrayList2 = new ArrayList();
        List list = arrayList2;
        Integer num3 = activity2 != null ? activity2.workoutSets : null;
        boolean z = false;
        // Rows are built unless workoutSets and workoutReps are both exactly 0. In that case the
        // empty list is returned at once.
        if (num3 == null || num3.intValue() != 0 || (num2 = activity2.workoutReps) == null || num2.intValue() != 0) {
            if (activity2 != null) {
                int i = 0;
                for (HeartRateZone heartRateZone : ActivityMapUtilsKt.nonZeroSplits(activity2)) {
                    String string = "";
                    int i2 = i + 1;
                    if (i < 0) {
                        ConnectionSpecUtils.throwIndexOverflow();
                        throw null;
                    }
                    // The lower bound of a zone is the upper bound of the previous one; the first zone starts at 90.
                    if (i == 0) {
                        i = 90;
                    } else {
                        // For each later row, this passes index i - 1 and a fresh nonZeroSplits
                        // result to ri.m_2.d0. If that gives null, or a split with a null value,
                        // the lower bound is 0.
                        HeartRateZone heartRateZone2 = (HeartRateZone) ri.m_2.d0(i - 1, ActivityMapUtilsKt.nonZeroSplits(activity2));
                        i = (heartRateZone2 == null || (num = heartRateZone2.getValue()) == null) ? 0 : num.intValue();
                    }
                    Integer num4 = heartRateZone.getValue();
                    int iIntValue = num4 != null ? num4.intValue() : 0;
                    Integer num5 = heartRateZone.getZoneNo();
                    int iIntValue2 = num5 != null ? num5.intValue() : 0;
                    // Example: split values 120 and 150 give the ranges "90-120" and "120-150". A
                    // null value on the current split prints as 0.
                    String string2 = i + "-" + iIntValue;
                    String percentage = heartRateZone.getPercentage();
                    if (percentage == null) {
                        percentage = "";
                    }
                    Integer num6 = heartRateZone.getTime();
                    if (num6 != null) {
                        // A missing percentage or a missing time is passed to HeartRateItem as an
                        // empty string, not null.
                        string = TextBindingAdapter.formatTime(num6);
                    }
                    arrayList2.add(new HeartRateItem(string2, iIntValue2, percentage, string));
                    // i held the lower bound only during this iteration. It is restored here to
                    // the saved next index i2.
                    i = i2;
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                HeartRateItem heartRateItem = (HeartRateItem) it.next();
                // Once jj.j_2.Z returns true for any row's percentage, z stays true for the rest
                // of the loop. The continue skips only rows checked while z is still false.
                if (!z && !jj.j_2.Z(heartRateItem.percentage)) {
                    continue;
                }
                z = true;
            }
            // When z is true, the built rows are dropped and ri.o_2.h is returned. Otherwise the
            // rows are reversed in place, so the last split comes first.
            if (z) {
                list = ri.o_2.h;
                return list;
            }
            Collections.reverse(list);
            return list;
        }
        return list;
    }
}
