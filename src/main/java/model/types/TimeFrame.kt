/*
 * Each constant carries only its label. No dates are stored, so the actual spans behind PAST_WEEK
 * and the others come from whatever code applies the filter.
 */
package model.types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * The time frames the activity log can be filtered by; CUSTOM takes a typed range.
 */
enum class TimeFrame(@StringRes val displayStringRes: Int) {
    ANY_TIME(R.string.lbl_time_frame_any_time),
    PAST_WEEK(R.string.lbl_time_frame_past_week),
    PAST_MONTH(R.string.lbl_time_frame_past_month),
    PAST_YEAR(R.string.lbl_time_frame_past_year),
    CUSTOM(R.string.lbl_time_frame_custom)
}
