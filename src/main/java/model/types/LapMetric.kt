package model.types

import androidx.annotation.StringRes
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
    SWIM_STYLE(R.string.lbl_lap_metric_swim_style)
}
