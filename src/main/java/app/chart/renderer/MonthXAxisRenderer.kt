package app.chart.renderer

import app.chart.format.DayOfWeekFormatter
import com.github.mikephil.charting.charts.BarChart

/**
 * X axis of the goals and heart rate bar charts for one period. The days of a month (bars at x
 * 1..31): the day numbers a week apart.
 */
class MonthXAxisRenderer(chart: BarChart?) : FormattedAxisRenderer(chart, DayOfWeekFormatter(0), floatArrayOf(1f, 8f, 15f, 22f, 29f))
