/*
 * Builds the summary line for a goal category and period type from a fixed list of chart entries.
 * Calories and steps show the summed total for type 0 and the integer average for types 1 and 2.
 * Sleep shows hours and minutes from model.sleepDurationHours for type 0 and whole average hours
 * for types 1 and 2. Unknown categories or types, including null, give an empty string.
 */
package com.renlavik.android.logbook.ui.main.summary.goals

import com.renlavik.android.logbook.R
import androidx.arch.core.util.Function
import com.renlavik.android.logbook.model.internal.HealthChartEntryData

internal class SummaryTextFormatter(
    private val model: GoalsViewModel,
    private val list: List<HealthChartEntryData>?,
    private val category: String?,
) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val type = o as Int?
        val helpers = model.languageRepository
        val totalLabel = helpers.getString(R.string.lbl_data_total)
        val avgLabel = helpers.getString(R.string.lbl_common_avg)
        val sleepLabel = helpers.getString(R.string.lbl_common_sleep)

        // Null entry values count as 0 and a null list gives 0, so 100, 250 and null sum to 350.
        val total = list?.sumOf { item -> item.value ?: 0 } ?: 0
        // An empty or null list divides by 1, so average is 0 instead of failing with a division
        // by zero.
        val count = (list?.size ?: 1).coerceAtLeast(1)
        // Integer division drops the remainder: a total of 350 over 3 entries gives 116.
        val average = total / count
        val calLabel = helpers.getString(R.string.lbl_common_cal)
        val stepsLabel = helpers.getString(R.string.lbl_common_steps)
        return when {
            category == "calories" && type == 0 -> "$totalLabel $total $calLabel"
            category == "calories" && type == 1 -> "$avgLabel $average $calLabel"
            category == "calories" && type == 2 -> "$avgLabel $average $calLabel"
            category == "steps" && type == 0 -> "$totalLabel $total $stepsLabel"
            category == "steps" && type == 1 -> "$avgLabel $average $stepsLabel"
            category == "steps" && type == 2 -> "$avgLabel $average $stepsLabel"
            category == "sleep" && type == 0 -> {
                val sleepMinutes = list?.sumOf { item ->
                    item.value ?: 0
                } ?: 0
                // Requires sleepDurationHours to hold a value, since the !! below throws on null.
                // A value of 450 gives 7 hours and 30 minutes.
                val hours = model.sleepDurationHours.value?.div(60)
                val mins = model.sleepDurationHours.value?.mod(60)
                val hourText = helpers.getQuantityString(
                    R.plurals.lbl_common_date_hour,
                    hours!!,
                    hours.toString()
                )
                val minText = helpers.getQuantityString(
                    R.plurals.lbl_common_date_minutes,
                    mins!!,
                    mins.toString()
                )
                "$sleepLabel $hourText $minText"
            }
            category == "sleep" && type == 1 -> {
                // Whole hours only: an average of 430 gives 7.
                val hours = average / 60
                val hourText = helpers.getQuantityString(
                    R.plurals.lbl_common_date_hour,
                    hours,
                    hours.toString()
                )
                "$avgLabel $hourText"
            }
            category == "sleep" && type == 2 -> {
                val hours = average / 60
                val hourText = helpers.getQuantityString(
                    R.plurals.lbl_common_date_hour,
                    hours,
                    hours.toString()
                )
                "$avgLabel $hourText"
            }
            else -> ""
        }
    }
}
