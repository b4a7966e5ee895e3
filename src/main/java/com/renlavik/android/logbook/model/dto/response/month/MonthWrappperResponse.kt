package com.renlavik.android.logbook.model.dto.response.month

import com.google.gson.annotations.SerializedName

/**
 * The calendar month endpoint's body: the summary of each day of the month.
 */
data class MonthWrappperResponse<T>(
    @SerializedName("month_summary") val monthSummary: List<T>? = null
)
