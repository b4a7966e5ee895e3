/*
 * Carries only a label for each mode; unlike the picker enums here, it has no explicit stored
 * code.
 */
package model.types

import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/** Which laps of an activity a lap table shows: those the watch split automatically or by hand. */
enum class LapMode(@StringRes val displayStringRes: Int) {
    AUTO(R.string.lbl_lap_mode_auto),
    MANUAL(R.string.lbl_lap_mode_manual)
}
