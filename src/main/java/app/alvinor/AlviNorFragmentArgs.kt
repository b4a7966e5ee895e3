/*
 * Reads the dive-site map's coordinates from an argument bundle; both keys are required, and a
 * missing one fails with IllegalArgumentException rather than reading 0.
 */
package app.alvinor

import android.os.Bundle

/**
 * Arguments of the dive-site map: the site's coordinates (what PelsaLinMapAction sends).
 */
data class AlviNorFragmentArgs(
    val latitude: Float,
    val longitude: Float
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlviNorFragmentArgs {
            bundle.setClassLoader(AlviNorFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("latitude")) {
                throw IllegalArgumentException("Required argument \"latitude\" is missing and does not have an android:defaultValue")
            }
            if (!bundle.containsKey("longitude")) {
                throw IllegalArgumentException("Required argument \"longitude\" is missing and does not have an android:defaultValue")
            }
            // getFloat gives 0 for a key that holds another type, so the checks above guard only
            // against a missing key.
            return AlviNorFragmentArgs(bundle.getFloat("latitude"), bundle.getFloat("longitude"))
        }
    }
}
