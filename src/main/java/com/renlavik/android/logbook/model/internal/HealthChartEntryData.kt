package com.renlavik.android.logbook.model.internal

/**
 * What one bar of the goals charts (steps, calories, sleep) carries: the hour or day it stands for,
 * its value and unit, and for sleep the phases and the times the sleep began and ended.
 */
data class HealthChartEntryData(
    val hour: Int? = null,
    val day: Int? = null,
    val date: String? = null,
    val value: Int? = null,
    val unit: String? = null,
    val duration: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val awake: Int? = null,
    val deepSleep: Int? = null,
    val lightSleep: Int? = null,
    val remSleep: Int? = null
)
