package com.renlavik.android.logbook.ui.main.home.fenvetix.customview

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

/**
 * Create Y-axis Value Formatter
 * Y축 포맷 설정
 * @constructor
 */
class YAxisValueFormatter : ValueFormatter() {
    /**
     * Only the 0 label is blanked, assuming the axis starts at 0.
     */
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        //축의 하한선이면 아무것도 안나오도록
        return if (value == 0f) "" else "${value.toInt()}"
    }

}
