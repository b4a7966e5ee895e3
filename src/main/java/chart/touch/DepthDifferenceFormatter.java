/*
 * Formats the absolute depth difference between a start entry and the end entry it receives, which
 * is the segmentEnd value when used through FreeDiveDepthChartMapper.
 */
package chart.touch;

import app.api.Environment;
import app.device.ui.DepthFormatter;
import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;

import java.util.List;

public final class DepthDifferenceFormatter<I, O> implements Function {
    public final List samples;
    public final Entry point;
    public final Environment settings;

    public DepthDifferenceFormatter(List samples, Entry point, Environment environment) {
        super();
        this.samples = samples;
        this.point = point;
        this.settings = environment;
    }

    @Override
    public final Object apply(Object input) {
        Entry first;
        Entry last;
        float startDepth;
        float endDepth;
        Entry end = (Entry) input;
        if (this.samples != null) {
            first = (Entry) CollectionsKt.getOrNull(this.samples, 0);
        } else {
            first = null;
        }
        if (this.samples != null) {
            // On an empty list size() - 1 is -1, and getOrNull returns null for it instead of
            // throwing.
            last = (Entry) CollectionsKt.getOrNull(this.samples, this.samples.size() - 1);
        } else {
            last = null;
        }
        // Falls back to the first / last sample when no selection is given
        Entry start = this.point;
        if (start != null) {
            startDepth = start.getY();
        } else if (first != null) {
            startDepth = first.getY();
        } else {
            startDepth = 0.0f;
        }
        if (end != null) {
            endDepth = end.getY();
        } else if (last != null) {
            endDepth = last.getY();
        } else {
            endDepth = 0.0f;
        }
        // The absolute value makes the order of the points irrelevant, so start 12.3 with end 4.1
        // and the reverse both give 8.2.
        float difference = Math.abs(startDepth - endDepth);
        // When getMeasurementUnit() returns 1, the text has one decimal, such as "8.2". Any other
        // value goes through DepthFormatter.formatDepth.
        if (this.settings.getMeasurementUnit() == 1) {
            return String.format("%.01f", difference);
        }
        return DepthFormatter.formatDepth(difference);
    }

}
