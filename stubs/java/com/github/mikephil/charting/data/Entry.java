/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** One point of a data set: x, y and an optional payload (getData()). */
public class Entry extends BaseEntry {
    /**
     * Unlike the library's Entry, this one is not Parcelable.
     */
    private float x = 0f;

    public Entry() {}

    public Entry(float x, float y) { super(y); this.x = x; }

    public Entry(float x, float y, Object data) { super(y, data); this.x = x; }

    public Entry(float x, float y, Drawable icon) { super(y, icon); this.x = x; }

    public Entry(float x, float y, Drawable icon, Object data) { super(y, icon, data); this.x = x; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }

    public Entry copy() { return new Entry(x, getY(), getData()); }

    public boolean equalTo(Entry e) {
        if (e == null) return false;
        if (e.getData() != this.getData()) return false;
        if (Math.abs(e.x - this.x) > 0.00001f) return false;
        return Math.abs(e.getY() - this.getY()) <= 0.00001f;
    }

    @Override
    public String toString() { return "Entry, x: " + x + " y: " + getY(); }
}
