package chart.touch;

import app.api.Environment;
import app.device.ui.DepthFormatter;
import chartdata.ChartEntry;
import collections.CollectionUtils;
import mapping.Mapper;

import java.util.List;

/**
 * Formats the absolute depth gap between the captured point and the incoming entry.
 */
public final class DepthDifferenceFormatter<I, O> implements Mapper {
    public final List samples;
    public final ChartEntry point;
    public final Environment settings;

    public DepthDifferenceFormatter(List list, ChartEntry chartEntry, Environment environment) {
        super();
        this.samples = list;
        this.point = chartEntry;
        this.settings = environment;
    }

    @Override
    public final Object apply(Object obj) {
        ChartEntry chartEntry;
        ChartEntry chartEntry2;
        float y;
        float y2;
        ChartEntry chartEntry3 = (ChartEntry) obj;
        // A null or empty samples list leaves both fallbacks null, so missing ends count as depth
        // 0.
        if (this.samples != null) {
            chartEntry = (ChartEntry) CollectionUtils.getOrNull(0, this.samples);
        } else {
            chartEntry = null;
        }
        if (this.samples != null) {
            chartEntry2 = (ChartEntry) CollectionUtils.getOrNull(this.samples.size() - 1, this.samples);
        } else {
            chartEntry2 = null;
        }
        // Falls back to the first / last sample when no selection is given
        ChartEntry chartEntry4 = this.point;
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
        if (this.settings.getUnitSystem() == 1) {
            return androidx.activity.o_2.g(new Object[]{Float.valueOf(abs)}, 1, "%.01f", "format(format, *args)");
        }
        return DepthFormatter.formatDepth(abs);
    }

}
