package app.chart.renderer

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path

/**
 * Draws each limit line as a horizontal stroke across the content area, labelled on its right with
 * a fixed "AVG" caption and the line's own label below it.
 */
class LimitLineRenderer(
        viewPortHandler: m9.i_2?,
        axis: e9.j_2?,
        transformer: m9.f_2?
) : l9.m_2(viewPortHandler, axis, transformer) {

    override fun c(canvas: Canvas?, fixedPosition: Float, labelRotatedSize: FloatArray?, labelOffset: Float) {
        super.c(canvas, fixedPosition, labelRotatedSize, labelOffset)
        // The x slot of the point buffer stays 0; only the y value of each limit line is converted
        // to pixels.
        val list = h.u
        m[0] = 0f
        m[1] = 0f
        for (limitLine in list) {
            m[1] = limitLine.f
            c.f(m)
            val paint = e
            paint.style = limitLine.i
            paint.pathEffect = null
            paint.typeface = null
            paint.strokeWidth = 0.5f
            paint.textSize = limitLine.d
            paint.textAlign = Paint.Align.RIGHT
            paint.color = Color.WHITE
            paint.alpha = 200
            val offset = m9.h_2.c(2f)
            // Shifts both labels up by the stroke width plus the line's own offset.
            val xOffset = limitLine.g_3 + limitLine.c
            val line1 = "AVG"
            val line1Height = m9.h_2.a(paint, line1)
            // Width is truncated to whole pixels; with right alignment, adding it to the x puts
            // the text's left edge just past the content edge.
            val line1widht = paint.measureText(line1).toInt().toFloat()
            val position = a_5
            canvas?.drawText(
                line1,
                position.b.right + offset + line1widht,
                m[1] - xOffset + line1Height,
                paint
            )
            paint.color = limitLine.e
            paint.alpha = 255
            val line2 = limitLine.j
            val line2Height = m9.h_2.a(paint, line2)
            val line2Width = paint.measureText(line2).toInt().toFloat()
            canvas?.drawText(
                line2,
                position.b.right + offset + line2Width,
                m[1] - xOffset + line1Height + line2Height + 12,
                paint
            )
        }
    }

    override fun j(canvas: Canvas?) {
        val list = h.u

        // A null or empty list draws nothing and leaves the path untouched.
        if (list != null && list.size > 0) {
            m[0] = 0f
            m[1] = 0f
            val limitLinePath: Path = l
            limitLinePath.reset()
            for (limitLine in list) {
                // Disabled limit lines are skipped without touching the canvas state.
                if (!limitLine.a) {
                    continue
                }
                val clipRestoreCount = canvas!!.save()
                n.set(a_5.b)
                // Grows the clip vertically by the stroke width so a line at the top or bottom
                // edge is not cut in half.
                n.inset(0f, -limitLine.g_3)
                canvas.clipRect(n)
                val paint = g_3
                paint.style = Paint.Style.STROKE
                paint.color = limitLine.h
                paint.strokeWidth = limitLine.g_3
                paint.pathEffect = limitLine.k
                m[1] = limitLine.f
                c.f(m)
                limitLinePath.moveTo(a_5.b.left, m[1])
                limitLinePath.lineTo(a_5.b.right, m[1])
                canvas.drawPath(l, paint)
                // The shared path is reset after each line so segments never build up across
                // lines.
                l.reset()
                canvas.restoreToCount(clipRestoreCount)
            }
        }
    }
}
