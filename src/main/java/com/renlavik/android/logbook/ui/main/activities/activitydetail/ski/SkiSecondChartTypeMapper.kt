package com.renlavik.android.logbook.ui.main.activities.activitydetail.ski

import chart.ChartEntry
import chartdata.buildChartEntries
import entity.Activity2
import mapping.ValueMapper
import model.types.DataType2

/** Maps a chart data type to the chart entries of [activity], if there is one. */
internal class SkiSecondChartTypeMapper(
    private val activity: Activity2?
) : ValueMapper<DataType2, List<ChartEntry>?> {

    /**
     * Returns null when there is no activity. Otherwise the entries come from buildChartEntries
     * with the given type, which may be null.
     */
    override fun apply(input: DataType2?): List<ChartEntry>? {
        return activity?.let { buildChartEntries(it, input) }
    }
}
