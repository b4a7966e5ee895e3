/*
 * Reads the one required navigation argument of the free-dive create screen from a Bundle into a
 * value object.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive

import android.os.Bundle

/**
 * Navigation arguments of the free-dive create screen (ActionActivitiesToFreeDiveCreate puts "activityId").
 */
data class FreeDiveCreateFragmentArgs(
    val activityId: String
) {
    companion object {
        /** Throws IllegalArgumentException when "activityId" is absent or null. */
        fun fromBundle(bundle: Bundle): FreeDiveCreateFragmentArgs {
            bundle.setClassLoader(FreeDiveCreateFragmentArgs::class.java.classLoader)
            // Only a missing key or a null value throws; any string present is accepted as is.
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing or null")
            return FreeDiveCreateFragmentArgs(activityId)
        }
    }
}
