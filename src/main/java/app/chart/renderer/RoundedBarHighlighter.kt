/*
 * Draws bars and their highlight with rounded top corners. drawDataSet builds each visible bar as
 * a path with curves of radius goalBarRadius at the top and square bottom corners. drawHighlighted
 * darkens the highlighted bar with the same shape, strokes a line from the content top to the bar
 * top, and leaves a path and a point behind. drawExtras strokes that path, draws a three-circle
 * ring at the point, then clears both. The ring therefore appears only when drawHighlighted has
 * stored a point before drawExtras runs.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF

import com.renlavik.android.logbook.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer

import kotlin.math.abs

class RoundedBarHighlighter(chart: BarChart?) : BarChartRenderer(chart, chart?.animator, chart?.viewPortHandler) {

    val barPath: Path = Path()
    val highlightPath: Path = Path()
    /**
     * Float.MIN_VALUE marks "no point pending"; drawExtras draws the ring only when a point was set
     * during drawHighlighted.
     */
    val highlightPoint: PointF = PointF(Float.MIN_VALUE, Float.MIN_VALUE)
    /**
     * The corner radius for bars and the highlight overlay. It is 0 when the chart is null, giving
     * square corners.
     */
    val goalBarRadius: Float = chart?.resources?.getDimension(R.dimen.goals_bar_radius) ?: 0f
    val highlightWidth: Float = chart?.resources?.getDimension(R.dimen.highlight_width) ?: 0f
    /**
     * Radii of the ring drawn in drawExtras, from outside to inside.
     */
    val highlightRadiusOutside: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_outside) ?: 0f
    val highlightRadiusMiddle: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_middle) ?: 0f
    val highlightRadiusInside: Float = chart?.resources?.getDimension(R.dimen.highlight_radius_inside) ?: 0f

    override fun drawHighlighted(canvas: Canvas?, highlights: Array<Highlight>?) {
        val dataProvider = mChart
        val trans = dataProvider?.getTransformer(YAxis.AxisDependency.LEFT)
        val barData = dataProvider.barData

        // Half the bar width in value units, so prepareBarHighlight makes mBarRect span x -
        // barWidthHalf to x + barWidthHalf.
        val barWidthHalf = barData.barWidth / 2f

        val highlightList: Array<Highlight> = highlights ?: emptyArray()

        for (high in highlightList) {

            // Highlights whose data set is missing, or whose entry lies outside the visible X
            // range, are skipped.
            val set = dataProvider.barData.getDataSetByIndex(high.dataSetIndex) ?: continue

            val highlighted = set.getEntryForXValue(high.x, high.y)

            if (!isInBoundsX(highlighted, set)) {
                continue
            }

            val y1 = highlighted.y

            mHighlightPaint.color = Color.BLACK
            // Black at alpha 30 darkens the bar without hiding it.
            mHighlightPaint.alpha = 30

            // prepareBarHighlight fills mBarRect in pixels from the entry's x and y via trans.
            // setHighlightDrawPos then records the draw position on the highlight.
            prepareBarHighlight(highlighted.x, y1, barWidthHalf, trans)

            val barRect = mBarRect
            setHighlightDrawPos(high, barRect)

            val left = barRect.left
            val top = barRect.top
            val right = barRect.right
            val bottom = barRect.bottom

            val height = abs(top - bottom)
            val width = abs(right - left)

            // The path starts on the right edge goalBarRadius below the top, curves to the top
            // edge, runs left, curves down the left side, then goes to the bottom, across and back
            // up. With left 10, right 30, top 50, bottom 150 and radius 4, the points are (30,54),
            // (26,50), (14,50), (10,54), (10,150), (30,150), (30,54).
            barPath.reset()
            barPath.moveTo(right, top + goalBarRadius)
            barPath.rQuadTo(0f, -goalBarRadius, -goalBarRadius, -goalBarRadius)
            barPath.rLineTo(-(width - 2 * goalBarRadius), 0f)
            barPath.rQuadTo(-goalBarRadius, 0f, -goalBarRadius, goalBarRadius)
            barPath.rLineTo(0f, height - goalBarRadius)
            barPath.rLineTo(width, 0f)
            barPath.rLineTo(0f, -(height - goalBarRadius))
            barPath.close()

            canvas?.drawPath(barPath, mHighlightPaint)

            val startingX = barRect.centerX()
            val startingY = barRect.top

            // DRAW LINE

            mHighlightPaint.style = Paint.Style.STROKE
            mHighlightPaint.color = Color.parseColor("#738493")
            mHighlightPaint.strokeWidth = highlightWidth

            highlightPath.reset()
            // Runs from the content top down to the bar's top center, where drawExtras later
            // places the ring.
            highlightPath.moveTo(startingX, mViewPortHandler.contentRect.top)
            highlightPath.lineTo(startingX, startingY)

            canvas?.drawPath(highlightPath, mHighlightPaint)

            // DRAW POINT

            mHighlightPaint.style = Paint.Style.STROKE
            mHighlightPaint.color = Color.parseColor("#738493")
            mHighlightPaint.strokeWidth = highlightWidth

            // Each iteration overwrites the point, so only the last highlight's point reaches
            // drawExtras.
            highlightPoint.x = startingX
            highlightPoint.y = startingY

            highlightPath.reset()
            // Left in the path so drawExtras strokes it after all bars have been drawn, on top of them.
            highlightPath.moveTo(startingX, 0f)
            highlightPath.lineTo(startingX, mViewPortHandler.contentRect.top)
        }
    }

    override fun drawDataSet(canvas: Canvas?, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)

        val buffer = mBarBuffers[index]

        // Phases are fixed at 1, so bars are always drawn at full size whatever the chart
        // animator's state.
        val phaseY = 1f
        val phaseX = 1f

        buffer.setPhases(phaseX, phaseY)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        trans.pointValuesToPixel(buffer.buffer)

        mRenderPaint.color = dataSet.color

        // The buffer holds four floats per bar (left, top, right, bottom), so j walks bar starts:
        // for 12 floats, j is 0, 4, 8.
        val ranges = buffer.buffer.indices.step(4)

        var j = ranges.first
        val last = ranges.last
        val step = ranges.step

        // Walks the progression in either direction and breaks once j equals last. An empty buffer
        // gives last -1, so the body never runs.
        while (if (step > 0) j <= last else j >= last) {
            run {
                // skip bars that lie left of the viewport
                if (!mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) return@run

                // bars further right are not visible anymore
                if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) return

                val left = buffer.buffer[j]
                val top = buffer.buffer[j + 1]
                val right = buffer.buffer[j + 2]

                val height = abs(top - buffer.buffer[j + 3])
                val width = abs(right - left)

                // Same rounded-top shape as the highlight overlay, built from this bar's buffer
                // values.
                barPath.reset()
                barPath.moveTo(right, top + goalBarRadius)
                barPath.rQuadTo(0f, -goalBarRadius, -goalBarRadius, -goalBarRadius)
                barPath.rLineTo(-(width - 2 * goalBarRadius), 0f)
                barPath.rQuadTo(-goalBarRadius, 0f, -goalBarRadius, goalBarRadius)
                barPath.rLineTo(0f, height - goalBarRadius)
                barPath.rLineTo(width, 0f)
                barPath.rLineTo(0f, -(height - goalBarRadius))
                barPath.close()

                canvas?.drawPath(barPath, mRenderPaint)
            }

            if (j == last) break

            j += step
        }
    }

    override fun drawExtras(canvas: Canvas?) {
        super.drawExtras(canvas)

        // Drawn after super.drawExtras so the highlight line and ring cover the bars.
        canvas?.drawPath(highlightPath, mHighlightPaint)

        // Clearing the path means it is stroked once, and later drawExtras calls draw nothing
        // until drawHighlighted refills it.
        highlightPath.reset()

        val highlightX = highlightPoint.x
        val highlightY = highlightPoint.y

        if (highlightX != Float.MIN_VALUE && highlightY != Float.MIN_VALUE) {
            // Three filled circles stack into a ring: a halo at alpha 50 in the line's 115,132,147
            // color, a solid middle disk, and a white center.
            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.setARGB(50, 115, 132, 147)

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusOutside, mHighlightPaint)

            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.color = Color.parseColor("#738493")

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusMiddle, mHighlightPaint)

            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.color = Color.parseColor("#FFFFFF")

            canvas?.drawCircle(highlightPoint.x, highlightPoint.y, highlightRadiusInside, mHighlightPaint)

            // Restoring the sentinel keeps the ring from reappearing on a later draw unless
            // drawHighlighted stores a new point.
            highlightPoint.x = Float.MIN_VALUE
            highlightPoint.y = Float.MIN_VALUE
        }
    }

}
