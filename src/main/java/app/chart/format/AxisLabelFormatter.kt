/*
 * Returns one fixed label for every axis value, so what counts is the label's width and not the
 * value.
 */
package app.chart.format

import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Gives every value of an axis the same label; the goals charts use it on their transparent right
 * axis so that it takes the width of the widest left-axis label ("20k", "20h").
 */
class AxisLabelFormatter(val label: String) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = label
}
