/*
 * Lists the lap table's columns with their titles. unitLabel builds a column header from the title
 * resource and a unit chosen by metric, activity type and the user's unit setting, then shrinks
 * the unit so the title stays dominant.
 */
package model.types

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import androidx.annotation.StringRes
import app.api.Environment
import app.api.ResourceProvider
import com.renlavik.android.logbook.R

/**
 * A column of the lap table: which value of each lap is shown.
 */
enum class LapMetric(@StringRes val displayStringRes: Int) {
    TIME(R.string.lbl_lap_metric_time),
    HR_AVG(R.string.lbl_lap_metric_hr_avg),
    HR_MAX(R.string.lbl_lap_metric_hr_max),
    PACE_AVG(R.string.lbl_lap_metric_pace_avg),
    PACE_MAX(R.string.lbl_lap_metric_pace_max),
    SPEED_AVG(R.string.lbl_lap_metric_speed_avg),
    SPEED_MAX(R.string.lbl_lap_metric_speed_max),
    CADENCE(R.string.lbl_lap_metric_cadence),
    ASCENT(R.string.lbl_lap_metric_ascent),
    DESCENT(R.string.lbl_lap_metric_descent),
    STROKES_AVG(R.string.lbl_lap_metric_strokes_avg),
    SWOLF_AVG(R.string.lbl_lap_metric_swolf_avg),
    SWIM_STYLE(R.string.lbl_lap_metric_swim_style);

    companion object {

        /**
         * The column title of a lap metric with its unit in smaller text, e.g. "Avg pace /km". The
         * unit follows the sport (pool and open-water swims count pace per 100 m or 100 yd, rides
         * count cadence in rpm) and the unit system (1 = imperial).
         */
        @JvmStatic
        fun unitLabel(
            metric: LapMetric,
            type: ActivityType?,
            environment: Environment,
            languageRepository: ResourceProvider
        ): Spannable {
            // Any measurementUnit other than 1 is treated as metric.
            val imperial = environment.measurementUnit == 1
            // A null type counts as neither swim nor ride, so it gets running units: /km or /mi
            // for pace and spm for cadence.
            val swim = type == ActivityType.SWIM || type == ActivityType.SWIM_INDOOR ||
                type == ActivityType.OPEN_WATER || type == ActivityType.POOL
            val ride = type == ActivityType.BIKE || type == ActivityType.BIKE_INDOOR
            // This when is exhaustive over LapMetric, so adding a constant will not compile until
            // it gets a unit here.
            val unit = when (metric) {
                HR_AVG, HR_MAX -> "bpm"
                PACE_AVG, PACE_MAX -> if (swim) (if (imperial) "/100yd" else "/100m") else (if (imperial) "/mi" else "/km")
                SPEED_AVG, SPEED_MAX -> if (imperial) "mph" else "km/h"
                CADENCE -> if (ride) "rpm" else "spm"
                ASCENT, DESCENT -> if (imperial) "ft" else "m"
                TIME, STROKES_AVG, SWOLF_AVG, SWIM_STYLE -> ""
            }
            val title = languageRepository.getString(metric.displayStringRes)
            // Columns without a unit return the bare title with no span.
            if (unit.isEmpty()) return SpannableString(title)
            val text = SpannableString("$title $unit")
            // The span starts one past the title to skip the joining space. For example, title
            // "Avg pace" (8 chars) plus "/km" gives "Avg pace /km", with indices 9 to 12 drawn at
            // 70% size.
            text.setSpan(RelativeSizeSpan(0.7f), title.length + 1, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return text
        }
    }
}
