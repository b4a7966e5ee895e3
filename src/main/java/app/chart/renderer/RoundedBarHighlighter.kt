package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.BarChart

import kotlin.math.abs

/**
 * Bar renderer that draws bars with rounded top corners and marks highlighted bars with a shade, a
 * vertical line and a ring.
 */
class RoundedBarHighlighter(chart: BarChart?) : l9.b_2(chart, chart?.animator, chart?.viewPortHandler) {

    val barPath: Path = Path()
    val highlightPath: Path = Path()
    /**
     * Float.MIN_VALUE marks "no point pending"; e draws the ring only when a point was set during
     * d.
     */
    val highlightPoint: PointF = PointF(Float.MIN_VALUE, Float.MIN_VALUE)
    val goalBarRadius: Float = chart?.resources?.getDimension(R.dimen.goals_bar_radius) ?: 0f
    val highlightWidth: Float = chart?.resources?.getDimension(R.dimen.highlight_width) ?: 0f
    val highlightRadiusOutside: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_outside) ?: 0f
    val highlightRadiusMiddle: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_middle) ?: 0f
    val highlightRadiusInside: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_inside) ?: 0f

    override fun d(canvas: Canvas?, highlights: Array<h9.c_2>?) {
        val dataProvider = g
        val trans = dataProvider?.d(e9.j_2.a_2.LEFT)
        val barData = dataProvider.barData

        val barWidthHalf = barData.j / 2f

        val highlightList: Array<h9.c_2> = highlights ?: emptyArray()

        for (high in highlightList) {

            val set = dataProvider.barData.b(high.f) ?: continue

            val highlighted = set.j(high.a, high.b)

            // Skips highlights whose entry is missing or not inside the visible data range.
            if (!h(highlighted, set)) {
                continue
            }

            val y1 = highlighted.h

            d.color = Color.BLACK
            d.alpha = 30

            l(highlighted.j, y1, barWidthHalf, trans)

            val barRect = h
            m(high, barRect)

            val left = barRect.left
            val top = barRect.top
            val right = barRect.right
            val bottom = barRect.bottom

            val height = abs(top - bottom)
            val width = abs(right - left)

            barPath.reset()
            // Traces the bar clockwise from the right edge: rounded top-right, top edge, rounded
            // top-left, then square bottom. For width 20 and radius 4, the straight top is 12.
            barPath.moveTo(right, top + goalBarRadius)
            barPath.rQuadTo(0f, -goalBarRadius, -goalBarRadius, -goalBarRadius)
            barPath.rLineTo(-(width - 2 * goalBarRadius), 0f)
            barPath.rQuadTo(-goalBarRadius, 0f, -goalBarRadius, goalBarRadius)
            barPath.rLineTo(0f, height - goalBarRadius)
            barPath.rLineTo(width, 0f)
            barPath.rLineTo(0f, -(height - goalBarRadius))
            barPath.close()

            canvas?.drawPath(barPath, d)

            val startingX = barRect.centerX()
            val startingY = barRect.top

            // DRAW LINE

            d.style = Paint.Style.STROKE
            d.color = Color.parseColor("#738493")
            d.strokeWidth = highlightWidth

            highlightPath.reset()
            // Line runs from the top of the content area down to the bar top.
            highlightPath.moveTo(startingX, a_5.b.top)
            highlightPath.lineTo(startingX, startingY)

            canvas?.drawPath(highlightPath, d)

            // DRAW POINT

            d.style = Paint.Style.STROKE
            d.color = Color.parseColor("#738493")
            d.strokeWidth = highlightWidth

            highlightPoint.x = startingX
            highlightPoint.y = startingY

            highlightPath.reset()
            // Left in the path so e strokes it after all bars have been drawn, on top of them.
            highlightPath.moveTo(startingX, 0f)
            highlightPath.lineTo(startingX, a_5.b.top)
        }
    }

    override fun j(canvas: Canvas?, dataSet: j9.a_2, index: Int) {
        val trans = g.d(dataSet.a0())

        val buffer = i[index]

        // Animation phases are fixed at 1, so bars always draw at full size.
        val phaseY = 1f
        val phaseX = 1f

        buffer.c = phaseX
        buffer.d = phaseY
        buffer.e = g.c(dataSet.a0())
        buffer.f = g.barData.j
        buffer.a(dataSet)
        trans.f(buffer.b)

        c.color = dataSet.d0()

        // The buffer holds four values per bar: left, top, right, bottom.
        val ranges = buffer.b.indices.step(4)

        var j = ranges.first
        val last = ranges.last
        val step = ranges.step

        while (if (step > 0) j <= last else j >= last) {
            run {
                // skip bars that lie left of the viewport
                if (!a_5.e(buffer.b[j + 2])) return@run

                // bars further right are not visible anymore
                if (!a_5.f(buffer.b[j])) return

                val left = buffer.b[j]
                val top = buffer.b[j + 1]
                val right = buffer.b[j + 2]

                val height = abs(top - buffer.b[j + 3])
                val width = abs(right - left)

                barPath.reset()
                barPath.moveTo(right, top + goalBarRadius)
                barPath.rQuadTo(0f, -goalBarRadius, -goalBarRadius, -goalBarRadius)
                barPath.rLineTo(-(width - 2 * goalBarRadius), 0f)
                barPath.rQuadTo(-goalBarRadius, 0f, -goalBarRadius, goalBarRadius)
                barPath.rLineTo(0f, height - goalBarRadius)
                barPath.rLineTo(width, 0f)
                barPath.rLineTo(0f, -(height - goalBarRadius))
                barPath.close()

                canvas?.drawPath(barPath, c)
            }

            // Stops on the last index so the step cannot run past it.
            if (j == last) break

            j += step
        }
    }

    override fun e(canvas: Canvas?) {
        super.e(canvas)

        // Drawn after super.e so the highlight line and ring cover the bars.
        canvas?.drawPath(highlightPath, d)

        highlightPath.reset()

        val highlightX = highlightPoint.x
        val highlightY = highlightPoint.y

        if (highlightX != Float.MIN_VALUE && highlightY != Float.MIN_VALUE) {
            d.style = Paint.Style.FILL
            d.setARGB(50, 115, 132, 147)

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusOutside, d)

            d.style = Paint.Style.FILL
            d.color = Color.parseColor("#738493")

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusMiddle, d)

            d.style = Paint.Style.FILL
            d.color = Color.parseColor("#FFFFFF")

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusInside, d)

            // Cleared after drawing so the ring appears only on frames that set a highlight.
            highlightPoint.x = Float.MIN_VALUE
            highlightPoint.y = Float.MIN_VALUE
        }
    }

}
