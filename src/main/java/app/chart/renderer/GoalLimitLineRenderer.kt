/*
 * Draws y-axis limit lines for the goal charts. renderLimitLines strokes each enabled line across
 * the content area. drawYLabels, after the normal axis labels, writes each limit's label just
 * outside the content's right edge. Both reuse the inherited buffer, path and paints, and turn
 * each limit value into a pixel y through the transformer.
 */
package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.renderer.YAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * LimitLineのラベルを左じゃなくて右に表示するLimitLineRenderer。
 */
class GoalLimitLineRenderer(viewPortHandler: ViewPortHandler, yAxis: YAxis, transformer: Transformer) :
    YAxisRenderer(viewPortHandler, yAxis, transformer) {
        /**
         * The limit line labels are drawn after the axis labels, outside the right edge of the
         * content area.
         */
        override fun drawYLabels(canvas: Canvas?, fixedPosition: Float, positions: FloatArray, offset: Float) {
            // Axis labels are drawn first with their own paint settings, because the loop below
            // overwrites that same paint for the limit labels.
            super.drawYLabels(canvas, fixedPosition, positions, offset)
            val limitLines = mYAxis.limitLines
            // Index 0 stays 0 because only the transformed y of each limit is used.
            mRenderLimitLinesBuffer[0] = 0f
            mRenderLimitLinesBuffer[1] = 0f
            for (limitLine in limitLines) {
                mRenderLimitLinesBuffer[1] = limitLine.limit
                // The buffer is converted in place, so its y is set from the limit again on every
                // pass before the transform.
                mTrans.pointValuesToPixel(mRenderLimitLinesBuffer)
                // A limit that maps above the top of the content area gets no label.
                if (mRenderLimitLinesBuffer[1] < mViewPortHandler.contentRect.top) {
                    continue
                }
                // The inherited axis label paint is borrowed rather than a new Paint, so all limit
                // labels share one paint that each pass restyles from its own limit.
                val paint = mAxisLabelPaint
                paint.style = limitLine.textStyle
                paint.pathEffect = null
                paint.color = limitLine.textColor
                paint.typeface = null
                paint.strokeWidth = 0.5f
                paint.textSize = limitLine.textSize
                paint.textAlign = Paint.Align.RIGHT
                val label = limitLine.label
                val labelHeight = Utils.calcTextHeight(paint, label)
                // With right alignment the anchor sits at right + margin + width, so the text
                // begins 2 dp right of the content edge.
                val labelWidth = paint.measureText(label).toInt().toFloat()
                // For example, at density 2 the 2 dp margin is 4 px, so a 40 px label on a content
                // right of 900 is anchored at 944 and spans 904 to 944.
                val margin = Utils.convertDpToPixel(2f)
                // For example, a 1 px line with yOffset 3 and a 10 px label at pixel y 200 puts
                // the baseline at 200 - 4 + 10 = 206.
                val yOffset = limitLine.lineWidth + limitLine.yOffset
                // The label is placed below the line by its own height, moved up by the line width
                // plus the limit's yOffset.
                canvas?.drawText(label, mViewPortHandler.contentRect.right + margin + labelWidth, mRenderLimitLinesBuffer[1] - yOffset + labelHeight, paint)
            }
        }

    /**
     * Each limit line is clipped to the content area, grown vertically by the line width so a line
     * on the edge is not cut in half.
     */
    override fun renderLimitLines(c: Canvas?) {
        val limitLines = mYAxis.limitLines

        // With no limit lines there is nothing to clip or draw, so the canvas is left untouched.
        if (limitLines == null || limitLines.size <= 0) return
        mRenderLimitLinesBuffer[0] = 0f
        mRenderLimitLinesBuffer[1] = 0f
        // The shared path is cleared before and after each line, so it never holds more than one
        // segment when drawn.
        mRenderLimitLines.reset()
        for (limitLine in limitLines!!) {
            if (!limitLine.isEnabled) continue
            // The clip is undone by restoreToCount, so lines drawn later are not clipped.
            val save = c!!.save()
            mLimitLineClippingRect.set(mViewPortHandler.contentRect)
            // A negative inset enlarges the rect: with line width 2, a content rect from y 100 to
            // 500 becomes 98 to 502.
            mLimitLineClippingRect.inset(0f, -limitLine.lineWidth)
            c.clipRect(mLimitLineClippingRect)
            mLimitLinePaint.style = Paint.Style.STROKE
            mLimitLinePaint.color = limitLine.lineColor
            mLimitLinePaint.strokeWidth = limitLine.lineWidth
            mLimitLinePaint.pathEffect = limitLine.dashPathEffect
            mRenderLimitLinesBuffer[1] = limitLine.limit
            mTrans.pointValuesToPixel(mRenderLimitLinesBuffer)
            mRenderLimitLines.moveTo(mViewPortHandler.contentRect.left, mRenderLimitLinesBuffer[1])
            mRenderLimitLines.lineTo(mViewPortHandler.contentRect.right, mRenderLimitLinesBuffer[1])
            c.drawPath(mRenderLimitLines, mLimitLinePaint)
            mRenderLimitLines.reset()
            c.restoreToCount(save)
        }



    }
}
