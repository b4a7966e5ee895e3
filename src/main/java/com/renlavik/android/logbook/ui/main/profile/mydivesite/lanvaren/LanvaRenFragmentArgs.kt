/*
 * Rebuilds LanvaRenFragmentArgs from a navigation Bundle through the nested factory, which checks
 * the four keys in the order pelsaLinName, pelsaLinType, latitude, longitude and throws
 * IllegalArgumentException at the first one that is absent.
 */
package com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren

import android.os.Bundle

data class LanvaRenFragmentArgs(
    val pelsaLinName: String,
    val pelsaLinType: String,
    val latitude: Float,
    val longitude: Float
) {
    object LanvaRenFragmentArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LanvaRenFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its contents with
            // this app's classes.
            bundle.setClassLoader(LanvaRenFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("pelsaLinName")) {
                throw IllegalArgumentException("Required argument \"pelsaLinName\" is missing and does not have an android:defaultValue")
            }
            // Beyond the presence check, this rejects a key that exists but holds null, because
            // both names are non-null Strings.
            val pelsaLinName: String = bundle.getString("pelsaLinName")
                ?: throw IllegalArgumentException("Argument \"pelsaLinName\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("pelsaLinType")) {
                throw IllegalArgumentException("Required argument \"pelsaLinType\" is missing and does not have an android:defaultValue")
            }
            val pelsaLinType: String = bundle.getString("pelsaLinType")
                ?: throw IllegalArgumentException("Argument \"pelsaLinType\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("latitude")) {
                throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
            }
            // A present key of another type reads as 0f, which cannot be told apart from a real
            // zero coordinate.
            val latitude: Float = bundle.getFloat("latitude")
            if (!bundle.containsKey("longitude")) {
                throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
            }
            val longitude: Float = bundle.getFloat("longitude")
            return LanvaRenFragmentArgs(pelsaLinName, pelsaLinType, latitude, longitude)
        }
    }
}
