/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    /**
     * Empty in this stub; the library returns the point to an object pool that getInstance reuses.
     */
    public static void recycleInstance(MPPointD instance) {}

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
