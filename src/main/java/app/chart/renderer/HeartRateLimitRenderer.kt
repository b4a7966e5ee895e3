package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.LineChart
import java.util.Comparator
import kotlin.math.roundToInt

class HeartRateLimitRenderer(chart: LineChart?, vp: m9.i_2?, axis: e9.j_2?, trans: m9.f_2?) :
    l9.m_2(vp, axis, trans) {
    private val lineWidth = chart?.resources?.getDimension(R.dimen.heart_rate_width) ?: 0f
    private val labelMargin = chart?.resources?.getDimension(R.dimen.heart_rate_margin) ?: 0f
    private val paint = Paint()

    override fun j(canvas: Canvas?) {
        super.j(canvas)

        val limitLines = h.u

        if (limitLines == null || limitLines.isEmpty()) return

        // Zones are built between consecutive limits, so lines must be ascending by value; this
        // sorts the axis list in place.
        if (limitLines.size > 1) limitLines.sortWith(ByValueComparator())

        val axis = h

        paint.style = Paint.Style.FILL

        for (i in 0 until limitLines.size) {

            val l = limitLines.getOrNull(i) as? e9.g

            val value = l?.f ?: 0f

            // The highest limit's zone extends to the content top; others stop at their own value
            // converted to pixels.
            val top =
                if (i == limitLines.size - 1) {
                    a_5.b.top
                } else {
                    val pt = floatArrayOf(0f, value)
                    c.f(pt)
                    pt[1]
                }

            val last = limitLines.getOrNull(i - 1) as? e9.g
            val lastValue = last?.f ?: 0f

            // The lowest zone starts at the content bottom; others start at the previous limit's
            // pixel position.
            val bottom =
                if (i == 0) {
                    a_5.b.bottom
                } else {
                    val pt = floatArrayOf(0f, lastValue)
                    c.f(pt)
                    pt[1]
                }

            // Zone colours by rank from lowest limit; a sixth or later zone reuses the first grey.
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

            val dependency = axis.J

            val left = e9.j_2.a_2.LEFT

            if (dependency == left) {
                // Zone bar beside the content area, between this limit and the previous one
                val x = a_5.b.left - labelMargin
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
                val x = a_5.b.right + labelMargin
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

            // The top zone has no label, since its upper bound is the chart edge, not a limit
            // value.
            if (i != limitLines.size - 1) {
                paint.apply {
                    typeface = null
                    textSize = axis.d
                    color = axis.e
                }

                // The first label sits one text height below its top edge; others are centred
                // vertically in their zone.
                val textOffset =
                    if (i == 0) top + m9.h_2.a(paint, "A")
                    else (top + bottom) / 2f

                val xOffset = axis.b

                val yOffset = m9.h_2.a(paint, "A") / 2.5f + axis.c

                val position = axis.I

                // Text alignment mirrors the axis side so labels grow away from, or into, the
                // chart: outside-left aligns right, inside-left aligns left, and the reverse on
                // the right.
                val x =
                    if (dependency == left) {
                        if (position === e9.j_2.b_2.OUTSIDE_CHART) {
                            paint.textAlign = Paint.Align.RIGHT
                            a_5.b.left - xOffset
                        } else {
                            paint.textAlign = Paint.Align.LEFT
                            a_5.b.left + xOffset
                        }
                    } else {
                        if (position === e9.j_2.b_2.OUTSIDE_CHART) {
                            paint.textAlign = Paint.Align.LEFT
                            a_5.b.right + xOffset
                        } else {
                            paint.textAlign = Paint.Align.RIGHT
                            a_5.b.right - xOffset
                        }
                    }

                // Limit values are shown rounded to whole numbers, e.g. 152.6 becomes 153.
                val description = value.roundToInt().toString()

                canvas?.drawText(description, x, textOffset + yOffset, paint)
            }
        }
    }

    /**
     * Orders limit lines ascending by their f value.
     */
    internal class ByValueComparator : Comparator<e9.g> {
        override fun compare(o1: e9.g, o2: e9.g): Int {
            return compareValues(o1.f, o2.f)
        }
    }
}
