package com.renlavik.android.logbook.ui.main.activities.activitydetail.swim

import chart.ChartEntry
import chartdata.buildChartEntries
import entity.Activity2
import mapping.ValueMapper
import model.types.DataType2

/** Maps a chart data type to the chart entries of [activity], if there is one. */
internal class SwimChartTypeMapper(
    private val activity: Activity2?
) : ValueMapper<DataType2, List<ChartEntry>?> {

    /**
     * Gives null for a missing activity. A null type is passed unchanged to buildChartEntries.
     */
    override fun apply(input: DataType2?): List<ChartEntry>? {
        return activity?.let { buildChartEntries(it, input) }
    }
}
