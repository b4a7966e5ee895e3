/*
 * Turns a navigation Bundle into an AddAppPelsaLinFragmentArgs value; the nested factory checks
 * each of the three keys in the order diveType, latitude, longitude and throws
 * IllegalArgumentException naming the first one that is absent.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite

import android.os.Bundle

data class AddAppPelsaLinFragmentArgs(
    val diveType: String?,
    val latitude: Float,
    val longitude: Float
) {
    object AddAppPelsaLinFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddAppPelsaLinFragmentArgs {
            bundle.setClassLoader(AddAppPelsaLinFragmentArgs::class.java.classLoader)
            // Only the key has to be present, so a diveType stored as null passes and yields a
            // null diveType.
            if (!bundle.containsKey("diveType")) {
                throw IllegalArgumentException("Required argument \"diveType\" is missing and does not have an android:defaultValue")
            }
            val diveType: String? = bundle.getString("diveType")
            if (!bundle.containsKey("latitude")) {
                throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
            }
            // getFloat returns 0f when the stored value is not a Float.
            val latitude: Float = bundle.getFloat("latitude")
            if (!bundle.containsKey("longitude")) {
                throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
            }
            val longitude: Float = bundle.getFloat("longitude")
            return AddAppPelsaLinFragmentArgs(diveType, latitude, longitude)
        }
    }
}
