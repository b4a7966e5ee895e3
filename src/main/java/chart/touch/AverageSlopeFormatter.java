/*
 * Turns a touched chart entry into a speed string for the free-dive profile. The constructor fixes
 * the sample list and the start entry. Each apply call takes the end entry, replaces a missing end
 * with the list's first or last sample, and divides the depth gap by the time gap.
 */
package chart.touch;

import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;
import java.util.List;
import java.util.Locale;

/**
 * The average vertical speed between the two touched points of the free-dive profile: the depth
 * difference over the time between them, in metres a second with two decimals. The ends fall back
 * to the first and last samples as in DepthDifferenceFormatter; no time between them gives 0.
 */
public final class AverageSlopeFormatter<I, O> implements Function {
    public final List samples;
    public final Entry point;

    public AverageSlopeFormatter(List samples, Entry point) {
        super();
        this.samples = samples;
        this.point = point;
    }

    @Override
    public final Object apply(Object input) {
        // getOrNull stops an empty list from throwing, because index 0 and index -1 both give
        // null; with no samples and no touched points the result is 0.00.
        Entry first = this.samples != null ? (Entry) CollectionsKt.getOrNull(this.samples, 0) : null;
        Entry last = this.samples != null ? (Entry) CollectionsKt.getOrNull(this.samples, this.samples.size() - 1) : null;
        Entry start = this.point != null ? this.point : first;
        Entry end = input != null ? (Entry) input : last;
        // Both gaps are absolute, so the speed has no sign. Start (10 s, 5 m) and end (30 s, 25 m)
        // give 20 / 20 = 1.00, and swapping them gives the same.
        float time = start != null && end != null ? Math.abs(end.getX() - start.getX()) : 0.0f;
        float depth = start != null && end != null ? Math.abs(end.getY() - start.getY()) : 0.0f;
        // Locale.US keeps the decimal mark a dot whatever the device locale.
        return String.format(Locale.US, "%.02f", time != 0.0f ? depth / time : 0.0f);
    }

}
