/*
 * Formats the time span of the selected free-dive segment. The constructor fixes the samples and
 * the start entry. apply takes the end entry, falls back to the samples' ends and then to 0, and
 * splits the rounded seconds into minutes and seconds.
 */
package chart.touch;

import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;
import java.util.List;
import java.util.Locale;

/**
 * The time between the two touched points of the free-dive profile, as minutes'seconds. Like
 * DepthDifferenceFormatter, a missing start falls back to the first sample and a missing end to the
 * last one.
 */
public final class SelectionDistanceFunction<I, O> implements Function {
    public final List samples;
    public final Entry point;

    public SelectionDistanceFunction(List samples, Entry point) {
        super();
        this.samples = samples;
        this.point = point;
    }

    @Override
    public final Object apply(Object input) {
        Entry first = this.samples != null ? (Entry) CollectionsKt.getOrNull(this.samples, 0) : null;
        Entry last = this.samples != null ? (Entry) CollectionsKt.getOrNull(this.samples, this.samples.size() - 1) : null;
        Entry end = (Entry) input;
        float startX = this.point != null ? this.point.getX() : first != null ? first.getX() : 0.0f;
        float endX = end != null ? end.getX() : last != null ? last.getX() : 0.0f;
        // Rounds after taking the absolute gap. Start 12.4 and end 95.0 give 82.6, which rounds to
        // 83 and prints 01'23. Minutes are not capped, so 6000 s prints 100'00.
        int seconds = Math.round(Math.abs(startX - endX));
        return String.format(Locale.US, "%02d'%02d", seconds / 60, seconds % 60);
    }

}
