/*
 * Holds a dive sample's time in seconds and its pressure, and can tell one listener when they
 * change. Every setter routes through update, which writes each field and notifies only if a value
 * actually differed and notifying was requested. adjustByBound instead clamps both values in
 * place.
 */
package com.renlavik.android.logbook.util.widgets.chart.vo

import android.graphics.RectF
import com.renlavik.android.logbook.util.widgets.chart.interfaces.OnDivePointUpdateListener

/**
 * [DivePoint] 潛水時間、深度資訊
 */
class DivePoint(time: Float, pressure: Float) {

    var timeSecond: Float = 0f

    var pressure: Float = 0f

    private var updateListener: OnDivePointUpdateListener? = null

    init {
        // No listener can be registered yet, so construction never notifies.
        update(time, pressure, false)
    }

    fun updateWithNotify(time: Float, pressure: Float) {
        update(time, pressure, true)
    }

    fun updateTime(time: Float, needNotify : Boolean) {
        update(time, pressure, needNotify)
    }

    fun updatePressure(pressure: Float, needNotify: Boolean) {
        update(timeSecond, pressure, needNotify)
    }

    private fun update(time: Float, pressure: Float, needNotify: Boolean) {
        var modify = false
        if (this.timeSecond != time) {
            this.timeSecond = time
            modify = true
        }

        if (this.pressure != pressure) {
            this.pressure = pressure
            modify = true
        }

        if (modify && needNotify) {
            updateListener?.timeOrPressureChange(timeSecond, this.pressure)
        }
    }

    /**
     * Clamps time to the rect's left..right and pressure to its top..bottom; for example, time
     * 4000 with right 3600 becomes 3600. Unlike update, it notifies whenever asked, even if
     * nothing moved.
     */
    fun adjustByBound(diveBound: RectF, needNotify: Boolean) {
        if (timeSecond >= diveBound.right) {
            timeSecond = diveBound.right
        } else if (timeSecond <= diveBound.left) {
            timeSecond = diveBound.left
        }

        if (pressure >= diveBound.bottom) {
            pressure = diveBound.bottom
        } else if (pressure <= diveBound.top) {
            pressure = diveBound.top
        }

        if (needNotify) {
            updateListener?.timeOrPressureChange(timeSecond, pressure)
        }
    }

    fun setOnDivePointUpdateListener(updateListener: OnDivePointUpdateListener) {
        this.updateListener = updateListener
    }
}
