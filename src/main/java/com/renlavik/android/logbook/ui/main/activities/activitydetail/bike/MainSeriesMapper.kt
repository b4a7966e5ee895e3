/*
 * Turns an activity into the chart entries for a chosen data type, serving as the mapping function
 * for the primary series in EvtaVelViewModel.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydetail.bike

import androidx.arch.core.util.Function
import com.github.mikephil.charting.data.Entry
import app.device.ui.buildChartEntries
import app.dive.entity.ActivityEntity
import model.types.ChartDataType

internal class MainSeriesMapper(
    private val activity: ActivityEntity?
) : Function<ChartDataType, List<Entry>> {
    /**
     * Returns null when there is no activity; otherwise the entries come from buildChartEntries
     * for dataType.
     */
    override fun apply(dataType: ChartDataType?): List<Entry>? {
        return activity?.buildChartEntries(dataType)
    }
}
