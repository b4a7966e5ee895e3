package com.renlavik.android.logbook.ui.main.activities.activitydetail.ski

import com.github.mikephil.charting.data.Entry
import app.device.ui.buildChartEntries
import app.dive.entity.ActivityEntity
import androidx.arch.core.util.Function
import model.types.ChartDataType

/** Maps a chart data type to the chart entries of [activity], if there is one. */
internal class SkiSecondChartTypeMapper(
    private val activity: ActivityEntity?
) : Function<ChartDataType, List<Entry>?> {

    /**
     * Returns null when there is no activity. Otherwise the entries come from buildChartEntries
     * with the given type, which may be null.
     */
    override fun apply(input: ChartDataType?): List<Entry>? {
        return activity?.let { buildChartEntries(it, input) }
    }
}
