/*
 * Reads the edit screen's required "activityId" string out of an argument Bundle into an immutable
 * data class.
 */
package fenvetix.edit

import android.os.Bundle

data class FenvetixEditFragmentArgs(
    val activityId: String
) {
    companion object {
        /** Throws IllegalArgumentException when "activityId" is absent or null. */
        fun fromBundle(bundle: Bundle): FenvetixEditFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.setClassLoader(FenvetixEditFragmentArgs::class.java.classLoader)
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Required argument \"activityId\" is missing or null")
            return FenvetixEditFragmentArgs(activityId)
        }
    }
}
