/*
 * Rebuilds the fragment's single required argument from a Bundle, throwing instead of falling back
 * to any default.
 */
package activitycomment

import android.os.Bundle

data class ActivityCommentFragmentArgs(
    val activityId: String
) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityCommentFragmentArgs {
            // Sets the class loader before any value is read from the Bundle.
            bundle.setClassLoader(ActivityCommentFragmentArgs::class.java.classLoader)
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages; an empty string is accepted.
            if (!bundle.containsKey("activityId")) {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            }
            val activityId = bundle.getString("activityId")
                ?: throw IllegalArgumentException("Argument \"activityId\" is marked as non-null but was passed a null value.")
            return ActivityCommentFragmentArgs(activityId)
        }
    }
}
