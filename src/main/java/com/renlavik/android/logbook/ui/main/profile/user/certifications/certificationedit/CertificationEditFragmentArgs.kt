/*
 * Rebuilds the typed argument from a navigation Bundle. It throws rather than return an object
 * with a missing id.
 */
package com.renlavik.android.logbook.ui.main.profile.user.certifications.certificationedit

import android.os.Bundle

/**
 * Names the certification the edit screen opens (what the detail screen's edit action sends).
 */
data class CertificationEditFragmentArgs(
    val certificationId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CertificationEditFragmentArgs {
            bundle.setClassLoader(CertificationEditFragmentArgs::class.java.classLoader)
            // A missing key and a null value throw IllegalArgumentException with different
            // messages, so the two cases can be told apart.
            if (!bundle.containsKey("certificationId")) {
                throw IllegalArgumentException("Required argument \"certificationId\" is missing and does not have an android:defaultValue")
            }
            val certificationId = bundle.getString("certificationId")
                ?: throw IllegalArgumentException("Argument \"certificationId\" is marked as non-null but was passed a null value.")
            return CertificationEditFragmentArgs(certificationId)
        }
    }
}
