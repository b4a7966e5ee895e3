package app.chart.renderer

import app.chart.format.DayOfWeekFormatter
import com.github.mikephil.charting.charts.BarChart

/**
 * X axis of the goals and heart rate bar charts for one period. The days of a week (bars at x
 * 0..6, 0 = Sunday): each day's short name.
 */
class WeekXAxisRenderer(chart: BarChart?) : FormattedAxisRenderer(chart, DayOfWeekFormatter(1), floatArrayOf(0f, 1f, 2f, 3f, 4f, 5f, 6f))
