/*
 * Replaces the bar chart's X axis labels with exactly two: the hour of the first entry near the
 * left content edge and the hour of the last entry near the right edge. Each is formatted as a
 * zero-padded HH:00.
 */
package app.chart.renderer

import android.graphics.Canvas

import com.renlavik.android.logbook.model.internal.HealthChartEntryData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF

class HourRangeXAxisRenderer(
        chart: BarChart?,
        val entries: List<BarEntry>?
) : XAxisRenderer(chart?.viewPortHandler, chart?.xAxis, chart?.getTransformer(chart.axisLeft.axisDependency)) {

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF?) {
        var firstHour = 0
        var lastHour = 0
        var firstHourString = ""
        var lastHourString = ""
        val entries = entries
        // With null or empty entries both strings stay empty, so the two drawLabel calls draw no
        // text.
        if (entries != null) {
            if (entries.isNotEmpty()) {
                // first one
                val minValue = entries.first()
                // The cast throws if an entry's data is not a HealthChartEntryData.
                val minEntryData = minValue.data as HealthChartEntryData
                firstHour = minEntryData.hour ?: 0
                // Hours below 10 get a leading zero: 7 becomes 07:00 and 14 stays 14:00. A null
                // hour gives 00:00.
                firstHourString += if (firstHour < 10) "0" else ""
                firstHourString += "$firstHour:00"
                // last
                val maxValue = entries.last()
                val maxEntryData = maxValue.data as HealthChartEntryData
                lastHour = maxEntryData.hour ?: 0
                lastHourString += if (lastHour < 10) "0" else ""
                lastHourString += "$lastHour:00"

            }
        }
        val position = mViewPortHandler
        // Both labels are inset 25 pixels from the content edges and placed by drawLabel with the
        // given anchor.
        val from = position.contentRect.left + 25
        val to = position.contentRect.right - 25

        drawLabel(c, firstHourString, from, pos, anchor)
        drawLabel(c, lastHourString, to, pos, anchor)
    }
}
