/*
 * Draws two dots of the given radius under a calendar day's text, scubaColor 10 px left of the
 * line's center and freeColor 10 px right. Both sit one radius below bottom, so they hang just
 * under the line.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.calendar

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

/**
 * 색깔 2개 이상 표시 DotSpan
 * @property radius Float
 * @property scubaColor Int
 * @property freeColor Int
 * @constructor Create
 */
class MultipleDotSpan(
    val radius: Float = 0f,
    val scubaColor: Int = 0,
    val freeColor: Int = 0,
) : LineBackgroundSpan {
    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lnum: Int
    ) {

        // The paint is shared with text drawing, so its color is saved and restored after both
        // dots.
        val oldColor: Int = paint.color
        paint.color = scubaColor
        canvas.drawCircle((left+right)/2-10f, bottom + radius, radius, paint)
        paint.color = freeColor
        canvas.drawCircle((left+right)/2+10f, bottom + radius, radius, paint)
        paint.color = oldColor
    }
}
