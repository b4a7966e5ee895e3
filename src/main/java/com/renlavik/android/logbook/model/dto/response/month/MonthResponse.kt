package com.renlavik.android.logbook.model.dto.response.month

import com.google.gson.annotations.SerializedName

/**
 * One day of the calendar month summary: the day (yyyyMMdd) and how many scuba and free dives it holds.
 */
data class MonthResponse(
    @SerializedName("date") val date: String = "",
    @SerializedName("scuba") val scuba: Int = 0,
    @SerializedName("free") val free: Int = 0
)
