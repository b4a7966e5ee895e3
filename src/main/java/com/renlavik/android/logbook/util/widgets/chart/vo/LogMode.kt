/*
 * Dive log modes paired with their server string and label resource, with lookups by server string
 * or by ordinal.
 */
package com.renlavik.android.logbook.util.widgets.chart.vo

import com.renlavik.android.logbook.R

enum class LogMode(val serverValue: String, val textRes: Int) {

    /**
     * [LogMode] Scuba
     */
    Scuba("Scuba", textRes = R.string.lbl_common_dive_type_scuba),

    /**
     * [LogMode] Free Dive
     */
    Free("Free", textRes = R.string.lbl_common_dive_type_free_dive);


    companion object {
        const val DIVE_TYPE_SCUBA = "Scuba"
        const val DIVE_TYPE_FREE = "Free"
        const val DIVE_TYPE_TECH = "Tech"

        /**
         * Returns null for any unmatched string, including DIVE_TYPE_TECH, which has no entry.
         */
        fun getLogModeByServerValue(serverValue: String): LogMode? {
            return values().firstOrNull { it.serverValue == serverValue }
        }

        /**
         * Ordinals 0 and 1 give Scuba and Free; 2 or higher gives null.
         */
        fun getLogModeByOrdinal(ordinal: Int) =
                if (ordinal < LogMode.values().size) LogMode.values()[ordinal]
                else null
    }
}
