/*
 * Draws heart-rate zones as colored rounded bars beside the chart's content area, one per Y-axis
 * limit line, and labels each zone except the topmost with its upper limit. renderLimitLines()
 * lets the base renderer draw first, sorts the limit lines by value, and then walks them upward.
 * Each bar spans from the previous limit, or the content bottom for the first line, to its own
 * limit, or the content top for the last line. The bar's side and the label alignment follow the
 * axis dependency and label position.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler
import java.util.Comparator
import kotlin.math.roundToInt

class HeartRateLimitRenderer(chart: LineChart?, vp: ViewPortHandler?, axis: YAxis?, trans: Transformer?) :
    YAxisRenderer(vp, axis, trans) {
    private val lineWidth = chart?.resources?.getDimension(R.dimen.heart_rate_width) ?: 0f
    private val labelMargin = chart?.resources?.getDimension(R.dimen.heart_rate_margin) ?: 0f
    /**
     * One Paint serves both bars and labels; its fill color and then its text settings are
     * rewritten on every loop pass.
     */
    private val paint = Paint()

    override fun renderLimitLines(canvas: Canvas?) {
        super.renderLimitLines(canvas)

        val limitLines = mYAxis.limitLines

        if (limitLines == null || limitLines.isEmpty()) return

        // Sorts the list returned by the axis in place, so the new order persists after this call;
        // ascending order lets each bar use the previous entry as its lower edge.
        if (limitLines.size > 1) limitLines.sortWith(ByValueComparator())

        val axis = mYAxis

        paint.style = Paint.Style.FILL

        for (i in 0 until limitLines.size) {

            // A missing or non-LimitLine entry is treated as a limit of 0f.
            val l = limitLines.getOrNull(i) as? LimitLine

            val value = l?.limit ?: 0f

            // The last line's own value is not used for its bar, which reaches the content top.
            // Example: limits 100, 60, 140 sort to 60, 100, 140; bar 0 runs from the content
            // bottom to y(60), bar 1 from y(60) to y(100), and bar 2 from y(100) to the content
            // top.
            val top =
                if (i == limitLines.size - 1) {
                    mViewPortHandler.contentRect.top
                } else {
                    val pt = floatArrayOf(0f, value)
                    mTrans.pointValuesToPixel(pt)
                    pt[1]
                }

            // For i = 0, getOrNull(-1) yields null, but that case uses the content bottom instead.
            val last = limitLines.getOrNull(i - 1) as? LimitLine
            val lastValue = last?.limit ?: 0f

            val bottom =
                if (i == 0) {
                    mViewPortHandler.contentRect.bottom
                } else {
                    val pt = floatArrayOf(0f, lastValue)
                    mTrans.pointValuesToPixel(pt)
                    pt[1]
                }

            // Colors are chosen by position after sorting, not by value; from the sixth line on,
            // the fallback repeats the first color.
            val colorHex: String =
                when (i) {
                    0 -> "#738493"
                    1 -> "#458bc3"
                    2 -> "#28B578"
                    3 -> "#FDB536"
                    4 -> "#FC5954"
                    else -> "#738493"
                }

            paint.color = Color.parseColor(colorHex)

            val dependency = axis.axisDependency

            val left = YAxis.AxisDependency.LEFT

            if (dependency == left) {
                // Zone bar beside the content area, between this limit and the previous one
                val x = mViewPortHandler.contentRect.left - labelMargin
                // A corner radius of half the bar width fully rounds the bar ends; the bar's right
                // edge sits labelMargin left of the content area.
                canvas?.drawRoundRect(
                    x - lineWidth,
                    top,
                    x,
                    bottom,
                    (lineWidth / 2),
                    (lineWidth / 2),
                    paint
                )
            } else {
                // Mirrors the left case: the bar starts labelMargin to the right of the content
                // area.
                val x = mViewPortHandler.contentRect.right + labelMargin
                canvas?.drawRoundRect(
                    x,
                    top,
                    x + lineWidth,
                    bottom,
                    (lineWidth / 2),
                    (lineWidth / 2),
                    paint
                )
            }

            // The last zone gets no label, since its upper edge is the content top rather than a
            // limit.
            if (i != limitLines.size - 1) {
                // The text settings overwrite the bar color here; the next pass sets the color
                // again before drawing its bar.
                paint.apply {
                    typeface = null
                    textSize = axis.textSize
                    color = axis.textColor
                }

                // The first label sits one text height below its bar top; the others sit midway
                // between their bar's edges.
                val textOffset =
                    if (i == 0) top + Utils.calcTextHeight(paint, "A")
                    else (top + bottom) / 2f

                val xOffset = axis.xOffset

                // Every label gets the same vertical nudge: a fraction of the text height plus the
                // axis's own yOffset.
                val yOffset = Utils.calcTextHeight(paint, "A") / 2.5f + axis.yOffset

                val position = axis.labelPosition

                // The alignment is set together with x so the text extends away from its anchor:
                // right-aligned outside and left-aligned inside on the left axis, and the reverse
                // on the right axis.
                val x =
                    if (dependency == left) {
                        if (position === YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                            paint.textAlign = Paint.Align.RIGHT
                            mViewPortHandler.contentRect.left - xOffset
                        } else {
                            paint.textAlign = Paint.Align.LEFT
                            mViewPortHandler.contentRect.left + xOffset
                        }
                    } else {
                        if (position === YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                            paint.textAlign = Paint.Align.LEFT
                            mViewPortHandler.contentRect.right + xOffset
                        } else {
                            paint.textAlign = Paint.Align.RIGHT
                            mViewPortHandler.contentRect.right - xOffset
                        }
                    }

                // Example: a limit of 99.6 is shown as "100".
                val description = value.roundToInt().toString()

                canvas?.drawText(description, x, textOffset + yOffset, paint)
            }
        }
    }

    /**
     * Orders limit lines by ascending limit; equal limits compare as 0, and sortWith keeps their
     * relative order.
     */
    internal class ByValueComparator : Comparator<LimitLine> {
        override fun compare(o1: LimitLine, o2: LimitLine): Int {
            return compareValues(o1.limit, o2.limit)
        }
    }
}
