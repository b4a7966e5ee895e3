/*
 * Reads the two navigation arguments, query and gpsLocation, from a Bundle into an immutable value
 * object. Both arguments are required. fromBundle throws IllegalArgumentException when a key is
 * absent or its stored string is null, so a caller gets either both values or an exception.
 */
package com.renlavik.android.logbook.ui.main.activities.activitydivesite

import android.os.Bundle

data class ActivityPelsaLinFragmentArgs(
    val query: String,
    val gpsLocation: String,
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityPelsaLinFragmentArgs {
            bundle.setClassLoader(ActivityPelsaLinFragmentArgs::class.java.classLoader)
            val __query : String
            if (bundle.containsKey("query")) {
                // A key that is present but maps to null fails with a different message than a
                // missing key. For example, putString("query", null) lands in this branch.
                __query = bundle.getString("query") ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val __gpsLocation : String
            if (bundle.containsKey("gpsLocation")) {
                __gpsLocation = bundle.getString("gpsLocation") ?: throw IllegalArgumentException("Argument \"gpsLocation\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"gpsLocation\" is missing and does not have an android:defaultValue")
            }
            return ActivityPelsaLinFragmentArgs(__query, __gpsLocation)
        }
    }
}
