package com.renlavik.android.logbook.ui.main.home.fenvetix.customview

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Create X-axis Value Formatter
 * X축 포맷 설정
 * @param isFreeDive
 * @constructor
 */
class XAxisValueFormatter(val isFreeDive: Boolean): ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        // With no axis the minimum falls back to 0, so a label at 0 is hidden.
        val axisMinValue: Number = axis?.mAxisMinimum ?: 0
        //축의 하한선이면 아무것도 안나오도록
        return if(value == axisMinValue) "" else
            if(isFreeDive) {
                "${value.toInt()} s"
            } else {
                "${value.toInt()} min"
            }
    }
}
