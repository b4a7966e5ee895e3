/*
 * Draws each visible bar as an outline plus three filled segments stacked up from its base, sized
 * by the second, millisecond and offset values of the entry's FilterParams data. Highlighting is
 * split across two calls that share path and point: drawHighlighted strokes a line from the
 * content top to the selected bar's top and stores the part above the content area and the marker
 * position. drawExtras, which must run after it, draws that part, draws the marker and clears
 * both.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import com.renlavik.android.logbook.R
import app.model.FilterParams
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils

/**
 * 選択中のバーに縦線とマーカーを描き、各バーをエントリのデータ値に応じて 3 色で積み上げ描画する BarChartRenderer。
 */
class BarHighlightRenderer(chart: BarChart?) :
    BarChartRenderer(chart, chart?.animator, chart?.viewPortHandler) {



    /**
     * This width and the three radii come from dimension resources, or 0 when the chart is null.
     */
    val highlightWidth : Float
    val radiusOutside : Float
    val radiusMiddle : Float
    val radiusInside : Float



    /**
     * Carries the segment above the content area from drawHighlighted to drawExtras, which draws
     * and resets it, so it is empty when nothing is highlighted.
     */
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
     * 選択されたバーの上端から縦線を引き、マーカーを描く位置を記録する
     */
    override fun drawHighlighted(canvas: Canvas?, highlights: Array<out Highlight>?) {
        val provider = mChart
        val transformer = provider?.getTransformer(YAxis.AxisDependency.LEFT)
        val barWidthHalf = provider.barData.barWidth / 2f



        // A null array counts as empty; each pass overwrites path and point, so with several
        // highlights only the last one's segment and marker reach drawExtras.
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
            val centerX = barRect.centerX()
            val top = barRect.top
            mHighlightPaint.setStyle(Paint.Style.STROKE)
            mHighlightPaint.setColor(Color.parseColor("#738493"))
            mHighlightPaint.setStrokeWidth(highlightWidth)
            path.reset()
            // Pixel y grows downward, so this runs from the content top down to the bar's top
            // edge, read from mBarRect after prepareBarHighlight.
            path.moveTo(centerX, mViewPortHandler.contentRect.top)
            path.lineTo(centerX, top)
            canvas?.drawPath(path, mHighlightPaint)
            // drawExtras strokes the stored path with the paint as it is left here.
            mHighlightPaint.setStyle(Paint.Style.STROKE)
            mHighlightPaint.setColor(Color.parseColor("#738493"))
            mHighlightPaint.setStrokeWidth(highlightWidth)

            point.x = centerX
            point.y = top

            // Stored for drawExtras, not drawn here: canvas y 0 down to the content top.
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
                    // Circles go outer, middle, inner radius, each later one painting over the
                    // earlier; the outer one has alpha 50 of 255.
                    mHighlightPaint.style = Paint.Style.FILL
                    mHighlightPaint.setARGB(50, 115, 132, 147) // opacity R G B
                    canvas?.drawCircle(point.x, point.y, radiusOutside, mHighlightPaint)
                    mHighlightPaint.style = Paint.Style.FILL
                    mHighlightPaint.setColor(Color.parseColor("#738493"))
                    canvas?.drawCircle(point.x, point.y, radiusMiddle, mHighlightPaint)
                    mHighlightPaint.style = Paint.Style.FILL
                    mHighlightPaint.setColor(Color.parseColor("#FFFFFF"))
                    canvas?.drawCircle(point.x, point.y, radiusInside, mHighlightPaint)

            point.x = Float.MIN_VALUE
            point.y = Float.MIN_VALUE
        }



    }



    /**
     * 各バーの枠を描き、その上にエントリのデータ値を 3 色で下から積み上げて描画する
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
        // Converts in place, so bufferValues[j..j+3] are now the pixel edges of entry j / 4.
        transformer.pointValuesToPixel(bufferValues)


        // バーの枠を描く
        val barIndices = 0 until bufferValues.size step 4

        val viewPortHandler = mViewPortHandler
                for (j in barIndices) {
                    // Skips bars left of the viewport and stops at the first bar right of it,
                    // which assumes ascending x.
                    if (!viewPortHandler.isInBoundsLeft(bufferValues[j + 2])) continue
                    if (!viewPortHandler.isInBoundsRight(bufferValues[j])) break

                    val color = dataSet.getColor(j / 4)
                    // Transparent bars get neither outline nor segments.
                    if (color != null && color != Color.TRANSPARENT) {
                        val paint = mBarBorderPaint
                            paint.setColor(Color.parseColor("#cbaaff"))
                        paint.setStrokeWidth(Utils.convertDpToPixel(2f))
                        canvas?.drawRect(
                            bufferValues[j],
                            bufferValues[j + 1],
                            bufferValues[j + 2],
                            bufferValues[j + 3],
                            paint
                        )
                        }

                    }



        // The conversion writes in place, so both slots are set before each segment's call.
        var downVals = FloatArray(2)

        val segmentIndices = 0 until bufferValues.size step 4


                for (j in segmentIndices) {
                    if (!mViewPortHandler.isInBoundsLeft(bufferValues[j + 2])) continue
                    if (!mViewPortHandler.isInBoundsRight(bufferValues[j])) break

                    val color = dataSet.getColor(j / 4)



                    if (color != null && color != Color.TRANSPARENT) {
                        val barEntry = dataSet.getEntryForIndex(j / 4) ?: continue

                        // Data that is not FilterParams gives null, making all three segments
                        // zero-height.
                        val t = barEntry.data as? FilterParams

                        val items = listOf(
                            Pair(t?.second?.toFloat() ?: 0.0f, Color.parseColor("#cbaaff")),
                            Pair(t?.millisecond?.toFloat() ?: 0.0f, Color.parseColor("#e5d5ff")),
                            Pair(t?.offset?.toFloat() ?: 0.0f, Color.WHITE),
                        )



                       var buttomDownOffset = bufferValues[j + 3]



                        items.forEach { segment ->

                            val prog = segment.first
                            val col   = segment.second

                            // データ値をピクセルに変換する
                            downVals[0] = 0f
                            downVals[1] = prog
                            transformer.pointValuesToPixel(downVals)

                            // Height is the pixel distance from the bar's bottom edge to the
                            // value's y. Example: bottom 400 px, values 10, 5, 0 at y 300, 350,
                            // 400 give segments 400–300, 300–250 and an empty one at 250; the
                            // stack height follows the three values, not the entry's y.
                            val segmentTop = buttomDownOffset - (bufferValues[j + 3] - downVals[1])

                            mRenderPaint.color = col
                            canvas?.drawRect(bufferValues[j], segmentTop, bufferValues[j + 2], buttomDownOffset, mRenderPaint)

                            buttomDownOffset = segmentTop
                        }

                    }
                }


    }






}
