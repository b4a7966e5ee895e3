/*
 * Pairs each series or log kind with its display string. values() and ordinal follow the
 * declaration order, so they give the seven chart series first (ordinals 0 to 6) and then the six
 * sync block kinds (7 to 12).
 */
package model.types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The kind of a data series: the chart series of an activity's records (HR ... SWOLF) and the
 * kinds of log blocks the watch hands over in a sync (FREE_DIVE ... SLEEP_TRACK).
 */
enum class ChartDataType(@StringRes val displayStringRes: Int) {
    HR(R.string.lbl_data_type_hr),
    SPEED(R.string.lbl_data_type_speed),
    PACE(R.string.lbl_data_type_pace),
    CADENCE(R.string.lbl_data_type_cadence),
    ALTITUDE(R.string.lbl_data_type_altitude),
    STROKES(R.string.lbl_data_type_strokes),
    SWOLF(R.string.lbl_data_type_swolf),
    FREE_DIVE(R.string.lbl_data_type_free_dive),
    SCUBA(R.string.lbl_data_type_scuba),
    HEADER_INFO(R.string.lbl_data_type_header_info),
    RAW_LOG(R.string.lbl_data_type_raw_log),
    DAY_TRACK(R.string.lbl_data_type_day_track),
    SLEEP_TRACK(R.string.lbl_data_type_sleep_track)
}
