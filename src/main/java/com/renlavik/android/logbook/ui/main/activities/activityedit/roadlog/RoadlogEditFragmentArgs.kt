/*
 * Reads the one required navigation argument of the road-log edit screen from a Bundle into a
 * value object.
 */
package com.renlavik.android.logbook.ui.main.activities.activityedit.roadlog

import android.os.Bundle

/**
 * Navigation arguments of the road-log edit screen (RoadlogEditAction puts "activityId").
 */
data class RoadlogEditFragmentArgs(
    val activityId: String
) {
    companion object {
        /** Throws IllegalArgumentException when "activityId" is absent or null. */
        fun fromBundle(bundle: Bundle): RoadlogEditFragmentArgs {
            bundle.setClassLoader(RoadlogEditFragmentArgs::class.java.classLoader)
            // Only a missing key or a null value throws; any string present is accepted as is.
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing or null")
            return RoadlogEditFragmentArgs(activityId)
        }
    }
}
