package app.chart.renderer

import app.chart.format.TwoDigitFormatter
import com.github.mikephil.charting.charts.BarChart

/**
 * X axis of the goals and heart rate bar charts for one period. The hours of a day (bars at x
 * 0..23): labels at 00, 06, 12, 18 and 23.
 */
class DayXAxisRenderer(chart: BarChart?) : FormattedAxisRenderer(chart, TwoDigitFormatter(), floatArrayOf(0f, 6f, 12f, 18f, 23f))
