/*
 * Customizes a Y axis renderer for limit lines. Each enabled limit line is stroked horizontally
 * across the content width, clipped to the content area. After the normal Y labels, every limit
 * line gets a two-line caption to the right of the content: a fixed AVG above the line's own
 * label. Both methods turn a limit value into a pixel Y through the shared mRenderLimitLinesBuffer
 * and mTrans.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class LimitLineRenderer(
        viewPortHandler: ViewPortHandler?,
        axis: YAxis?,
        transformer: Transformer?
) : YAxisRenderer(viewPortHandler, axis, transformer) {

    override fun drawYLabels(canvas: Canvas?, fixedPosition: Float, labelRotatedSize: FloatArray, labelOffset: Float) {
        super.drawYLabels(canvas, fixedPosition, labelRotatedSize, labelOffset)
        val list = mYAxis.limitLines
        // Only index 1 matters. The limit goes in as the y value and pointValuesToPixel rewrites
        // it as a screen Y, while index 0 is a placeholder x.
        mRenderLimitLinesBuffer[0] = 0f
        mRenderLimitLinesBuffer[1] = 0f
        // Captions are drawn for every limit line in the list, whether or not it is enabled.
        for (limitLine in list) {
            mRenderLimitLinesBuffer[1] = limitLine.limit
            mTrans.pointValuesToPixel(mRenderLimitLinesBuffer)
            val paint = mAxisLabelPaint
            // The shared axis label paint is restyled per caption: AVG is white at alpha 200, and
            // the label uses the line's text color at full alpha.
            paint.style = limitLine.textStyle
            paint.pathEffect = null
            paint.typeface = null
            paint.strokeWidth = 0.5f
            paint.textSize = limitLine.textSize
            paint.textAlign = Paint.Align.RIGHT
            paint.color = Color.WHITE
            paint.alpha = 200
            val offset = Utils.convertDpToPixel(2f)
            val xOffset = limitLine.lineWidth + limitLine.yOffset
            val line1 = "AVG"
            val line1Height = Utils.calcTextHeight(paint, line1)
            val line1widht = paint.measureText(line1).toInt().toFloat()
            val position = mViewPortHandler
            // With Align.RIGHT, x is the text's right edge, so adding the width makes the text
            // start at contentRect.right + offset. For example, with right 300, offset 6 and width
            // 40, AVG spans 306 to 346.
            canvas?.drawText(
                line1,
                position.contentRect.right + offset + line1widht,
                mRenderLimitLinesBuffer[1] - xOffset + line1Height,
                paint
            )
            paint.color = limitLine.textColor
            paint.alpha = 255
            val line2 = limitLine.label
            val line2Height = Utils.calcTextHeight(paint, line2)
            val line2Width = paint.measureText(line2).toInt().toFloat()
            // The label sits below AVG by its own height plus 12 pixels. Both captions are
            // measured from the line's pixel Y minus lineWidth + yOffset.
            canvas?.drawText(
                line2,
                position.contentRect.right + offset + line2Width,
                mRenderLimitLinesBuffer[1] - xOffset + line1Height + line2Height + 12,
                paint
            )
        }
    }

    override fun renderLimitLines(canvas: Canvas?) {
        val list = mYAxis.limitLines

        if (list != null && list.size > 0) {
            mRenderLimitLinesBuffer[0] = 0f
            mRenderLimitLinesBuffer[1] = 0f
            val limitLinePath: Path = mRenderLimitLines
            limitLinePath.reset()
            for (limitLine in list) {
                if (!limitLine.isEnabled) {
                    continue
                }
                // Each line gets its own save and restore so its clip does not carry into the next
                // iteration.
                val clipRestoreCount = canvas!!.save()
                mLimitLineClippingRect.set(mViewPortHandler.contentRect)
                // A negative inset grows the clip vertically by lineWidth, so a line lying on the
                // top or bottom content edge is not cut in half.
                mLimitLineClippingRect.inset(0f, -limitLine.lineWidth)
                canvas.clipRect(mLimitLineClippingRect)
                val paint = mLimitLinePaint
                paint.style = Paint.Style.STROKE
                paint.color = limitLine.lineColor
                paint.strokeWidth = limitLine.lineWidth
                paint.pathEffect = limitLine.dashPathEffect
                mRenderLimitLinesBuffer[1] = limitLine.limit
                mTrans.pointValuesToPixel(mRenderLimitLinesBuffer)
                limitLinePath.moveTo(mViewPortHandler.contentRect.left, mRenderLimitLinesBuffer[1])
                limitLinePath.lineTo(mViewPortHandler.contentRect.right, mRenderLimitLinesBuffer[1])
                canvas.drawPath(mRenderLimitLines, paint)
                // Resetting after each draw keeps earlier lines out of the path, so each stroke
                // uses only its own line's color, width and dash.
                mRenderLimitLines.reset()
                canvas.restoreToCount(clipRestoreCount)
            }
        }
    }
}
