/*
 * Draws a marker for a line chart's free-dive data on top of the inherited drawing. It takes one
 * entry (units if set, otherwise the set's entry at index count - 1) and maps it to screen
 * coordinates. It then draws a connector line, a two-circle dot at the point, and a rounded box
 * holding a one-line summary of time, depth, temperature or dive type, and heart rate. The
 * position field picks where the box sits, and d uses that same field to set highlightOffset
 * before delegating. All sizes are read once from dimension resources at construction.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface

import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.internal.FreeDiveChartEntryData
import com.github.mikephil.charting.charts.LineChart

import formatting.toTimeFormat
import app.api.ResourceProvider
import settings.UnitSettings
import types.DiveType
import model.types.LengthUnit
import model.types.MarkerPosition
import units.lengthUnitLabel

import java.text.DecimalFormat
import java.text.Format
import java.util.Locale

import kotlin.jvm.internal.get
import kotlin.jvm.internal.invoke
import kotlin.jvm.internal.sec

/**
 * When hidden is true, e stops after the inherited drawing and no marker appears. environment and
 * context2 supply the unit labels and strings for the summary text.
 */
class FreeDiveMarker(
    chart: LineChart?,
    val environment: UnitSettings,
    val context2: ResourceProvider,
    val hidden: Boolean
) : BaseLineChartRenderer(chart) {

    /**
     * When non-null, findLastEntry returns this entry instead of looking one up in the chart data,
     * so setting it pins the marker to a chosen point.
     */
    var units: f9.j_2? = null
    /**
     * UPPER puts the box above a_5.b.top. LOWER anchors it at y 0 with height diveHeight.
     */
    var position: MarkerPosition = MarkerPosition.UPPER

    /**
     * Reused on every draw to hold the box bounds instead of allocating a RectF per frame.
     */
    val cachedEntry: RectF = RectF()

    /**
     * Each dimension here resolves to 0 when the chart is null, which collapses the box, margins
     * and circles.
     */
    val diveHeight: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_height) ?: 0f
    val diveMargin: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_margin) ?: 0f
    val diveExtraMargin: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_extra_margin) ?: 0f
    val padding: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_padding) ?: 0f
    val radius: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_radius) ?: 0f
    val textSize: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_textSize) ?: 0f
    /**
     * Falls back to Typeface.DEFAULT when the chart is null or the font lookup yields null.
     */
    val typeface: Typeface = chart?.context?.let { context -> h0.f_2.c(context, R.font.sf_pro_display_medium) } ?: Typeface.DEFAULT
    val circleInsideRadius: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_circleInside) ?: 0f
    val circleOutsideRadius: Float = chart?.resources?.getDimension(R.dimen.marker_free_dive_circleOutside) ?: 0f

    /**
     * Returns units if set. Otherwise it reads h.data.c() as a j9.b_2 and, when b0() reports count
     * > 0, asks B for index count - 1. It returns null when there is no data.
     */
    fun findLastEntry(): f9.j_2? {
        var value = units
        if (value == null) {
            val data = (h?.data?.c() as j9.b_2?)
            val count = data?.b0() ?: 0
            if (count > 0 && data != null) {
                value = data.B(count - 1)
            }
        }
        return value
    }

    override fun d(canvas: Canvas?, highlights: Array<h9.c_2>?) {
        // Set before super.d so the inherited drawing sees the offset for this position:
        // diveMargin - diveExtraMargin for LOWER, 0 otherwise.
        highlightOffset = if (position == MarkerPosition.LOWER) diveMargin - diveExtraMargin else 0f
        super.d(canvas, highlights)
    }

    override fun e(canvas: Canvas?) {
        super.e(canvas)

        if (hidden) return

        val lineChart = h
        val set = lineChart?.data?.c() as j9.b_2?
        val entryCount = set?.b0() ?: 0
        val transformer = lineChart?.d(set?.a0())

        if (set != null && entryCount > 0) {
            val lastDataEntry = findLastEntry()
            val data = lastDataEntry?.i as? FreeDiveChartEntryData
            // The entry's d() and a() go into a two-element array that transformer f rewrites in
            // place. The results serve as the screen X and Y of the marker point, and both are 0f
            // when there is no entry.
            val positions = floatArrayOf(findLastEntry()?.d() ?: 0f, findLastEntry()?.a() ?: 0f)
            transformer?.f(positions)

            val chartPositionX = positions[0]
            val chartPositionY = positions[1]

            // A non-blank display string gets three trailing spaces to separate it from the time.
            // A null or blank one becomes an empty prefix.
            val diveTypePrefix = DiveType.valueByInputType(data?.mode, data?.type)?.displayString.let {
                if (it.isNullOrBlank()) {
                    ""
                } else {
                    "$it   "
                }
            }

            val diveTimeAsString = findLastEntry()?.d()?.sec()?.toTimeFormat() ?: "00'00"

            // Uses one decimal place with the default locale's symbols: 12.34 becomes 12.3, 5
            // becomes 5.0, and with no entry the depth reads 0.0.
            val decimalFormat: Format = DecimalFormat("0.0")
            val diveDepthAsString = decimalFormat.format(findLastEntry()?.a() ?: 0f)

            val input = "$diveDepthAsString${lengthUnitLabel(context2, environment, LengthUnit.FEET)}"
            val depthString = input
            // Temperature falls back to 0.0 when details or temperature are null, and heart rate
            // falls back to 0.
            val tempC = data?.details?.temperature?.let { get(it, environment) } ?: "0.0"
            val temperatureString = "$tempC${environment.invoke(context2)}"
            val bpm = data?.details?.heartRate ?: 0
            val pulseRateString = "$bpm${context2.getString(R.string.lbl_common_bpm).toUpperCase(Locale.getDefault())}"

            // When a dive type prefix exists, the temperature segment is dropped and the prefix
            // leads the time. Otherwise four segments are joined by spaced pipes.
            val text = if (diveTypePrefix.isNotBlank()) {
                "$diveTypePrefix$diveTimeAsString   |   $depthString   |   $pulseRateString"
            } else {
                "$diveTimeAsString   |   $depthString   |   $temperatureString   |   $pulseRateString"
            }

            val textBoundsPadding = Rect()
            d.style = Paint.Style.FILL
            d.typeface = typeface
            d.textSize = textSize
            // Bounds are measured with the same typeface and size used for drawing, so the box
            // width matches the rendered text.
            d.getTextBounds(text, 0, text.length, textBoundsPadding)

            // DIVE TYPE INDICATOR

            val top: Float
            // For LOWER the box spans y 0 to diveHeight. For UPPER its bottom sits diveExtraMargin
            // above a_5.b.top and its top is diveHeight higher.
            var bottom = diveHeight

            if (position == MarkerPosition.UPPER) {
                bottom = (a_5.b.top - diveExtraMargin)
                top = bottom - diveHeight
            } else {
                top = 0f
            }

            val textWidth = textBoundsPadding.width().toFloat()
            val width = (textWidth + (2 * padding))
            var left = (chartPositionX - (width / 2))
            // keep the label box horizontally within the content bounds
            val minLeft = a_5.b.left - a_5.l()
            if (left < minLeft) {
                left = minLeft
            }
            var right = (left + width)
            val maxRight = a_5.l() + a_5.b.right
            // Example: with textWidth 200 and padding 10, width is 220. At chartPositionX 280 with
            // maxRight 300, left starts at 170 and right at 390, which overflows, so the box
            // shifts to 80..300. This check runs last, so it wins when the box is wider than the
            // allowed range.
            if (right > maxRight) {
                left = maxRight - width
                right = maxRight
            }

            cachedEntry.set(left, top, right, bottom)

            d.style = Paint.Style.STROKE
            d.color = Color.parseColor("#738493")
            d.strokeWidth = lineWidth

            linePath.reset()
            // The connector runs from the box's bottom edge to the point. The box is drawn
            // afterwards and covers the line's end.
            linePath.moveTo(chartPositionX, bottom)
            linePath.lineTo(chartPositionX, chartPositionY)

            canvas?.drawPath(linePath, d)

            d.style = Paint.Style.FILL
            d.color = Color.parseColor("#738493")

            canvas?.drawCircle(chartPositionX, chartPositionY, circleOutsideRadius, d)

            d.style = Paint.Style.FILL
            d.color = Color.parseColor("#FFFFFF")

            // The white inner circle covers the outer one, leaving a ring circleOutsideRadius -
            // circleInsideRadius thick.
            canvas?.drawCircle(chartPositionX, chartPositionY, circleInsideRadius, d)

            d.style = Paint.Style.FILL
            d.color = Color.parseColor("#738493")

            canvas?.drawRoundRect(cachedEntry, radius, radius, d)

            d.style = Paint.Style.FILL
            d.setARGB(255, 255, 255, 255)

            // exactCenterY of the bounds is negative for text above the baseline, so adding it
            // lifts the baseline above the box's bottom edge by about half the text height.
            canvas?.drawText(
                text,
                (left + padding),
                ((textBoundsPadding.exactCenterY() + bottom)),
                d
            )
        }
    }
}
