/*
 * Base for chart drawing layers that render against a DiveChartDataSet. setDataSet must be called
 * before onDraw, which otherwise throws. Subclasses implement draw. With BitmapCache, the output
 * is rendered once into an offscreen bitmap sized to the first canvas and copied onto later frames
 * until releaseCache drops it. With NoCache, draw runs on every frame.
 */
package com.renlavik.android.logbook.util.widgets.chart.layer

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.util.widgets.chart.dataset.DiveChartDataSet
import com.renlavik.android.logbook.util.widgets.chart.vo.CanvasLayerSaveStatus
import com.renlavik.android.logbook.util.widgets.chart.vo.LayerCacheType

/**
 * [DepthChartLayer] 抽象潛水圖表的繪圖分層
 */
abstract class DepthChartLayer(private val cacheType: LayerCacheType) {

    protected val LayerTag = "Layer::${javaClass.simpleName}"
    /**
     * Created lazily on the first cached onDraw; it is null again after releaseCache, so the next
     * onDraw redraws it.
     */
    private var cachedBitmap: Bitmap? = null

    internal val context = AtmosApp.instance

    internal var dataSet: DiveChartDataSet? = null

    var layerSaveStatus = CanvasLayerSaveStatus.None

    fun onDraw(canvas: Canvas) {
        dataSet ?: throw IllegalStateException("call setDataSet() first")

        if (cacheType == LayerCacheType.BitmapCache) {
            if (cachedBitmap == null) {
                drawCacheBitmap(canvas.width, canvas.height)
            }
            canvas.drawBitmap(cachedBitmap!!, 0f, 0f, null)
        } else {
            draw(canvas)
        }
    }

    protected abstract fun draw(canvas: Canvas)

    private fun drawCacheBitmap(width: Int, height: Int) {
        // ARGB_4444 keeps an alpha channel, so undrawn areas stay transparent over the layers
        // beneath.
        cachedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val tempCanvas = Canvas(cachedBitmap!!)
        tempCanvas.drawColor(Color.TRANSPARENT)
        draw(tempCanvas)
    }

    fun setDataSet(dataSet: DiveChartDataSet) {
        this.dataSet = dataSet
    }

    protected fun getResourceColor(colorId: Int) = ContextCompat.getColor(context, colorId)

    fun releaseCache() {
        if (cachedBitmap != null && !cachedBitmap!!.isRecycled) {
            cachedBitmap!!.recycle()
            cachedBitmap = null
        }
    }
}
