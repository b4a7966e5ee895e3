/*
 * Chart kinds; FeedDisplay is the only entry, so isDisplay always holds.
 */
package com.renlavik.android.logbook.util.widgets.chart.vo

enum class ChartType {

    FeedDisplay;

    fun isDisplay() = this == FeedDisplay
}
