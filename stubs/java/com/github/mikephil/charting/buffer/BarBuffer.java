/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Four floats per bar: left, top, right, bottom (in values). */
public class BarBuffer extends AbstractBuffer<IBarDataSet> {
    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        super(size);
        this.mDataSetCount = dataSetCount;
        this.mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) { this.mBarWidth = barWidth; }
    public void setDataSet(int index) { this.mDataSetIndex = index; }
    public void setInverted(boolean inverted) { this.mInverted = inverted; }

    protected void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    @Override
    public void feed(IBarDataSet data) {
        reset();
        float size = data.getEntryCount() * phaseX;
        float barWidthHalf = mBarWidth / 2f;
        // mContainsStacks, mDataSetIndex and mDataSetCount are never read, so each entry gets one
        // rectangle from its y; MPAndroidChart adds one rectangle per stack value.
        for (int i = 0; i < size && index + 4 <= buffer.length; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float y = e.getY();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom;
            float top;
            if (mInverted) {
                bottom = y >= 0 ? y : 0;
                top = y <= 0 ? y : 0;
            } else {
                top = y >= 0 ? y : 0;
                bottom = y <= 0 ? y : 0;
            }
            if (top > 0) top *= phaseY;
            else bottom *= phaseY;
            addBar(left, top, right, bottom);
        }
        // unused slots (entries skipped) collapse to empty bars
        while (index < buffer.length) buffer[index++] = 0f;
        reset();
    }
}
