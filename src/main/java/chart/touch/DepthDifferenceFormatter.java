package chart.touch;

import app.api.Environment;
import app.device.ui.DepthFormatter;
import com.github.mikephil.charting.data.Entry;
import kotlin.collections.CollectionsKt;
import androidx.arch.core.util.Function;

import java.util.List;

/**
 * Formats the absolute depth gap between the captured point and the incoming entry.
 */
public final class DepthDifferenceFormatter<I, O> implements Function {
    public final List samples;
    public final Entry point;
    public final Environment settings;

    public DepthDifferenceFormatter(List list, Entry chartEntry, Environment environment) {
        super();
        this.samples = list;
        this.point = chartEntry;
        this.settings = environment;
    }

    @Override
    public final Object apply(Object obj) {
        Entry chartEntry;
        Entry chartEntry2;
        float y;
        float y2;
        Entry chartEntry3 = (Entry) obj;
        // A null or empty samples list leaves both fallbacks null, so missing ends count as depth
        // 0.
        if (this.samples != null) {
            chartEntry = (Entry) CollectionsKt.getOrNull(this.samples, 0);
        } else {
            chartEntry = null;
        }
        if (this.samples != null) {
            chartEntry2 = (Entry) CollectionsKt.getOrNull(this.samples, this.samples.size() - 1);
        } else {
            chartEntry2 = null;
        }
        // Falls back to the first / last sample when no selection is given
        Entry chartEntry4 = this.point;
        if (chartEntry4 != null) {
            y = chartEntry4.getY();
        } else if (chartEntry != null) {
            y = chartEntry.getY();
        } else {
            y = 0.0f;
        }
        // The incoming entry falls back to the last sample, mirroring the start point's fallback
        // to the first.
        if (chartEntry3 != null) {
            y2 = chartEntry3.getY();
        } else if (chartEntry2 != null) {
            y2 = chartEntry2.getY();
        } else {
            y2 = 0.0f;
        }
        // Order does not matter; 12.5 and 20.0 give 7.5 either way.
        float abs = Math.abs(y - y2);
        // Unit system 1 prints one decimal place; any other value goes through DepthFormatter.
        if (this.settings.getLaunchCount() == 1) {
            return String.format("%.01f", abs);
        }
        return DepthFormatter.formatDepth(abs);
    }

}
