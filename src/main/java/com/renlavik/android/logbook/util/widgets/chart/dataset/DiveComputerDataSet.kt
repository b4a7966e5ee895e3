/*
 * Builds the filled depth-profile outline for computer-logged dive data; everything else comes
 * from DiveChartDataSet. updateDepthPath delegates to ComputerUtil, which reads the data set's
 * bounds and points and appends segments to the caller's Path.
 */
package com.renlavik.android.logbook.util.widgets.chart.dataset

import android.graphics.Path
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.graphics.component3
import androidx.core.graphics.component4
import com.renlavik.android.logbook.model.vo.WaterType
import com.renlavik.android.logbook.util.widgets.chart.vo.DivePoint
import com.renlavik.android.logbook.util.widgets.chart.vo.LogMode

/**
 * [DiveComputerDataSet] 裝有電腦潛水資訊的資料
 */
class DiveComputerDataSet(
        logMode: LogMode,
        waterType: WaterType,
        airPressure: Float,
        maxPressure: Float,
        diveTimeSecond: Float,
        divePointList: List<DivePoint>
) : DiveChartDataSet(false, logMode, waterType, airPressure, maxPressure, diveTimeSecond, divePointList) {

    override fun updateDepthPath(path: Path) = ComputerUtil.updateDepthPath(path, this)

    private object ComputerUtil {

        internal fun updateDepthPath(path: Path, dataSet: DiveChartDataSet) {
            val (cavLeft, _, cavRight, cavBottom) = dataSet.viewBound
            val (_, _, _, bottomOffset) = dataSet.paddingBound
            // Bottom edge of the plotting area: a viewBound bottom of 500 minus a bottom padding
            // of 40 gives y 460.
            val basePressure = cavBottom - bottomOffset


            // Traces the left edge, every point in order, the right edge, then back along the
            // bottom; an empty list adds nothing, and one point gives a rectangle at that point's
            // height.
            dataSet.divePointList.forEachIndexed { index, divePoint ->
                val updateViewPoint = CommonUtil.getViewPoint(divePoint, dataSet.diveBound, dataSet.viewBound, dataSet.paddingBound)

                // Only the first point starts the path, so the shape opens from the bottom-left
                // corner rather than from the first sample.
                if (index == 0) {
                    path.moveTo(cavLeft, basePressure)
                    path.lineTo(cavLeft, updateViewPoint.y)
                }

                path.lineTo(updateViewPoint.x, updateViewPoint.y)

                if (index == dataSet.divePointList.size - 1) {
                    path.lineTo(cavRight, updateViewPoint.y)
                    path.lineTo(cavRight, basePressure)
                    path.lineTo(cavLeft, basePressure)
                }
            }
        }
    }
}
