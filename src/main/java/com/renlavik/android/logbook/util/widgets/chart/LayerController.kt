/*
 * Holds the chart type, data set and host view for one DepthChartView, and builds the ordered list
 * of layers that the view draws. initDataSet must come first: it hands the view's bounds to the
 * data set, marks the controller initialised, rebuilds the layers and sets the touch listener.
 * releaseView drops the view and clears layer caches but keeps isInit and the layer list.
 */
package com.renlavik.android.logbook.util.widgets.chart

import android.view.View

import com.renlavik.android.logbook.util.widgets.chart.dataset.DiveChartDataSet
import com.renlavik.android.logbook.util.widgets.chart.interfaces.OnMediaChangeListener
import com.renlavik.android.logbook.util.widgets.chart.layer.DepthChartLayer
import com.renlavik.android.logbook.util.widgets.chart.layer.DepthLineLayer
import com.renlavik.android.logbook.util.widgets.chart.vo.ChartType

class LayerController() : OnMediaChangeListener {
    private var chartType: ChartType? = null
    private var dataSet: DiveChartDataSet? = null
    private var mView: DepthChartView? = null
    private val layers: MutableList<DepthChartLayer> = mutableListOf()
    /**
     * Set true by initDataSet. Nothing shown here sets it back to false, including releaseView.
     */
    var isInit: Boolean = false

    /**
     * Returns the live backing list. Its order is the order in which DepthChartView draws the
     * layers.
     */
    fun getLayerContainer(): List<DepthChartLayer> = layers

    fun initDataSet(chartType: ChartType, dataSet: DiveChartDataSet, view: DepthChartView) {
        // This assigns the view's RectF object itself, not a copy of its values, so later layout
        // passes update the data set's view bounds.
        dataSet.viewBound = view.viewBound
        this.chartType = chartType
        this.isInit = true
        this.mView = view
        this.dataSet = dataSet
        initLayerContainer(dataSet)
        initTouchListener()
        initOnMediaChangeListener()
    }

    /**
     * チャートの種類に応じてレイヤーを構成する
     */
    private fun initLayerContainer(
        dataSet: DiveChartDataSet
    ) {
        // Clearing first means a repeated initDataSet replaces the layers instead of adding to
        // them.
        if (layers.isNotEmpty()) {
            layers.clear()
        }
        // Display chart types get a single DepthLineLayer. Other types end with no layers, so the
        // view draws nothing for them.
        if (chartType!!.isDisplay()) {
            layers.add(DepthLineLayer())

            if (chartType != ChartType.FeedDisplay) {
            }
        }
        layers.forEach { layer ->
            layer.setDataSet(dataSet)
        }
    }

    fun setEnabled(enabled: Boolean) {
        if (enabled) {
            initTouchListener()
        } else {
            // Does nothing unless initDataSet has run and releaseView has not run since.
            mView?.setOnTouchListener(null)
        }
    }

    private fun initTouchListener() {
        var mOnTouchListener: View.OnTouchListener? = null
        // Every branch leaves the listener null, so each call clears any touch listener already
        // set on the view.
        when (chartType) {
            ChartType.FeedDisplay -> mOnTouchListener = null
            else -> {
            }
        }
        mView?.setOnTouchListener(mOnTouchListener)
    }

    fun releaseView() {
        // After release, setEnabled and initTouchListener do nothing until initDataSet runs again.
        mView = null
        // Each layer frees its cache. The list itself stays, so a later draw still iterates the
        // same layers.
        layers.forEach {
            it.releaseCache()
        }
    }

    private fun initOnMediaChangeListener() {
    }

    override fun updateMedia(position: Int) {
    }
}
