/*
 * Reads the one required navigation argument of the scuba create screen from a Bundle into a value
 * object.
 */
package com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba

import android.os.Bundle

/**
 * Navigation arguments of the scuba create screen (ActionActivitiesToScubaCreate puts "activityId").
 */
data class ScubaCreateFragmentArgs(
    val activityId: String
) {
    companion object {
        /** Throws IllegalArgumentException when "activityId" is absent or null. */
        fun fromBundle(bundle: Bundle): ScubaCreateFragmentArgs {
            bundle.setClassLoader(ScubaCreateFragmentArgs::class.java.classLoader)
            // Only a missing key or a null value throws; any string present is accepted as is.
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing or null")
            return ScubaCreateFragmentArgs(activityId)
        }
    }
}
