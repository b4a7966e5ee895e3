package com.renlavik.android.logbook.ui.main.summary

/**
 * One sport in the week summary on the Summary tab: its name, the colour of its mark and the time
 * spent on it.
 */
data class ActivitySummaryItem(
    val label: String,
    val color: Int,
    val time: String
)
