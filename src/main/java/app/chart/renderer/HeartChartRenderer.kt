/*
 * Draws each visible bar as a rounded rectangle in the data set's color, its lower edge raised in
 * proportion to the depth in its HeartChartEntryData; in mode 2 it narrows bars to about maxWidth
 * pixels around their centre. Highlighting paints the same shape with the highlight paint, then
 * uses the path and point hand-off. drawHighlighted strokes a line to the bar top and stores the
 * part above the content area and the marker position. drawExtras, run after it, draws both and
 * clears them.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.internal.HeartChartEntryData
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import kotlin.math.abs

/**
 * エントリの depth に応じた高さの角丸バーを描き、選択中のバーに縦線とマーカーを描く BarChartRenderer。
 *
 * mode が 2 のときはバー幅を [maxWidth] 以下に狭める。
 */
class HeartChartRenderer(chart: BarChart?, val mode: Int) :
    BarChartRenderer(chart, chart?.animator, chart?.viewPortHandler) {


    /**
     * Depth scale: 260 unless mode is 0 or 1, otherwise the left axis maximum truncated to Int, or
     * 200 when the chart or axis is null.
     */
    val valueRange: Int = if (mode != 0 && mode != 1) 260 else {
        val lim = chart?.axisLeft?.axisMaximum
        lim?.toInt() ?: 200
    }
    /**
     * Pixel limit for bar width in mode 2.
     */
    val maxWidth = 40

    val highlightWidth : Float
    val radiusOutside : Float
    val radiusMiddle : Float
    val radiusInside : Float

    val path = Path()
    /**
     * Float.MIN_VALUE in either coordinate means no marker is pending.
     */
    val point = PointF(Float.MIN_VALUE, Float.MIN_VALUE)



    init {
        this.highlightWidth = chart?.resources?.getDimension(R.dimen.highlight_width) ?: 0f
        this.radiusOutside = chart?.resources?.getDimension(R.dimen.highlight_radius_outside) ?: 0f
        this.radiusMiddle = chart?.resources?.getDimension(R.dimen.highlight_radius_middle) ?: 0f
        this.radiusInside = chart?.resources?.getDimension(R.dimen.highlight_radius_inside) ?: 0f
    }



    /**
     * 選択されたバーを depth に応じた高さで塗り、上端から縦線を引いてマーカーを描く位置を記録する
     */
    override fun drawHighlighted(canvas: Canvas?, highlights: Array<out Highlight>?) {
        val provider = mChart
        val transformer = provider?.getTransformer(YAxis.AxisDependency.LEFT)
        val barWidthHalf = provider.barData.barWidth / 2f

        // Each pass overwrites path and point, so only the last highlight's segment and marker
        // reach drawExtras.
        for (highlight in highlights ?: arrayOf()) {
            val dataSet = provider.barData.getDataSetByIndex(highlight.dataSetIndex) ?: continue

            val entry = dataSet.getEntryForXValue(highlight.x, highlight.y)

            // check outside x-bounds
            if (!isInBoundsX(entry, dataSet))
                continue

            val entryY = entry.y



            mHighlightPaint.color = Color.BLACK
            mHighlightPaint.alpha = 30
            prepareBarHighlight(entry.x, entryY, barWidthHalf, transformer)
            val barRect = mBarRect
            setHighlightDrawPos(highlight, barRect)
            var left = barRect.left
            var top = barRect.top
            var right = barRect.right
            var bottom = barRect.bottom
            val width = right - left
            val isOverWidth = abs(width) > maxWidth
            if(mode ==2) {
                val maxWidth = maxWidth

                // Trims 1 px per side per step, keeping the centre; 47 px goes to 45, 43, 41, 39
                // and stops, so the result can fall below maxWidth.
                if (left <= right && width > maxWidth) {
                    // Shrink equally from left and right to preserve the original center
                    while (right - left > maxWidth) {
                        left += 1f
                        right -= 1f
                    }
                }
            }



            val chartSpecial =  mViewPortHandler.contentRect

            // The cast requires each highlighted entry to carry HeartChartEntryData; a null depth
            // counts as 0.
            val t = entry.data as HeartChartEntryData
                val p = t.depth ?: 0

                // Bottom rises by depth / valueRange of the height from the content top to the bar
                // bottom. Example: bottom 500, content top 100, valueRange 200, depth 50 lift it
                // by 400 / 200 * 50 = 100, to 400.
                val maxH = bottom - chartSpecial.top

                // 下端は depth を valueRange に対する割合で持ち上げた位置
                val rectF = RectF(left, top, right, bottom - maxH / valueRange * p)

                // Corner radii are 20 px across and 15 px down; the fill uses the black, alpha-30
                // color set above.
                canvas?.drawRoundRect(rectF, 20f, 15f, mHighlightPaint)




            // The mode 2 narrowing keeps barRect's centre, so line and marker stay centred on the
            // drawn shape.
            val centerX = barRect.centerX()
            top = barRect.top
            mHighlightPaint.setStyle(Paint.Style.STROKE)
            mHighlightPaint.setColor(Color.parseColor("#738493"))
            mHighlightPaint.setStrokeWidth(highlightWidth)
            path.reset()
            path.moveTo(centerX, mViewPortHandler.contentRect.top)
            path.lineTo(centerX, top)
            canvas?.drawPath(path, mHighlightPaint)
            mHighlightPaint.setStyle(Paint.Style.STROKE)
            mHighlightPaint.setColor(Color.parseColor("#738493"))
            mHighlightPaint.setStrokeWidth(highlightWidth)

            point.x = centerX
            point.y = top

            // Stored for drawExtras: canvas y 0 down to the content top.
            path.reset()
            path.moveTo(centerX, 0.0f)
            path.lineTo(centerX, mViewPortHandler.contentRect.top)
        }

    }

    override fun drawExtras(canvas: Canvas?) {
        super.drawExtras(canvas)
        // 縦軸方向の線を描く
        canvas?.drawPath(path, mHighlightPaint)
        path.reset()


        if (point.x != Float.MIN_VALUE && point.y != Float.MIN_VALUE)
        {
            // Circles go outer, middle, inner radius, each later one painting over the earlier;
            // the outer one has alpha 50 of 255.
            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.setARGB(50, 115, 132, 147) // opacity R G B
            canvas?.drawCircle(point.x, point.y, radiusOutside, mHighlightPaint)
            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.setColor(Color.parseColor("#738493"))
            canvas?.drawCircle(point.x, point.y, radiusMiddle, mHighlightPaint)
            mHighlightPaint.style = Paint.Style.FILL
            mHighlightPaint.setColor(Color.parseColor("#FFFFFF"))
            canvas?.drawCircle(point.x, point.y, radiusInside, mHighlightPaint)

            // Without this reset, a later frame with no highlight would redraw the marker.
            point.x = Float.MIN_VALUE
            point.y = Float.MIN_VALUE
        }



    }



    /**
     * 各バーを depth に応じた高さの角丸矩形としてデータセットの色で描画する
     */
    override fun drawDataSet(canvas: Canvas?, dataSet: IBarDataSet, index: Int) {

        val provider = mChart


        // Phases of 1 give full, unanimated bars; feed writes left, top, right and bottom per
        // entry.
        val buffer = mBarBuffers[index].apply {
            setPhases(1f, 1f)
            setInverted(provider.isInverted(dataSet.axisDependency))
            setBarWidth(provider.barData.barWidth)
            feed(dataSet)
        }

        val transformer = provider.getTransformer(dataSet.axisDependency)



        val bufferValues = buffer.buffer
        // Converted in place: bufferValues[j..j+3] are the pixel edges of entry j / 4.
        transformer.pointValuesToPixel(bufferValues)


        // Set once, so every bar of the set shares one color.
        mRenderPaint.color = dataSet.color

        val barIndices = 0 until bufferValues.size step 4

        val viewPortHandler = mViewPortHandler
        for (j in barIndices) {
            // Skips bars left of the viewport and stops at the first bar right of it, which
            // assumes ascending x.
            if (!viewPortHandler.isInBoundsLeft(bufferValues[j + 2])) continue
            if (!viewPortHandler.isInBoundsRight(bufferValues[j])) break


            var left = bufferValues[j]
            var top = bufferValues[j + 1]
            var right = bufferValues[j + 2]
            var bottom = bufferValues[j + 3]
            val width = right - left
            val isOverWidth = abs(width) > maxWidth
            if(mode == 2) {
                val maxWidth = maxWidth

                if (left <= right && width > maxWidth) {
                    // Shrink equally from left and right to preserve the original center
                    while (right - left > maxWidth) {
                        left += 1f
                        right -= 1f
                    }
                }
            }

                // depth は先頭のデータセットのエントリからのみ読む
                var t = HeartChartEntryData(0)
                if (index ==0 ) {
                    // j / 4 is this bar's entry index; the cast requires its data to be
                    // HeartChartEntryData.
                    val numer: Int = j / 4
                    if (numer <= dataSet.entryCount) {
                        val barEntry = dataSet.getEntryForIndex(numer)


                        t = barEntry?.data as HeartChartEntryData
                    }
                }




                val p = t.depth ?: 0

                val maxH = bottom - viewPortHandler.contentRect.top

                // Same lift formula as the highlight overlay in drawHighlighted.
                val rectF = RectF(left, top, right, bottom - maxH / valueRange * p)

                canvas?.drawRoundRect(rectF, 20f, 15f, mRenderPaint)



        }

    }


}
