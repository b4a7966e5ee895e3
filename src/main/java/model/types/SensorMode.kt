/*
 * Sensor channels, each with its server string, label and icon, plus a companion that collapses a
 * list of selected modes into an integer code.
 */
package model.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

enum class SensorMode(
        val serverValue: String,
        @StringRes
        val displayStringRes: Int,
        @DrawableRes
        val drawableRes: Int
) {
    DEPTH(
            serverValue = "depth",
            displayStringRes = R.string.lbl_common_depth,
            drawableRes = R.drawable.ic_depth_blue
    ),
    HR(
            serverValue = "heart",
            displayStringRes = R.string.lbl_common_hr,
            drawableRes = R.drawable.ic_like_active
    );

    companion object {
        /**
         * Codes returned by modeFor; a null list yields 0, which has no named constant.
         */
        const val ONLY_DEPTH = 1
        const val ONLY_HR = 2
        const val BOTH_DEPTH_HR = 3

        /**
         * Decides by list size and first element only. Null gives 0; a single DEPTH gives 1 and a
         * single HR gives 2. An empty list or two or more elements give 3, even [DEPTH, DEPTH].
         */
        fun modeFor(sensorModes: List<SensorMode>?): Int {
            return if (sensorModes == null) {
                0
            } else if (sensorModes.size == 1) {
                when (sensorModes.getOrNull(0)?.name) {
                    DEPTH.name -> ONLY_DEPTH
                    HR.name -> ONLY_HR
                    else -> ONLY_DEPTH
                }
            } else BOTH_DEPTH_HR
        }
    }
}
