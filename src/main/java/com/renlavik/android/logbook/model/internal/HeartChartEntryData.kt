package com.renlavik.android.logbook.model.internal

/**
 * What one bar of the heart-rate charts carries: its slot, the highest (height) and lowest (depth)
 * heart rate in it, its label and the unit of the slot.
 */
data class HeartChartEntryData(
    val index: Int,
    val height: Int? = null,
    val depth: Int? = null,
    val label: String? = null,
    val unit: String? = null
)
