/*
 * Reads the two required String arguments of NormeLiaFragment from a Bundle.
 */
package com.renlavik.android.logbook.ui.main.feed.normelia

import android.os.Bundle

data class NormeLiaFragmentArgs(
    val poiId: String,
    val poiName: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NormeLiaFragmentArgs {
            bundle.setClassLoader(NormeLiaFragmentArgs::class.java.classLoader)
            // Each key is checked twice, because an absent key and a key stored with a null value
            // throw different IllegalArgumentExceptions. For example, a bundle holding poiId but
            // no poiName fails at the poiName containsKey check.
            if (!bundle.containsKey("poiId")) {
                throw IllegalArgumentException("Required argument \"poiId\" is missing and does not have an android:defaultValue")
            }
            val poiId = bundle.getString("poiId")
                ?: throw IllegalArgumentException("Argument \"poiId\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("poiName")) {
                throw IllegalArgumentException("Required argument \"poiName\" is missing and does not have an android:defaultValue")
            }
            val poiName = bundle.getString("poiName")
                ?: throw IllegalArgumentException("Argument \"poiName\" is marked as non-null but was passed a null value.")
            return NormeLiaFragmentArgs(
                poiId,
                poiName
            )
        }
    }
}
