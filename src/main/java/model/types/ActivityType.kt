/*
 * Catalogue of activity types. Each entry pairs the server's string with a display label, three
 * icon tints, a flag for appearing in filters and the imperial unit for its distances.
 * fromServerValue turns a server string into an entry. The companion's list builders pick subsets
 * for dives, outdoor sports and filters, and each returns a fresh ArrayList in declaration order.
 */
package model.types

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.renlavik.android.logbook.R

/**
 * Each serverValue is distinct, because fromServerValue returns the first entry whose value
 * matches; showOnFilter alone decides membership in filterableTypes.
 */
enum class ActivityType(
        val showOnFilter: Boolean,
        val serverValue: String,
        @StringRes val displayStringRes: Int,
        @DrawableRes val whiteDrawableRes: Int,
        @DrawableRes val blueDrawableRes: Int,
        @DrawableRes val blackDrawableRes: Int,
        val imperialLengthType: LengthUnit
) {
    SCUBA(
            showOnFilter = true,
            serverValue = "scuba",
            displayStringRes = R.string.lbl_common_activity_type_scuba,
            whiteDrawableRes = R.drawable.ic_scuba_white,
            blueDrawableRes = R.drawable.ic_scuba_blue,
            blackDrawableRes = R.drawable.ic_scuba_black,
            imperialLengthType = LengthUnit.FEET
    ),
    /**
     * Reuses the scuba icons and is hidden from filters, yet still counts as DIVE in
     * ActivityCategory.
     */
    GAUGE(
            showOnFilter = false,
            serverValue = "gauge",
            displayStringRes = R.string.lbl_common_activity_type_gauge,
            whiteDrawableRes = R.drawable.ic_scuba_white,
            blueDrawableRes = R.drawable.ic_scuba_blue,
            blackDrawableRes = R.drawable.ic_scuba_black,
            imperialLengthType = LengthUnit.FEET
    ),
    /**
     * Also the result fromServerValue gives for null or unknown strings.
     */
    FREE_DIVE(
            showOnFilter = true,
            serverValue = "free",
            displayStringRes = R.string.lbl_common_activity_type_free_dive,
            whiteDrawableRes = R.drawable.ic_free_white,
            blueDrawableRes = R.drawable.ic_free_blue,
            blackDrawableRes = R.drawable.ic_free_black,
            imperialLengthType = LengthUnit.FEET
    ),
    /**
     * Shares the free-dive icons and, like every dive type, measures in FEET.
     */
    FREE_POOL(
            showOnFilter = false,
            serverValue = "freepool",
            displayStringRes = R.string.lbl_common_activity_type_free_pool,
            whiteDrawableRes = R.drawable.ic_free_white,
            blueDrawableRes = R.drawable.ic_free_blue,
            blackDrawableRes = R.drawable.ic_free_black,
            imperialLengthType = LengthUnit.FEET
    ),
    /**
     * Land and snow types use MILE as the imperial length unit.
     */
    RUN(
            showOnFilter = true,
            serverValue = "run",
            displayStringRes = R.string.lbl_common_activity_type_run,
            whiteDrawableRes = R.drawable.ic_run_white,
            blueDrawableRes = R.drawable.ic_run_blue,
            blackDrawableRes = R.drawable.ic_run_black,
            imperialLengthType = LengthUnit.MILE
    ),
    /**
     * Indoor variants carry their own icons but are hidden from filters.
     */
    RUN_INDOOR(
            showOnFilter = false,
            serverValue = "zalmerex",
            displayStringRes = R.string.lbl_common_activity_type_run_indoor,
            whiteDrawableRes = R.drawable.ic_run_indoor_white,
            blueDrawableRes = R.drawable.ic_run_indoor_blue,
            blackDrawableRes = R.drawable.ic_run_indoor_black,
            imperialLengthType = LengthUnit.MILE
    ),
    BIKE(
            showOnFilter = true,
            serverValue = "bike",
            displayStringRes = R.string.lbl_common_activity_type_bike,
            whiteDrawableRes = R.drawable.ic_bike_white,
            blueDrawableRes = R.drawable.ic_bike_blue,
            blackDrawableRes = R.drawable.ic_bike_black,
            imperialLengthType = LengthUnit.MILE
    ),
    BIKE_INDOOR(
            showOnFilter = false,
            serverValue = "weldevan",
            displayStringRes = R.string.lbl_common_activity_type_bike_indoor,
            whiteDrawableRes = R.drawable.ic_bike_indoor_white,
            blueDrawableRes = R.drawable.ic_bike_indoor_blue,
            blackDrawableRes = R.drawable.ic_bike_indoor_black,
            imperialLengthType = LengthUnit.MILE
    ),
    /**
     * The four swim types use YARD as the imperial length unit.
     */
    SWIM(
            showOnFilter = true,
            serverValue = "swim",
            displayStringRes = R.string.lbl_common_activity_type_swim,
            whiteDrawableRes = R.drawable.ic_swim_white,
            blueDrawableRes = R.drawable.ic_swim_blue,
            blackDrawableRes = R.drawable.ic_swim_black,
            imperialLengthType = LengthUnit.YARD
    ),
    /**
     * Reuses the SWIM icons but has its own label.
     */
    OPEN_WATER(
            showOnFilter = false,
            serverValue = "openwater",
            displayStringRes = R.string.lbl_common_activity_type_open_water,
            whiteDrawableRes = R.drawable.ic_swim_white,
            blueDrawableRes = R.drawable.ic_swim_blue,
            blackDrawableRes = R.drawable.ic_swim_black,
            imperialLengthType = LengthUnit.YARD
    ),
    SWIM_INDOOR(
            showOnFilter = false,
            serverValue = "swimindoor",
            displayStringRes = R.string.lbl_common_activity_type_swim_indoor,
            whiteDrawableRes = R.drawable.ic_swim_indoor_white,
            blueDrawableRes = R.drawable.ic_swim_indoor_blue,
            blackDrawableRes = R.drawable.ic_swim_indoor_black,
            imperialLengthType = LengthUnit.YARD
    ),
    /**
     * Same label and icons as SWIM_INDOOR; only serverValue tells the two apart.
     */
    POOL(
            showOnFilter = false,
            serverValue = "pool",
            displayStringRes = R.string.lbl_common_activity_type_swim_indoor,
            whiteDrawableRes = R.drawable.ic_swim_indoor_white,
            blueDrawableRes = R.drawable.ic_swim_indoor_blue,
            blackDrawableRes = R.drawable.ic_swim_indoor_black,
            imperialLengthType = LengthUnit.YARD
    ),
    SKI(
            showOnFilter = true,
            serverValue = "ski",
            displayStringRes = R.string.lbl_common_activity_type_ski,
            whiteDrawableRes = R.drawable.ic_ski_white,
            blueDrawableRes = R.drawable.ic_ski_blue,
            blackDrawableRes = R.drawable.ic_ski_black,
            imperialLengthType = LengthUnit.MILE
    ),
    BOARD(
            showOnFilter = false,
            serverValue = "board",
            displayStringRes = R.string.lbl_common_activity_type_board,
            whiteDrawableRes = R.drawable.ic_board_white,
            blueDrawableRes = R.drawable.ic_board_blue,
            blackDrawableRes = R.drawable.ic_board_black,
            imperialLengthType = LengthUnit.MILE
    );



    companion object {
        /**
         * Linear, case-sensitive scan in declaration order. "swim" gives SWIM, while "Swim",
         * "kayak" or null give FREE_DIVE.
         */
        fun fromServerValue(value: String?): ActivityType {
            ActivityType.values().forEach {
                if (it.serverValue == value) return it
            }
            return FREE_DIVE
        }

        /**
         * Serial values are distinct, so matching by serverValue picks exactly [SCUBA, FREE_DIVE].
         */
        fun diveTypes() = values().filter { it.serverValue == SCUBA.serverValue || it.serverValue == FREE_DIVE.serverValue }.toCollection(ArrayList<ActivityType>())
        /**
         * Yields [RUN, BIKE, SWIM, SKI].
         */
        fun outdoorTypes() = values().filter { it.serverValue == RUN.serverValue || it.serverValue == BIKE.serverValue || it.serverValue == SWIM.serverValue || it.serverValue == SKI.serverValue }.toCollection(ArrayList<ActivityType>())
        /**
         * Yields the six entries with showOnFilter set: SCUBA, FREE_DIVE, RUN, BIKE, SWIM and SKI.
         */
        fun filterableTypes() = values().filter { it.showOnFilter }.toCollection(kotlin.collections.ArrayList<ActivityType>())
    }
}
