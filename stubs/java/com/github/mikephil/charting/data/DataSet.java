/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A data set holding its entries (sorted by x as given) and their min/max. */
public abstract class DataSet<T extends Entry> extends BaseDataSet<T> {
    protected List<T> mEntries;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public enum Rounding { UP, DOWN, CLOSEST }

    public DataSet(List<T> entries, String label) {
        super(label);
        this.mEntries = entries;
        if (mEntries == null) mEntries = new ArrayList<>();
        calcMinMax();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        if (mEntries == null || mEntries.isEmpty()) return;
        for (T e : mEntries) calcMinMax(e);
    }

    /**
     * Only entries with x inside [fromX, toX] count here, unlike the library, which also takes the
     * nearest entry beyond each end; with entries at x 0 and 10 and the range 2 to 8, min and max
     * stay at their start values.
     */
    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        if (mEntries == null || mEntries.isEmpty()) return;
        for (T e : mEntries) {
            if (e.getX() >= fromX && e.getX() <= toX) calcMinMaxY(e);
        }
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    protected void calcMinMaxX(T e) {
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    protected void calcMinMaxY(T e) {
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override public int getEntryCount() { return mEntries.size(); }
    public List<T> getEntries() { return mEntries; }
    @Deprecated public List<T> getValues() { return mEntries; }

    public void setEntries(List<T> entries) {
        mEntries = entries;
        notifyDataSetChanged();
    }

    @Deprecated public void setValues(List<T> values) { setEntries(values); }

    public abstract DataSet<T> copy();

    protected void copy(DataSet<?> dataSet) {
        // Carries over fewer settings than the library, which also copies the value formatter,
        // value text colors and size, and the icon settings.
        dataSet.mColors = mColors;
        dataSet.mAxisDependency = mAxisDependency;
        dataSet.mHighlightEnabled = mHighlightEnabled;
        dataSet.mDrawValues = mDrawValues;
        dataSet.mVisible = mVisible;
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }

    @Override
    public void addEntryOrdered(T e) {
        if (e == null) return;
        calcMinMax(e);
        int i = 0;
        while (i < mEntries.size() && mEntries.get(i).getX() <= e.getX()) i++;
        mEntries.add(i, e);
    }

    @Override
    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        calcMinMax(e);
        return mEntries.add(e);
    }

    @Override
    public boolean removeEntry(T e) {
        if (e == null) return false;
        boolean removed = mEntries.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public int getEntryIndex(Entry e) { return mEntries.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        if (index > -1) return mEntries.get(index);
        return null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    @Override
    public T getEntryForIndex(int index) { return mEntries.get(index); }

    /** Index of the entry whose x is nearest to xValue (by rounding); among equal x the one nearest closestToY. */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        // A linear scan that does not need the entries sorted by x, unlike the library's binary
        // search, which assumes that order.
        if (mEntries == null || mEntries.isEmpty()) return -1;
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mEntries.size(); i++) {
            float x = mEntries.get(i).getX();
            if (rounding == Rounding.UP && x < xValue) continue;
            if (rounding == Rounding.DOWN && x > xValue) continue;
            float d = Math.abs(x - xValue);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            } else if (d == bestDist && best >= 0 && !Float.isNaN(closestToY)) {
                if (Math.abs(mEntries.get(i).getY() - closestToY) < Math.abs(mEntries.get(best).getY() - closestToY)) best = i;
            }
        }
        if (best == -1 && rounding != Rounding.CLOSEST) return getEntryIndex(xValue, closestToY, Rounding.CLOSEST);
        return best;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> entries = new ArrayList<>();
        for (T e : mEntries) if (e.getX() == xValue) entries.add(e);
        return entries;
    }
}
