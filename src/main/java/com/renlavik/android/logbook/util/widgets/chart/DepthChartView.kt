/*
 * Draws a dive depth chart by running, in order, the layers that a LayerController builds from a
 * data set. onLayout stores the padded drawable size in viewBound, and the data set maps dive
 * coordinates into that rectangle. Nothing beyond the base draw happens until setDataSet receives
 * non-null data. Detaching from the window releases the layer caches, and enabling or disabling
 * the view is passed on to the controller's touch handling.
 */
package com.renlavik.android.logbook.util.widgets.chart

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View

import com.renlavik.android.logbook.util.widgets.chart.dataset.DiveChartDataSet
import com.renlavik.android.logbook.util.widgets.chart.layer.DepthChartLayer
import com.renlavik.android.logbook.util.widgets.chart.vo.CanvasLayerSaveStatus
import com.renlavik.android.logbook.util.widgets.chart.vo.ChartType

class DepthChartView : View {

    private val controller: LayerController = LayerController()
    /**
     * The controller gives this same RectF instance to the data set. onLayout changes it in place,
     * so later size changes reach the data set without calling setDataSet again.
     */
    val viewBound: RectF = RectF()
    private val chartType = ChartType.FeedDisplay

    companion object {
        private const val TAG = "DepthChartView"
    }

    /**
     * constructor
     */
    constructor(context: Context) : super(context) {
        initViews()
    }

    /**
     * constructor
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews()
    }

    /**
     * constructor
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initViews()
    }

    /**
     * constructor
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initViews()
    }

    /**
     * ソフトウェアレイヤーで描画する
     */
    private fun initViews() {
        // Every constructor calls this, so the view draws into a software layer whichever
        // constructor inflates it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * レイアウトを作成し終わった後
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Padding shrinks the size but does not offset the origin. For example, width 400 with 16
        // padding on each side gives a right edge of 368.
        val w = this.width - this.paddingLeft - this.paddingRight
        val h = this.height - this.paddingTop - this.paddingBottom
        viewBound.set(0f, 0f, w.toFloat(), h.toFloat())
    }

    /**
     * 描く
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // isInit turns true only when setDataSet has passed data to the controller.
        if (!controller.isInit) {
            return
        }
        // saveI holds the count returned by saveLayer, and -1 means no offscreen layer is open.
        // Layers between a SaveLayerBeforeDraw layer and a Restore layer are drawn into one
        // offscreen buffer clipped to viewBound and are then composited together.
        var saveI = -1
        for (layer in controller.getLayerContainer()) {
            if (layer.layerSaveStatus == CanvasLayerSaveStatus.SaveLayerBeforeDraw) {
                saveI = canvas.saveLayer(viewBound, null, Canvas.ALL_SAVE_FLAG)
            }
            layer.onDraw(canvas)
            if (layer.layerSaveStatus == CanvasLayerSaveStatus.Restore) {
                // A Restore layer with no open offscreen layer is ignored.
                if (saveI != -1) {
                    canvas.restoreToCount(saveI)
                    saveI = -1
                }
            }
        }
    }

    /**
     * ウィンドウをデタッチした時
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.releaseView()
    }

    /**
     * A null data set returns early and keeps the previous layers and data. Otherwise the
     * controller rebuilds its layers and invalidate schedules a new onDraw.
     */
    fun setDataSet(chartType: ChartType, dataSet: DiveChartDataSet?) {
        if (dataSet == null) {
            return
        }
        this.controller.initDataSet(chartType, dataSet, this)
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Touch handling follows the enabled state. This has effect only while the controller
        // holds a view.
        controller.setEnabled(enabled)
    }
}
