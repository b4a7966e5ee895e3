package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

import chart.ChartEntry
import chartdata.buildChartEntries
import entity.Activity2
import mapping.ValueMapper
import model.types.DataType2

/** Maps a chart data type to the chart entries of [activity], if there is one. */
internal class SwimSecondChartTypeMapper(
    private val activity: Activity2?
) : ValueMapper<DataType2, List<ChartEntry>?> {

    /**
     * Gives null without an activity. Otherwise the result is whatever buildChartEntries returns
     * for this activity and type, including a null type.
     */
    override fun apply(input: DataType2?): List<ChartEntry>? {
        return activity?.let { buildChartEntries(it, input) }
    }
}
