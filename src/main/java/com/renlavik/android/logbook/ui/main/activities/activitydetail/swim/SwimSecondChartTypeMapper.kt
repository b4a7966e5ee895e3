package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

import com.github.mikephil.charting.data.Entry
import app.device.ui.buildChartEntries
import app.dive.entity.ActivityEntity
import androidx.arch.core.util.Function
import model.types.ChartDataType

/** Maps a chart data type to the chart entries of [activity], if there is one. */
internal class SwimSecondChartTypeMapper(
    private val activity: ActivityEntity?
) : Function<ChartDataType, List<Entry>?> {

    /**
     * Gives null without an activity. Otherwise the result is whatever buildChartEntries returns
     * for this activity and type, including a null type.
     */
    override fun apply(input: ChartDataType?): List<Entry>? {
        return activity?.let { buildChartEntries(it, input) }
    }
}
