/*
 * Holds one dive's sampled points and summary values, and converts between dive coordinates (time
 * in seconds, pressure) and view pixels. diveBound spans time from 0 to the largest time
 * horizontally and from airPressure to the largest pressure vertically. viewBound is the view's
 * drawable area and paddingBound insets it. CommonUtil maps linearly between these rectangles in
 * both directions. Subclasses supply updateDepthPath. The full constructor fills the values
 * through initValues and then computes the padding.
 */
package com.renlavik.android.logbook.util.widgets.chart.dataset

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF

import com.renlavik.android.logbook.AtmosApp
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.model.vo.WaterType
import com.renlavik.android.logbook.util.dpToPx
import com.renlavik.android.logbook.util.widgets.chart.vo.DivePoint
import com.renlavik.android.logbook.util.widgets.chart.vo.LogMode

import java.util.Locale

abstract class DiveChartDataSet {

    private val context: AtmosApp
    var divePointList: List<DivePoint> = mutableListOf()
    var isManual: Boolean = false
    var logMode: LogMode? = null
    var waterType: WaterType? = null
    var airPressure: Float = 0f
    /**
     * The larger of the logged maximum and any sampled pressure. maxPressureActual keeps the
     * logged value unchanged.
     */
    var maxPressureFromPoint = 0f
    var maxPressureActual = 0f
    var diveTimeSecondFromPoint = 0f
    var diveTimeSecondActual = 0f

    var diveBound: RectF = RectF(0f, 0f, 0f, 0f)
    var viewBound: RectF = RectF(0f, 0f, 0f, 0f)
    var paddingBound: RectF = RectF(0f, 0f, 0f, 0f)

    var currentPoint: DivePoint? = null

    constructor() {
        context = AtmosApp.instance
        // airPressure is still 0f at this point, so the current point starts at time 0 with
        // pressure 0.
        currentPoint = DivePoint(0f, this.airPressure)
    }

    /**
     * @param logMode
     * @param waterType
     * @param maxPressure
     * @param diveTimeSecond
     * @param divePointList
     */
    constructor(
        isManual: Boolean,
        logMode: LogMode, waterType: WaterType,
        airPressure: Float, maxPressure: Float, diveTimeSecond: Float,
        divePointList: List<DivePoint>
    ) : this() {
        // Values and bounds come first. The padding is then read from app resources through the
        // application context.
        initValues(isManual, logMode, waterType, airPressure, maxPressure, diveTimeSecond, divePointList)
        updatePaddingBound()
    }

    protected fun initValues(
        isManual: Boolean,
        logMode: LogMode, waterType: WaterType,
        airPressure: Float, maxPressure: Float, diveTimeSecond: Float,
        divePointList: List<DivePoint>
    ) {
        this.isManual = isManual
        updateDivePressure(logMode, waterType, airPressure, maxPressure, diveTimeSecond)
        updateDivePointList(divePointList)
    }

    protected fun updateDivePressure(
        logMode: LogMode, waterType: WaterType,
        airPressure: Float, maxPressure: Float, diveTimeSecond: Float
    ) {
        this.logMode = logMode
        this.waterType = waterType
        this.airPressure = airPressure
        maxPressureActual = maxPressure
        diveTimeSecondActual = diveTimeSecond
        diveTimeSecondFromPoint = diveTimeSecond
        maxPressureFromPoint = maxPressure
        // Runs before the point list is read, so diveBound reflects only the logged maximums here;
        // updateDivePointList rebuilds it once larger sampled values are known.
        updateDiveBound()
    }

    protected fun updateDivePointList(divePointList: List<DivePoint>) {
        this.divePointList = divePointList
        // For manual logs, sampled points never widen the bounds. For other logs, a logged maximum
        // of 3000 and a point at 3200 make the bound's bottom 3200.
        if (!isManual) {
            for (divePoint in divePointList) {
                if (divePoint.pressure > maxPressureFromPoint) {
                    maxPressureFromPoint = divePoint.pressure
                }
                if (divePoint.timeSecond > diveTimeSecondFromPoint) {
                    diveTimeSecondFromPoint = divePoint.timeSecond
                }
            }
        }
        updateDiveBound()
    }

    private fun updatePaddingBound() {
        // The left and right insets share one dimension, the top is 5dp and the bottom is 0dp.
        val left = context.resources.getDimensionPixelOffset(R.dimen.depth_chart_view_padding_start_end).toFloat()
        val top = dpToPx(context, 5).toFloat()
        val bottomF = dpToPx(context, 0).toFloat()
        paddingBound = RectF(left, top, left, bottomF)
    }

    private fun updateDiveBound() {
        // top is airPressure and bottom is the maximum pressure. Because view y grows downward,
        // higher pressure is drawn lower on the chart.
        diveBound = RectF(0f, airPressure, diveTimeSecondFromPoint, maxPressureFromPoint)
    }

    abstract fun updateDepthPath(path: Path): Unit

    /**
     * Returns the index of the first point whose time is strictly after the current time, or the
     * last index if there is none. For times 10, 20 and 30, a current time of 20 gives 2 and a
     * current time of 35 also gives 2. An empty list or a null current point gives 0.
     */
    fun getCurrentDivePointIndex(): Int {
        currentPoint?.let{
            val timeSecond = it.timeSecond
            if (divePointList.isEmpty()) {
                return 0
            }
            for ((index, divePoint) in divePointList.withIndex()) {
                if (divePoint.timeSecond > timeSecond) {
                    return index
                }
            }
            return divePointList.size - 1
        }?: return 0
    }

    /**
     * @param divePoint
     * @return
     */
    fun getViewPoint(divePoint: DivePoint): PointF {
        return getViewPoint(divePoint.timeSecond, divePoint.pressure)
    }

    /**
     * @param timeSecond
     * @param pressure
     * @return
     */
    fun getViewPoint(timeSecond: Float, pressure: Float): PointF {
        return CommonUtil.getViewPoint(timeSecond, pressure, diveBound, viewBound, paddingBound)
    }

    fun getDivePoint(viewPoint: PointF): DivePoint {
        return getDivePoint(viewPoint.x, viewPoint.y)
    }

    fun getDivePoint(x: Float, y: Float): DivePoint {
        return CommonUtil.getDivePoint(x, y, diveBound, viewBound, paddingBound)
    }

    /**
     * 一番左のポイントを「ビューポイント」にする
     *
     * @return
     */
    fun getFirstViewPoint(): PointF {
        // Kotlin's first() throws NoSuchElementException when the point list is empty, and last()
        // below does the same.
        return CommonUtil.getViewPoint(divePointList.first(), diveBound, viewBound, paddingBound)
    }

    /**
     * 一番右側のポイントを「ビューポイント」にする
     *
     * @return
     */
    fun getLastViewPoint(): PointF {
        return CommonUtil.getViewPoint(divePointList.last(), diveBound, viewBound, paddingBound)
    }

    object CommonUtil {
        /**
         * @param divePoint
         * @param diveBound
         * @param viewBound
         * @param paddingBound
         * @return
         */
        fun getViewPoint(divePoint: DivePoint, diveBound: RectF, viewBound: RectF, paddingBound: RectF): PointF {
            return getViewPoint(divePoint.timeSecond, divePoint.pressure, diveBound, viewBound, paddingBound)
        }

        fun getViewPoint(
            timeSecond: Float,
            pressure: Float,
            diveBound: RectF,
            viewBound: RectF,
            paddingBound: RectF
        ): PointF {

            // Time maps into the padded horizontal span. With diveBound 0 to 600, viewBound 0 to
            // 400 and padding 20 on each side, time 300 gives 20 + 300 × 360 / 600 = 200.
            val x = interpolationTarget(
                timeSecond,
                diveBound.left,
                diveBound.right,
                viewBound.left + paddingBound.left,
                viewBound.right - paddingBound.right
            )
            val y = interpolationTarget(
                pressure,
                diveBound.top,
                diveBound.bottom,
                viewBound.top + paddingBound.top,
                viewBound.bottom - paddingBound.bottom
            )

            return PointF(x, y)
        }

        fun getDivePoint(viewPoint: PointF, diveBound: RectF, viewBound: RectF, paddingBound: RectF): DivePoint {
            return getDivePoint(viewPoint.x, viewPoint.y, diveBound, viewBound, paddingBound)
        }

        fun getDivePoint(x: Float, y: Float, diveBound: RectF, viewBound: RectF, paddingBound: RectF): DivePoint {
            // This is the inverse of getViewPoint. With the same numbers, x 200 gives time 300.
            val timeSecond = interpolationTarget(
                x,
                viewBound.left + paddingBound.left,
                viewBound.right - paddingBound.right,
                diveBound.left,
                diveBound.right
            )
            val pressure = interpolationTarget(
                y,
                viewBound.top + paddingBound.top,
                viewBound.bottom - paddingBound.bottom,
                diveBound.top,
                diveBound.bottom
            )
            return DivePoint(timeSecond, pressure)
        }

        /**
         * A区画をB区画に変換する
         *
         * @param sourceStart
         * @param sourceEnd
         * @param targetStart
         * @param targetEnd
         * @return
         */
        private fun interpolationTarget(
            source: Float,
            sourceStart: Float,
            sourceEnd: Float,
            targetStart: Float,
            targetEnd: Float
        ): Float {
            // Maps the source linearly, so sourceStart goes to targetStart and sourceEnd goes to
            // targetEnd. When sourceStart equals sourceEnd, float division yields infinity or NaN
            // instead of throwing.
            return targetStart + (source - sourceStart) * (targetEnd - targetStart) / (sourceEnd - sourceStart)
        }
    }

    companion object {
        private const val TAG = "DiveChartDataSet"

        val MAX_MANUAL_DEPTH_POINT_SIZE = 1000

        fun getDiveTimeLabel(timeSecond: Float, dataSet: DiveChartDataSet): String {
            // Free mode labels the time in seconds and every other mode in minutes. The value is
            // truncated toward zero and zero-padded to three digits, so 754 seconds in Scuba gives
            // "012". Locale.US keeps the digits ASCII.
            val timeSeconds: Float = when (dataSet.logMode) {
                LogMode.Free -> timeSecond
                else -> timeSecond / 60
            }
            return String.format(Locale.US, "%03d", timeSeconds.toInt())
        }
    }
}
