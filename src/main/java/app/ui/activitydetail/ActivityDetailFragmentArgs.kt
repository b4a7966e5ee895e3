/*
 * Reads the activity id back out of a navigation Bundle and fails fast when it is absent.
 */
package app.ui.activitydetail

import android.os.Bundle

/**
 * Navigation arguments of the activity detail and activity edit screens: the id of the activity,
 * under the "activityId" key the directions put it.
 */
data class ActivityDetailFragmentArgs(val activityId: String) {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityDetailFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel with this app's
            // classes.
            bundle.classLoader = ActivityDetailFragmentArgs::class.java.classLoader
            require(bundle.containsKey("activityId")) { "Required argument \"activityId\" is missing" }
            // A missing key and a present null value both throw IllegalArgumentException, each
            // with its own message.
            val activityId = requireNotNull(bundle.getString("activityId")) { "Argument \"activityId\" is marked as non-null but was passed a null value." }
            return ActivityDetailFragmentArgs(activityId)
        }
    }
}
