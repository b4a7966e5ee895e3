/*
 * Reads the BrineNix screen's one required argument, the activity id, back out of a navigation
 * Bundle.
 */
package brinenix

import android.os.Bundle

data class BrineNixFragmentArgs(
    val activityId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BrineNixFragmentArgs {
            // The class loader is set before any value is read from the Bundle.
            bundle.setClassLoader(BrineNixFragmentArgs::class.java.classLoader)
            // A missing key and a key stored as null fail separately, each with its own
            // IllegalArgumentException.
            if (!bundle.containsKey("activityId")) {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
            return BrineNixFragmentArgs(activityId)
        }
    }
}
