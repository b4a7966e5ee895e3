/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

/** Finds the entry nearest (in pixels) to a touch point, taking the x value under the touch first. */
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {
    protected T mChart;

    public ChartHighlighter(T chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        BarLineScatterCandleBubbleData<?> data = mChart.getData();
        if (data == null) return null;
        MPPointD pos = mChart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        float xVal = (float) pos.x;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(i);
            if (!set.isHighlightEnabled()) continue;
            // Unlike the library, no maximum pixel distance applies and each set uses its own
            // nearest x, whereas the library keeps only entries at the overall closest x.
            Entry e = set.getEntryForXValue(xVal, Float.NaN);
            if (e == null) continue;
            MPPointD px = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
            float dist = (float) Math.hypot(x - px.x, y - px.y);
            if (dist < bestDist) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), (float) px.x, (float) px.y, i, set.getAxisDependency());
            }
        }
        return best;
    }
}
