/*
 * Draws the dive depth profile as a filled blue shape, plus a dot at the first and last view
 * points. Because of the bitmap cache, this runs only when the base layer rebuilds its cached
 * bitmap. The depth shape comes from the data set's updateDepthPath, and the paints are built once
 * in init from dp sizes.
 */
package com.renlavik.android.logbook.util.widgets.chart.layer

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.util.dpToPx
import com.renlavik.android.logbook.util.widgets.chart.dataset.DiveChartDataSet
import com.renlavik.android.logbook.util.widgets.chart.vo.LayerCacheType

/**
 * [DepthLineLayer] 潛水圖表深度線
 */
class DepthLineLayer : DepthChartLayer(LayerCacheType.BitmapCache) {

    /**
     * Reused across draws and reset before each fill, so old segments never pile up.
     */
    private val tempDrawPath = Path()
    private val dataStrokePaint: Paint
    private val shaderPaint: Paint
    private val circlePaint: Paint

    companion object {
        private const val DATA_STROKE_WIDTH = 2
        private const val SHADER_STROKE_WIDTH = 3
        private const val TIME_DOT_RADIUS = 2
    }

    init {
        val dataStrokeWidth = dpToPx(context, DATA_STROKE_WIDTH)
        dataStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getResourceColor(R.color.atmos_blue)
            strokeWidth = dataStrokeWidth.toFloat()
            // FILL_AND_STROKE fills the closed depth polygon and also widens its edge by the
            // stroke width.
            style = Paint.Style.FILL_AND_STROKE
            strokeCap = Paint.Cap.ROUND
        }

        val shaderStrokeWidth = dpToPx(context, SHADER_STROKE_WIDTH)
        shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = getResourceColor(R.color.white_alpha_60)
            strokeWidth = dataStrokeWidth.toFloat()
            strokeCap = Paint.Cap.ROUND
            // SOLID blur keeps the shape opaque and adds a soft halo, as wide as the shader width,
            // outside it; the dots use this as their glow.
            maskFilter = BlurMaskFilter(shaderStrokeWidth.toFloat(), BlurMaskFilter.Blur.SOLID)
        }

        circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = getResourceColor(R.color.atmos_blue)
            style = Paint.Style.FILL
        }
    }

    override fun draw(canvas: Canvas) {
        drawDiveDepthLine(canvas, dataStrokePaint, shaderPaint, dataSet!!)
        drawCirclePoint(canvas)
    }

    private fun drawDiveDepthLine(canvas: Canvas, linePaint: Paint, shaderPaint: Paint, data: DiveChartDataSet) {
        tempDrawPath.reset()
        // EVEN_ODD fills only regions enclosed an odd number of times when the depth polygon's
        // edges cross.
        tempDrawPath.fillType = Path.FillType.EVEN_ODD
        data.updateDepthPath(tempDrawPath)
        canvas.drawPath(tempDrawPath, linePaint)
    }

    private fun drawCirclePoint(canvas: Canvas) {
        val startPoint = dataSet!!.getFirstViewPoint()
        val endPoint = dataSet!!.getLastViewPoint()

        // Converted on each call; each dot's radius is twice this value, so 2dp becomes a circle
        // with a 4dp radius.
        val timeDotRadius = dpToPx(context, TIME_DOT_RADIUS).toFloat()
        // startTimeDot
        canvas.drawCircle(startPoint.x, startPoint.y, timeDotRadius * 2, shaderPaint)
        canvas.drawCircle(startPoint.x, startPoint.y, timeDotRadius * 2, circlePaint)
        // endTimeDot
        canvas.drawCircle(endPoint.x, endPoint.y, timeDotRadius * 2, shaderPaint)
        canvas.drawCircle(endPoint.x, endPoint.y, timeDotRadius * 2, circlePaint)
    }
}
