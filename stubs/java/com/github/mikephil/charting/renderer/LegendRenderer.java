/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.ArrayList;
import java.util.List;

/** Draws one coloured square and label per data set along the bottom-left of the chart. */
public class LegendRenderer extends Renderer {
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected Legend mLegend;
    private final List<String> mLabels = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();

    public LegendRenderer(ViewPortHandler viewPortHandler, Legend legend) {
        super(viewPortHandler);
        this.mLegend = legend;
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint.setTextSize(Utils.convertDpToPixel(9f));
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint.setStyle(Paint.Style.FILL);
    }

    public Paint getLabelPaint() { return mLegendLabelPaint; }
    public Paint getFormPaint() { return mLegendFormPaint; }

    public void computeLegend(ChartData<?> data) {
        mLabels.clear();
        mColors.clear();
        if (data == null) return;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet<?> set = data.getDataSetByIndex(i);
            // Each data set gets one entry with its first colour. MPAndroidChart adds one entry
            // per stack label for stacked bar sets.
            mLabels.add(set.getLabel());
            mColors.add(set.getColor());
        }
    }

    public void renderLegend(Canvas c) {
        if (!mLegend.isEnabled() || mLabels.isEmpty()) return;
        mLegendLabelPaint.setTypeface(mLegend.getTypeface());
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        mLegendLabelPaint.setColor(mLegend.getTextColor());
        float formSize = Utils.convertDpToPixel(8f);
        // The legend is always laid out left to right from the bottom-left, with square forms and
        // no wrapping. The alignment, orientation, form and word-wrap settings of MPAndroidChart's
        // Legend are ignored.
        float x = mViewPortHandler.contentLeft() + mLegend.getXOffset();
        float y = mViewPortHandler.getChartHeight() - mLegend.getYOffset();
        for (int i = 0; i < mLabels.size(); i++) {
            mLegendFormPaint.setColor(mColors.get(i));
            c.drawRect(x, y - formSize, x + formSize, y, mLegendFormPaint);
            x += formSize + Utils.convertDpToPixel(3f);
            String label = mLabels.get(i) == null ? "" : mLabels.get(i);
            c.drawText(label, x, y, mLegendLabelPaint);
            x += Utils.calcTextWidth(mLegendLabelPaint, label) + Utils.convertDpToPixel(6f);
        }
    }
}
