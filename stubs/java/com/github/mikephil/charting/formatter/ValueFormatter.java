/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.1.x), which the registry does not serve.
 * Own plain code with the members the app calls; draws with Canvas, no animation/gesture extras.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

/** Turns values into label texts; subclasses override what they need. */
public abstract class ValueFormatter {
    /**
     * Lacks the library's IAxisValueFormatter and IValueFormatter interfaces and its pie, radar,
     * bubble and candle label methods.
     */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
