/*
 * Filter holding optional lower and upper bounds, a step, an offset, an ActivityEquipment value
 * and an ActivityParticipant value. Only step is mutable. The no-arg constructor passes 63, which
 * sets all six mask bits, so every field starts null.
 */
package app.model;

import app.dive.data.ActivityEquipment;
import app.dive.data.ActivityParticipant;

public final class RangeFilter {

    public final Integer lowerBound;
    public final Integer upperBound;
    public Integer step;
    public final Integer offset;
    public final ActivityEquipment sortOrder;
    public final ActivityParticipant filter;

    public RangeFilter() {
        this(null, null, null, null, null, null, 63);
    }

    // Each set bit of n replaces the matching argument with null.
    public RangeFilter(Integer lowerBound, Integer upperBound, Integer step, Integer offset,
                       ActivityEquipment sortOrder, ActivityParticipant filter, int n) {
        // Bits follow argument order: lowerBound 1, upperBound 2, step 4, offset 8, sortOrder 16
        // and filter 32. For example, n = 4 keeps everything except step.
        lowerBound = (n & 1) != 0 ? null : lowerBound;
        upperBound = (n & 2) != 0 ? null : upperBound;
        step = (n & 4) != 0 ? null : step;
        offset = (n & 8) != 0 ? null : offset;
        sortOrder = (n & 16) != 0 ? null : sortOrder;
        filter = (n & 32) != 0 ? null : filter;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.step = step;
        this.offset = offset;
        this.sortOrder = sortOrder;
        this.filter = filter;
    }

}
