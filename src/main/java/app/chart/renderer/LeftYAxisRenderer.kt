/*
 * Replaces the library's tick computation with fixed steps that start at zero.
 */
package app.chart.renderer

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Left-axis renderer of the heart rate chart: the ticks sit on round beats-per-minute steps from 0
 * up to the axis maximum, 40 apart in mode 1 (the day period, whose ceiling follows the data) and
 * 50 apart otherwise (the fixed 260 ceiling), so either gives six labels.
 */
class LeftYAxisRenderer(
    val chart: BarChart?,
    viewPortHandler: ViewPortHandler?,
    yAxis: YAxis?,
    transformer: Transformer?,
    val mode: Int
) : YAxisRenderer(viewPortHandler, yAxis, transformer) {

    override fun computeAxisValues(min: Float, max: Float) {
        val step = if (mode == 1) 40f else 50f
        val values = ArrayList<Float>()
        var value = 0f
        // The minimum is ignored and the top is inclusive. Max 200 in mode 1 gives 0, 40, up to
        // 200, and max 260 in any other mode gives 0 to 250, six ticks each. A negative max gives
        // no ticks.
        while (value <= max) {
            values.add(value)
            value += step
        }
        mAxis.mEntries = values.toFloatArray()
        mAxis.mEntryCount = values.size
        // Zero decimals keeps the labels whole, so 40 shows without a fraction.
        mAxis.mDecimals = 0
    }
}
